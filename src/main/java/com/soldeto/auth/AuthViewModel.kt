package com.soldeto.auth

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.ContentRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.util.ConstantsUtil
import com.soldeto.core.util.SingleLiveEvent
import com.soldeto.core.util.analytics.Analytics
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Sign-in with a social account: the server signs the user in (UserRepository.auth) while the
 * content syncs (start); successEvent carries the login method once sign-in succeeded, errorEvent
 * the message of a failure.
 */
class AuthViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein()
    private val userRepository: UserRepository by instance()
    private val contentRepository: ContentRepository by instance()
    private val analytics: Analytics by instance()

    val authLoading = MutableLiveData(false)
    val authIsSuccess = MutableLiveData(false)
    val contentIsSuccess = MutableLiveData(false)
    val successEvent = SingleLiveEvent<String?>()
    val errorEvent = SingleLiveEvent<String?>()

    /** Syncs the content; a failure is reported through errorEvent. */
    fun start() {
        viewModelScope.launch {
            try {
                contentRepository.sync()
                contentIsSuccess.value = true
            } catch (t: Throwable) {
                Timber.e(t)
                errorEvent.value = t.message
            }
        }
    }

    /** ignore: the account's photo URL, which the server takes as the profile image. */
    fun auth(socialType: String, socialId: String, firstName: String, lastName: String, ignore: String, email: String) {
        authLoading.value = true
        viewModelScope.launch {
            try {
                userRepository.auth(socialType, socialId, firstName, lastName, ignore, email)
                authIsSuccess.value = true
                authLoading.value = false
                successEvent.value = socialType
            } catch (t: Throwable) {
                Timber.e(t)
                authLoading.value = false
                errorEvent.value = t.message ?: socialType
            }
        }
    }

    /** Goes on without an account. */
    fun skipAuth() {
        authLoading.value = false
    }

    fun newMonetizationEnabled(): Boolean =
        Hawk.get(getApplication<Application>().getString(R.string.hawk_newMonetizationEnabled), false)

    /** Reports the onboarding experiment's variant that the user signed in with. */
    fun saveAnalyticsExperimentVariant() {
        val variant = Hawk.get(getApplication<Application>().getString(R.string.hawk_experimentVariant), "a-variant")
        analytics.event(ConstantsUtil.EXPERIMENT_VARIANT, Bundle().apply { putString(Analytics.PROP_VARIANT, variant) })
    }
}
