/*
 * Handles the workout reminder broadcast. After a device boot it re-arms the reminders. Otherwise
 * it shows a workout notification once the scheduled time stored in Hawk has passed. When the
 * reminder is due, it resolves Kodein dependencies from the application context and starts a
 * GlobalScope coroutine that checks the logs written since local midnight. A notification is
 * posted only when today has no logs: it opens the plans screen if no plan is active, or shows the
 * current day of the active plan.
 */
package com.soldeto.workout_notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.NotificationUtil
import com.soldeto.core.util.analytics.AnalyticsNotificationUtil

import java.util.Calendar

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

import timber.log.Timber

class NotificationTrainingReceiver : BroadcastReceiver(), KodeinAware {
  /**
   * Assigned only in the due branch, and notificationAnalytics resolves lazily through it, so that
   * delegate must not be read before the assignment.
   */
  override lateinit var kodein: Kodein
  private val notificationAnalytics by instance<AnalyticsNotificationUtil>()

  @OptIn(DelicateCoroutinesApi::class)
  override fun onReceive(context: Context?, intent: Intent?) {
    // Without a context there are no resources, Hawk key names or DI container, so the broadcast
    // is dropped.
    if (context == null) return

    if (intent?.action == "android.intent.action.BOOT_COMPLETED") {
      NotificationTrainingUtil.setReminders(context)
    } else {
      val thisId = "sss2: " + Hawk.get("${context.getString(R.string.hawk_workoutSchedule)}", 0L)
      Timber.e(thisId)
      // Hawk returns 0L when the key is absent, and 0 is always <= the current time, so a missing
      // schedule counts as due.
      val currentWorkoutSchedule =
        Hawk.get("${context.getString(R.string.hawk_workoutSchedule)}", 0L)

      if (currentWorkoutSchedule <= System.currentTimeMillis()) {
        // check if user already trained this day or not

        kodein = (context.applicationContext as KodeinAware).kodein
        val prefManager: SharedPrefManager by instance()
        val planRepository: PlanRepository by instance()
        val logRepository: LogRepository by instance()

        GlobalScope.launch {
          // The Calendar is truncated to local midnight, so a reminder firing at 18:30 asks for
          // every log since 00:00 today.
          val currentDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
          }

          val todayLogs =
            logRepository.getFromDate(currentDate.timeInMillis)

          if (todayLogs.isEmpty()) {
            // An ID of zero or below means no active plan, so the user is sent to the plans screen
            // instead of a plan day.
            if (prefManager.activePlanId <= 0L) {
              val isPlanActive = prefManager.activePlanId > 0L
              if (!isPlanActive) {
                val mIntent = ActivityNavigationUtil.getMainActivityIntent(context, "plans", false)
                mIntent.putExtra(
                  context.getString(R.string.extraKey_notificationAnalytics),
                  context.getString(R.string.extraValue_notificationWorkout)
                )
                Timber.e("PlanNotActive else if:")
                Timber.e("PlanNotActive " + !isPlanActive)
                val title = context.getString(R.string.notification_workoutReminder)
                val text = context.getString(R.string.workout_start)
                NotificationUtil.showNotification(
                  context,
                  mIntent,
                  title,
                  text,
                  "file:///android_asset/notification/free.png"
                )
                notificationAnalytics.notificationWorkout()
              }
            } else {
              try {
                val trainingPlan =
                  planRepository.getTrainingPlan(prefManager.activePlanId)
                // The plan's days are loaded separately by autoId and attached to it before they
                // can be indexed.
                trainingPlan.trainingPlan = planRepository.getPlanWorkouts(trainingPlan.autoId)

                // A plan with no days clears the reminders, reports the problem to Crashlytics and
                // ends this coroutine without notifying.
                if (trainingPlan.trainingPlan.isNullOrEmpty()) {
                  NotificationTrainingUtil.clearReminders(context)
                  FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("No training plan days"))
                  return@launch
                }

                // currentDay is a zero-based index into the plan days. An index out of range
                // throws and lands in the catch below.
                val workout = trainingPlan.trainingPlan!![prefManager.currentDay]

                withContext(Dispatchers.Main) {
                  val mIntent =
                    Intent(
                      context,
                      NotificationTrainingActivity::class.java
                    )
                  // The title adds one to currentDay, so index 0 is shown as day 1.
                  val title = String.format(
                    context.getString(R.string.plan_day),
                    prefManager.currentDay + 1
                  )
                  val text =
                    if (workout.isRestDay) context.getString(R.string.plan_restDay) else context.getString(
                      R.string.workout_start
                    )
                  NotificationUtil.showNotification(
                    context,
                    mIntent,
                    title,
                    text,
                    "file:///android_asset/notification/free.png"
                  )
                  notificationAnalytics.notificationWorkout()
                }
              } catch (t: Throwable) {
                // Any failure while loading or indexing the plan clears the active plan, so the
                // next due reminder falls into the no-plan branch.
                prefManager.clearActivePlan()
                FirebaseCrashlytics.getInstance().recordException(t)
              }
            }
          }
        }
      }
    }
  }

}
