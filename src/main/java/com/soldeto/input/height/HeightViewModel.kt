/*
 * Holds the height picker's unit and its height in centimetres as LiveData, read from the user
 * profile in UserRepository and written back to it.
 */
package com.soldeto.input.height

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.soldeto.core.data.source.UserRepository

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class HeightViewModel (
    application: Application
) : AndroidViewModel(application), KodeinAware {

    override val kodein: Kodein by closestKodein(application)

    private val userRepository: UserRepository by instance()

    val unit = MutableLiveData<String>()
    val height = MutableLiveData<Int>()

    fun start() {
        // start must run before unit or height are read, and it throws unless the profile is
        // already loaded. A profile without a height starts at 181.
        val profile = userRepository.profile.value!!
        unit.value = profile.heightUnit
        height.value = profile.height ?: 181
    }

    fun setHeight(heightVal: Int) {
        height.value = heightVal
        // Changes the repository's profile object in place and then saves it; setUnit does the
        // same for heightUnit.
        userRepository.profile.value!!.height = heightVal
        userRepository.saveProfile(userRepository.profile.value!!)
    }

    fun setUnit(unitVal: String) {
        unit.value = unitVal
        userRepository.profile.value!!.heightUnit = unitVal
        userRepository.saveProfile(userRepository.profile.value!!)
    }
}
