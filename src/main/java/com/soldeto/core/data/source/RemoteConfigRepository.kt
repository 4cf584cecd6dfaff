/*
 * Applies Firebase Remote Config settings and defaults, then fetches and activates values once,
 * when the repository is built. On success, some values are posted to LiveData for observers, some
 * are kept in fields, and several are copied into Hawk so other code can read them without this
 * object. Getters read Firebase's active values directly, so before activation they return the
 * bundled defaults.
 */
package com.soldeto.core.data.source

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.orhanobut.hawk.Hawk
import com.soldeto.core.R
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import timber.log.Timber

class RemoteConfigRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)

    val experimentVariant = MutableLiveData<String>()
    /**
     * Stays empty until a successful fetch assigns the android_reviews string.
     */
    var reviewsJson = ""
    /**
     * Starts at false so observers get a value before remote config finishes.
     */
    val reviewsEnabled = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun getCustomPlanTrial() = Firebase.remoteConfig.getBoolean("custom_plan_trial")

    val isLifetime get() = Firebase.remoteConfig.getBoolean("pro_lifetime")

    /**
     * Has no value until a fetch succeeds.
     */
    val newMonetizationEnabled = MutableLiveData<Boolean>()

    init {
        // Values already fetched are reused for up to 3600 seconds (one hour) before a new fetch
        // goes to the network.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result

                    val experiment = Firebase.remoteConfig.getString("onboarding_exp")
                    val customPlanLockingDay = Firebase.remoteConfig.getLong("cp_locking_day")
                    reviewsJson = Firebase.remoteConfig.getString("android_reviews")
                    // postValue applies the value later on the main thread, so a read of .value
                    // right after it can still see the old value.
                    reviewsEnabled.postValue(Firebase.remoteConfig.getBoolean("android_reviews_isEnabled"))
                    newMonetizationEnabled
                        .postValue(Firebase.remoteConfig.getBoolean("android_monetisation_is_enabled"))
                    // The experiment variant and locking day are written to Hawk at once, since
                    // they come straight from Firebase rather than from a posted LiveData value.
                    Hawk.put(context.getString(R.string.hawk_experimentVariant), experiment)
                    Hawk.put(context.getString(R.string.hawk_customPlanLockingDay), customPlanLockingDay)
                    // Delay so the posted LiveData value is applied before it is persisted
                    Handler(Looper.getMainLooper()).postDelayed({
                        Hawk.put(
                            context.getString(R.string.hawk_newMonetizationEnabled),
                            newMonetizationEnabled.value
                        )
                        Timber.e("newMonetizationEnabled from rcrepo ${newMonetizationEnabled.value}")
                        Timber.e("newMonetizationEnabled from rcrepo Hawk ${Hawk.get<Boolean>(
                            context.getString(R.string.hawk_newMonetizationEnabled),
                            false
                        )}")
                    }, 200L)
                    experimentVariant.postValue(experiment)

                    // Reads back the stored locking day, falling back to 7 if the key is absent.
                    Timber.e("Remote Config updated successfully: ${Hawk.get(context.getString(R.string.hawk_customPlanLockingDay), 7)}")
                } else {
                    // On failure nothing is stored or posted. The LiveData keep their prior values
                    // (reviewsEnabled stays false), and getters keep returning defaults or earlier
                    // activated values.
                    Timber.e("Remote Config error: ${task.exception}")
                }
            }
    }
}
