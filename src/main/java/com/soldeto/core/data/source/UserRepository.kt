/*
 * Keeps the signed-in user's state: profile, login token, plan, custom workouts, workout logs,
 * progress photos, purchases and policy consent. It joins Hawk storage with remote and local data
 * sources and other repositories. The profile LiveData is filled from Hawk when the repository is
 * built and is updated through saveProfile, which both auth and signOut call. auth stores the
 * token, keeps or drops a custom plan, merges local profile answers into the server profile and
 * then hands token and plan to the local source. sync runs custom workouts, then logs, then
 * weight, and stamps last_sync only if none of them throws.
 */
package com.soldeto.core.data.source

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.soldeto.core.R
import com.soldeto.core.data.Log
import com.soldeto.core.data.Profile
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.local.user.UserLocalDataSource
import com.soldeto.core.data.source.remote.ResponseNoContentException
import com.soldeto.core.data.source.remote.custom_plan.CustomPlanRemoteDataSource
import com.soldeto.core.data.source.remote.response.ProfileResponse
import com.soldeto.core.data.source.remote.user.UserRemoteDataSource
import com.soldeto.core.util.ConvertUtil
import com.soldeto.core.util.analytics.Analytics
import com.twitter.sdk.android.core.TwitterCore
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class UserRepository(val context: Context) : KodeinAware {

  companion object {
    const val POLICY_DATE = "2019-09-09"
  }

  /**
   * Dependencies are resolved lazily from the closest Kodein container of the given context, so
   * each is created on first use.
   */
  override val kodein by closestKodein(context)
  private val analytics: Analytics by instance()
  private val remoteDS: UserRemoteDataSource by instance()
  private val localDS: UserLocalDataSource by instance()
  private val nutritionRepository: NutritionRepository by instance()
  private val weightRepository: WeightRepository by instance()
  private val customPlanRepository: CustomPlanRepository by instance()
  private val remoteCustomPlanDataSource: CustomPlanRemoteDataSource by instance()
  private val prefManager: SharedPrefManager by instance()

  /**
   * Built eagerly with the repository: it reads the stored profile, defaulting to an empty
   * Profile, and reports it to analytics before any caller can observe it.
   */
  val profile = MutableLiveData<Profile>().apply {
    val read: Any? = Hawk.get<Any>(context.getString(R.string.hawk_profile), Profile())
    // Stored value may not be deserialized as Profile; convert it through a map
    var obj = if (read != null && read !is Profile) {
      Timber.e("Kurac: $read")
      ConvertUtil.gson.fromJson(ConvertUtil.gson.toJson(ConvertUtil.serializeToMap(read)),
          object : TypeToken<Profile>() {}.type)
    } else {
      read
    }
    value = obj as Profile
    analytics.user(value)
  }


  @JvmName("profileLiveData")
  fun getProfile() = profile

  /**
   * postValue applies the value later on the main thread, so profile.value read right after, as in
   * the log below, may still hold the old profile. A null argument shows an empty Profile in the
   * LiveData but is passed unchanged to the local source and analytics.
   */
  fun saveProfile(p: Profile?) {
    profile.postValue(p ?: Profile())
    localDS.saveProfile(p)
    analytics.user(p)
    Timber.e(
        "Profile properties from saveProfile ${profile.value?.goals}" + " | " + "${profile.value?.level}" + " | " + "${profile.value?.appDays}" + ", " + "${profile.value?.trainingDays}" + " | " + "${profile.value?.equipment}" + " | " + "${profile.value?.age}" + " | " + "${profile.value?.height}" + " | " + "${profile.value?.weight}")

  }

  suspend fun auth(type: String, socialId: String, name: String, surname: String, image: String,
      email: String): Boolean {
    // The token is written to Hawk before any plan handling below.
    val loginResponse = remoteDS.auth(type, socialId, name, surname, image, email)
    Hawk.put(context.getString(R.string.hawk_token), loginResponse.token)
    // A CUSTOM plan is kept only when a free or pro training plan trial is listed. Without one the
    // plan is cleared, so localDS.auth below gets planId 0 and regular false.
    loginResponse.plan?.let { plan ->
      if (plan.type == "CUSTOM") {
        val hasTrial = loginResponse.trials?.any { trial ->
          trial.type == "FREE_TRAINING_PLAN" || trial.type == "PRO_TRAINING_PLAN"
        } ?: false

        if (!hasTrial) {
          loginResponse.plan = null
        } else {
          try {
            // The appIdentifier resource picks between the V2 and the older custom plan endpoint.
            // Any Throwable here is caught and not rethrown, so login still completes.
            if (context.getString(R.string.appIdentifier) == "spartan.system") {
              val customPlans = remoteCustomPlanDataSource.getV2()
              customPlanRepository.setCustomPlan(customPlans)
            } else {
              val customPlans = remoteCustomPlanDataSource.get()
              customPlanRepository.setCustomPlan(customPlans)
            }
          } catch (t: Throwable) {
            if (t is ResponseNoContentException) {

            }
          }
        }
      }
    }
    // Fields already set on the current local profile override the server's, so answers given
    // before sign-in survive login; a null local field leaves the server value.
    ProfileResponse.convert(loginResponse).apply {
      profile.value?.sex?.let { this.sex = it }
      profile.value?.goal?.let { this.goal = it }
      profile.value?.goals?.let { this.goals = it }
      profile.value?.level?.let { this.level = it }
      profile.value?.appDays?.let { this.appDays = it }
      profile.value?.trainingDays?.let { this.trainingDays = it }
      profile.value?.equipment?.let { this.equipment = it }
      profile.value?.bday?.let { this.bday = it }
      profile.value?.age?.let { this.age = it }
      profile.value?.height?.let { this.height = it }
      profile.value?.weight?.let { this.weight = it }

      saveProfile(this)
    }
    //Nutrition details

    nutritionRepository.saveNutritionDetails(
        ProfileResponse.convertNutrition(loginResponse.nutrition_goal))
    // The plan is flagged regular only when present and not CUSTOM; missing values become an empty
    // string and 0. The Boolean result comes from the local source.
    return localDS.auth(loginResponse.token,
        loginResponse.policy_update ?: "",
        loginResponse.plan?.planId ?: 0,
        loginResponse.plan != null && loginResponse.plan?.type != "CUSTOM",
        loginResponse.plan?.day ?: 0)
  }

  /**
   * Each step may throw and stop the rest, so the timestamp read by lastSynced marks the last sync
   * in which all three steps finished.
   */
  suspend fun sync() {
    syncCustomWorkouts()
    syncLogs()
    weightRepository.syncWeight()
    Hawk.put("last_sync", System.currentTimeMillis())
  }

  @Throws
  private suspend fun syncCustomWorkouts(): Boolean {
    // While plan_conflict_id is stored, plan reconciliation is skipped, but workouts are still
    // synced.
    if (!Hawk.contains("plan_conflict_id")) {
      // A finished custom plan recorded in preferences is sent as non-regular on its saved day,
      // then cleared so it is sent once.
      if (prefManager.getCustomPlanDone() != 0L) {
        val planId = localDS.getPlanId(prefManager.getCustomPlanDone())
        remoteDS.setPlan(planId, false, prefManager.getCustomPlanDoneDay())
        prefManager.clearCustomPlanDone()
      }

      try {
        remoteDS.getPlan().apply {
          // The local active plan wins: if the server's plan id or day differs, the local values
          // are pushed. When the server has no plan, the local one is pushed only if its id is
          // non-zero.
          if (this.planId != localDS.getActivePlanId() || this.day != localDS.getActivePlanDay()) {
            remoteDS.setPlan(localDS.getActivePlanId(), localDS.isRegular,
                localDS.getActivePlanDay())
          }
        }
      } catch (t: Throwable) {
        if (t is ResponseNoContentException) {
          if (localDS.getActivePlanId() != 0L) {
            remoteDS.setPlan(localDS.getActivePlanId(), localDS.isRegular, localDS.getActivePlanDay())
          }
        } else {
          throw t
        }
      }
    }

    // Queued deletions are sent first, then the queue is removed; if a delete throws, the queue
    // stays for the next sync.
    val customWorkouts: List<Long> = Hawk.get(context.getString(R.string.hawk_deleteWorkouts),
        emptyList())
    customWorkouts.forEach {
      remoteDS.deleteCustomWorkout(it)
    }
    Hawk.delete(context.getString(R.string.hawk_deleteWorkouts))
    try {
      //post workouts
      localDS.getSyncableCustomWorkouts().forEach { workout ->
        val appId = remoteDS.setSyncableCustomWorkout(workout)
        // The id returned by the server is written back onto the local workout.
        workout.appId = (appId)
        localDS.setSyncableCustomWorkouts(workout)
      }
    } catch (t: Throwable) {
      if (t is ResponseNoContentException) {

      } else {
        throw t
      }
    }
    try {
      //get workouts
      remoteDS.getSyncableCustomWorkout(localDS.getCustomWorkoutIds()).forEach { workout ->
        localDS.setSyncableCustomWorkouts(workout)
      }
    } catch (t: Throwable) {
      if (t is ResponseNoContentException) {

      } else {
        throw t
      }
    }
    return true


  }

  private suspend fun syncLogs(): Boolean {

    //Post logs
    localDS.getSyncableLogs().forEach {
      // Posting is not wrapped in a try, so any error here, ResponseNoContentException included,
      // stops sync before weight and the timestamp.
      val appLogId = remoteDS.setSyncableLog(it.appId, it.log.note, it.log.duration,
          it.log.dateFormatted, it.isCustom)
      it.log.appLogId = appLogId
      localDS.setSyncableLogs(it.log)

    }
    //Get logs
    try {
      remoteDS.getSyncableLog(localDS.getLogIds()).data.forEach {
        // A server log is matched to a local workout by its reference id, looked up as custom or
        // regular; -1 means no local workout, and the log is skipped.
        val workoutId = localDS.getLogWorkoutId(it.referenceId, it.type == "CUSTOM_WORKOUT")
        if (workoutId != -1) {
          localDS.setSyncableLogs(Log(null, workoutId, it.id,
              it.duration,
              it.formatedDate, it.note ?: ""))
        }

      }
    } catch (t: Throwable) {
      if (t is ResponseNoContentException) {

      } else {
        throw t
      }
    }
    return true

  }


  fun lastSynced(): Long {
    return Hawk.get("last_sync", 0L)
  }

  /**
   * Newest first: files are sorted by lastModified ascending, then reversed, so times 1, 3, 2
   * become 3, 2, 1. A missing directory gives an empty list.
   */
  fun getAllUserImages(): MutableList<File> {
    val list = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.listFiles()?.run {
      if (this.size > 1) {
        this.sortWith(compareBy<File> { it.lastModified() })
      }
      this.reverse()
      toMutableList()
    } ?: mutableListOf()
    return list
  }

  fun getSelectedImages(): Map<Int, File> {
    return Hawk.get("selected_imgs", emptyMap<Int, File>())
  }

  /**
   * The map is rebuilt on each call, with key 0 for front and key 1 for back; a null file leaves
   * its key out.
   */
  fun setSelectedImages(front: File?, back: File?) {
    val map = mutableMapOf<Int, File>()
    front?.apply { map.put(0, front) } ?: kotlin.run { map.remove(0) }
    back?.apply { map.put(1, back) } ?: kotlin.run { map.remove(1) }
    Hawk.put("selected_imgs", map)
  }

  /**
   * Only the first sku is used as the key. A sku already in the list returns without a request,
   * and it is added only when the server returns true, so an unconfirmed purchase is sent again on
   * a later call.
   */
  suspend fun setPurchase(purchase: Purchase) {
    val purchaseList: MutableList<String> = Hawk.get("purchases", mutableListOf())
    if (purchaseList.contains(purchase.skus[0])) {
      return
    }
    remoteDS.setPurchase(purchase).let {
      if (it) {
        purchaseList.add(purchase.skus[0])
        Hawk.put("purchases", purchaseList)
      }
    }

  }

  private val purchaseLock = Mutex()

  /**
   * BillingRepository hands on each purchase the store holds; each is recorded for a signed-in user,
   * one hand-on after the other, so that a purchase goes to the server once.
   */
  fun setPurchases(purchases: List<Purchase>) {
    // Without a stored token nothing is sent or kept for later.
    if (!Hawk.contains(context.getString(R.string.hawk_token))) return
    GlobalScope.launch {
      purchaseLock.withLock { purchases.forEach { try { setPurchase(it) } catch (t: Throwable) { Timber.e(t) } } }
    }
  }

  /**
   * Clears each social login session, then local data. The profile becomes an empty Profile, and
   * the nutrition and weight values are reset.
   */
  suspend fun signOut() {
    TwitterCore.getInstance().sessionManager.clearActiveSession()
    // Google sign out
    GoogleSignIn.getClient(context,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).apply {
      this.signOut()
    }
    LoginManager.getInstance().logOut()
    localDS.signOut()
    saveProfile(null)
    nutritionRepository.saveNutritionDetails(null)
    weightRepository.currentWeight.postValue(null)
    Timber.e("Hawk count ${Hawk.count()}")
  }

  /**
   * The date is stored before the remote call and the sync flag only after it returns, so an error
   * leaves the flag false and isPolicyAgreed sends it again.
   */
  suspend fun setPolicyDate(date: String = POLICY_DATE) {
    Hawk.put("hawk_policyDate", date)
    remoteDS.setPolicy(date)
    Hawk.put("hawk_policyDateSync", true)

  }

  suspend fun isPolicyAgreed(): Boolean {

    // Agreement holds only when the stored date equals POLICY_DATE exactly; any other stored date
    // counts as not agreed. An agreed but unsynced date is sent again, and an error there reaches
    // the caller.
    val agreed = Hawk.get("hawk_policyDate", "") == POLICY_DATE

    if (agreed &&
        !Hawk.get("hawk_policyDateSync", false)) {
      setPolicyDate()
    }
    return agreed
  }

  /**
   * Local sign-out runs only after the remote deletion returns; if that call throws, the user
   * stays signed in.
   */
  suspend fun deleteAccount() {
    remoteDS.deleteAccount()
    signOut()
  }

}
