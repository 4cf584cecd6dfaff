package com.soldeto.workout_create.editRest

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The rest the rest sheet edits: the exercise it comes before (round, position), its length in ms and the sheet's title. */
class EditRestViewModel(application: Application) : AndroidViewModel(application) {
    val round = MutableLiveData<Int>()
    val position = MutableLiveData<Int>()
    val restDuration = MutableLiveData<Long>()
    val title = MutableLiveData<String>()
}
