/*
 * Holds the custom plan answers as LiveData that screens can read and change. Each field is seeded
 * once, when the view model is built, from whatever profile the user repository holds then. Later
 * changes to the stored profile do not reach these fields.
 */
package com.soldeto.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.source.UserRepository
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OnboardingCustomPlanViewModel(application: Application) : AndroidViewModel(application),
    KodeinAware {

    /**
     * Declared before userRepository because the field initializers below resolve the repository
     * through this container while the object is being built.
     */
    override val kodein by closestKodein(application)

    private val userRepository: UserRepository by instance()

    // each value starts from the stored profile, if there is one
    val age = MutableLiveData(userRepository.getProfile().value?.age)

    val trainingDays = MutableLiveData(userRepository.getProfile().value?.trainingDays)

    val goals = MutableLiveData(userRepository.getProfile().value?.goals)

    val height = MutableLiveData(userRepository.getProfile().value?.height)

    val level = MutableLiveData(userRepository.getProfile().value?.mmaLevel)

    val appDays = MutableLiveData(userRepository.getProfile().value?.appDays)

    val weight = MutableLiveData(userRepository.getProfile().value?.weight)

    // equipment names picked by the user, empty when there is no profile
    val equipment = MutableLiveData(userRepository.getProfile().value?.equipment ?: arrayListOf())

}
