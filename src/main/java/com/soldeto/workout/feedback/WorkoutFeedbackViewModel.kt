/*
 * Holds the feedback dialog's bound state. The type LiveData starts at TYPE_LIKE and the dialog
 * switches it. Kodein, found from the application, supplies an Analytics instance.
 */
package com.soldeto.workout.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.util.analytics.Analytics
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class WorkoutFeedbackViewModel(application: Application) :
    AndroidViewModel(application), KodeinAware {

    //region Setup
    override val kodein by closestKodein(application)

    val analytics by instance<Analytics>()
    //endregion

    //region Variables
    val type = MutableLiveData(WorkoutFeedbackDialog.TYPE_LIKE)
    //endregion
}
