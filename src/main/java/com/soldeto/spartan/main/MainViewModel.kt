/*
 * Main-screen view model that takes its repositories from the nearest Kodein container and exposes
 * their live data to the UI. Exposed data includes the profile, the purchase and subscription
 * changes. start launches an onboarding fetch and a content-then-user sync in separate GlobalScope
 * coroutines, so they run concurrently and are not tied to this view model's lifetime. Failures in
 * these coroutines are only logged. The login state and the custom plan limit are read from Hawk
 * storage under keys taken from string resources.
 */
package com.soldeto.spartan.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.ContentRepository
import com.soldeto.core.data.source.OnboardingDataRepository
import com.soldeto.core.data.source.RemoteConfigRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.util.SingleLiveEvent
import com.soldeto.spartan.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class MainViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    /**
     * Each repository below is a delegate resolved through this container on first access.
     */
    override val kodein by closestKodein(application)

    private val billingRepository: BillingRepository by instance()
    private val contentRepository: ContentRepository by instance()
    private val userRepository: UserRepository by instance()
    private val remoteConfigRepository: RemoteConfigRepository by instance()
    private val onboardingDataRepository: OnboardingDataRepository by instance()

    val mRemoteConfigRepository = remoteConfigRepository

    val user = userRepository.profile

    val backgroundColor = SingleLiveEvent<Void>()

    val purchase: MutableLiveData<Purchase> = billingRepository.purchase

    val isSubscribedChanged = billingRepository.isSubscribedChanged()

    /**
     * Only set to true, and only after the content sync succeeds; on failure it stays unset.
     */
    val syncDone = MutableLiveData<Boolean>()

    fun start() {
        fetchOnboardingData()
        sync()
    }

    fun isLoggedIn(): Boolean {
        // The empty default means a missing token counts as logged out.
        val token = Hawk.get<String>(getApplication<Application>().getString(R.string.hawk_token), "")
        return token.isNotEmpty()
    }

    fun sync() {
        // The content sync runs first, and its failure is logged without stopping the user sync
        // that follows.
        GlobalScope.launch {
            try {
                contentRepository.sync()
                // postValue is used because this coroutine runs on a background dispatcher rather
                // than the main thread.
                syncDone.postValue(true)
            } catch (t: Throwable) {
                Timber.e(t)
            }

            // The user data is only synced for a logged-in user
            if (!isLoggedIn()) {
                return@launch
            }

            try {
                userRepository.sync()
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    private fun fetchOnboardingData() {
        GlobalScope.launch {
            try {
                onboardingDataRepository.fetch()
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    fun setCpLimitToProfile() {
        // The limit defaults to 0 when Hawk has no stored day. The current profile is changed in
        // place, then passed to the repository to be saved.
        user.value?.cpLimit =
            Hawk.get(getApplication<Application>().getString(R.string.hawk_customPlanLockingDay), 0L)
        Timber.e("setCpLimitToProfile ${user.value?.cpLimit}")
        userRepository.saveProfile(user.value)
    }
}
