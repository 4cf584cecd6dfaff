/*
 * Tracks whether the last signed-in Google account holds step-count read permission, and writes
 * finished workouts to Google Fit as sessions. The check runs on construction and again after
 * access is revoked, and its result is published through isLoggedIn. requestPermissions starts the
 * consent flow from a fragment, and checkLoggedIn recomputes the flag afterwards. disconnect and
 * insertSession return early while the flag is false.
 */
package com.soldeto.core.data.source

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.soldeto.core.R
import com.soldeto.core.data.ProfileGoogle
import com.soldeto.core.data.Workout
import java.util.concurrent.TimeUnit
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

class GoogleRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)

    val isLoggedIn = MutableLiveData(false)

    init {
        checkLoggedIn()
    }

    companion object {
        // Request code to use when launching the resolution activity
        const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 888
    }

    /**
     * The same options are used to check, request and revoke access, so adding a data type here
     * changes all three.
     */
    fun getFitnessOptions(): FitnessOptions {
        return FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build()
    }


    fun checkLoggedIn() {
        // postValue applies the result later on the main thread, so value keeps its old flag just
        // after this returns, which is false at construction.
        isLoggedIn.postValue(
            GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(context),
                getFitnessOptions()
            )
        )
    }

    suspend fun getGoogleAccount(idToken: String): ProfileGoogle? {
        return null
    }

    fun disconnect() {
        if (isLoggedIn.value!!.not())
            return

        val googleSignInOptions =
            GoogleSignInOptions.Builder().addExtension(getFitnessOptions()).build()
        // Only a successful revoke recomputes the flag, which then turns false for observers; on
        // failure the flag stays unchanged.
        GoogleSignIn.getClient(context, googleSignInOptions).revokeAccess().addOnSuccessListener {
            checkLoggedIn()
        }
    }

    private fun getGoogleSignInOptions(): GoogleSignInOptions {
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .build()
    }


    fun requestPermissions(fragment: Fragment) {
        // The result of the consent screen comes back to the fragment under
        // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
        GoogleSignIn.requestPermissions(
            fragment, GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            GoogleSignIn.getLastSignedInAccount(context), getFitnessOptions()
        )
    }


    fun insertSession(workout: Workout, timeStart: Long, timeStop: Long) {
        if (isLoggedIn.value!!.not())
            return
        // The identifier joins the app name and the current time in milliseconds, so repeated
        // inserts get distinct identifiers; start and stop are read as epoch milliseconds.
        val session = Session.Builder()
            .setName(workout.name)
            .setDescription(workout.description)
            .setIdentifier(context.getString(R.string.appName) + " " + System.currentTimeMillis())
            .setActivity("calisthenics")
            .setStartTime(timeStart, TimeUnit.MILLISECONDS)
            .setEndTime(timeStop, TimeUnit.MILLISECONDS)
            .build()

        // Build a session insert request
        val insertRequest = SessionInsertRequest.Builder()
            .setSession(session)
            .build()

        // Invoke the Sessions API to insert the session
        val task = Fitness.getSessionsClient(context, GoogleSignIn.getLastSignedInAccount(context)!!)
            .insertSession(insertRequest)

        // The outcome is only logged; the method returns before the insert finishes, and callers
        // never learn of a failure.
        task.addOnSuccessListener {
            Log.i("GoogleFit", "Session add was successful!")
        }
            .addOnFailureListener { e ->
                Log.i("GoogleFit", "There was a problem inserting the session: ${e.localizedMessage}")
            }
    }
}
