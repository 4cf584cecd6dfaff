/*
 * Shows the screen after a workout, where the user picks a location, types a note and confirms.
 * Confirming sets a progress flag and asks the shared WorkoutViewModel to save. Confirming can
 * come from the done button, the toolbar item or the back button. When the view model's saved
 * event fires, the fragment reports the workout to analytics and schedules a discount alarm. It
 * then opens the plan-completed screen, the upgrade screen or the main screen. onCreateView must
 * run before onActivityCreated, because the setup methods there read binding and viewModel.
 */
package com.soldeto.workout.info

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.orhanobut.hawk.Hawk
import com.soldeto.action.ActionDialog
import com.soldeto.core.data.Badge
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.BadgeUtil
import com.soldeto.core.util.PhotoUtil
import com.soldeto.core.util.analytics.Analytics
import com.soldeto.core.util.analytics.AnalyticsWorkoutUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.go_pro.discount.DiscountReceiver
import com.soldeto.workout.R
import com.soldeto.workout.WorkoutViewModel
import com.soldeto.workout.WorkoutViewModelFactory
import com.soldeto.workout.databinding.WorkoutInfoFragBinding
import com.soldeto.workout.feedback.WorkoutFeedbackDialog
import java.util.concurrent.TimeUnit
import org.kodein.di.generic.instance

class WorkoutInfoFrag : BaseFragment(), WorkoutInfoListener {

    private val viewModelFactory: WorkoutViewModelFactory by instance()
    private val analytics: Analytics by instance()
    private val workoutAnalytics: AnalyticsWorkoutUtil by instance()
    /**
     * The back button is turned into a confirm, so pressing back saves the workout instead of
     * leaving the screen.
     */
    private val onBackPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onDoneClick()
        }
    }

    private lateinit var binding: WorkoutInfoFragBinding
    private lateinit var viewModel: WorkoutViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WorkoutInfoFragBinding.inflate(inflater, container, false)
        binding.listener = this
        binding.isProgress = false
        // Scoped to the host activity, so values such as where, feedback and workoutDuration are
        // shared with the other workout screens in that activity.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(
            WorkoutViewModel::class.java
        )
        // Registered with this fragment as lifecycle owner, so the callback stops applying once
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)

        // The feedback dialog opens only while the stored flag is false or was never written,
        // because false is the default.
        if (!Hawk.get(
                context?.getString(R.string.hawk_improveWorkout),
                false
            )
        )
            WorkoutFeedbackDialog().show(
                requireActivity().supportFragmentManager,
                "WorkoutFeedback"
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        setupNote()
        setupEvents()
        binding.toolbar.insetPadding(top = true)
        binding.list.insetPadding(bottom = true)
        binding.btDone.insetMargin(bottom = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission result on to PhotoUtil, so the photo capture started from
        // onPhotoClick can go on once access is granted.
        PhotoUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.workout_finished_menu)
        binding.toolbar.setOnMenuItemClickListener { item ->
            val id = item.getItemId()
            if (id == R.id.share) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                val message =
                    String.format(
                        getString(R.string.settings_shareMessage),
                        getString(R.string.appName),
                        getString(R.string.appLink)
                    )
                intent.putExtra(Intent.EXTRA_TEXT, message)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, getString(R.string.appName)))
            } else if (id == R.id.done) {
                onDoneClick()
            }
            true
        }

        // Each chip writes a fixed string to viewModel.where; any other checked id leaves the
        // earlier value unchanged.
        binding.cgWhere.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.cGym.id -> viewModel.where.value = "gym"
                binding.cHome.id -> viewModel.where.value = "home"
                binding.cOutdoor.id -> viewModel.where.value = "outdoor"
            }
        }
    }

    private fun setupNote() {
        binding.etNote.setOnFocusChangeListener { v, hasFocus ->
            if (context != null) {
                // Runs on both focus gain and focus loss; the 500 ms wait lets the layout settle
                // before scrolling to the bottom.
                Handler().postDelayed(
                    { binding.list.fullScroll(ScrollView.FOCUS_DOWN) },
                    500
                )
            }
        }
    }

    private fun setupEvents() {
        // Workout duration is stored in milliseconds and sent in seconds, with null counted as 0;
        // for example, 95000 ms becomes 95.
        viewModel.workoutSavedEvent.observe(viewLifecycleOwner, Observer { hasPlan ->
            workoutAnalytics.workoutCompleted(
                TimeUnit.MILLISECONDS.toSeconds(viewModel.workoutDuration.value ?: 0L),
                binding.etNote.text.toString(),
                viewModel.where.value,
                viewModel.feedback.value,
                viewModel.analyticsBundle
            )
            DiscountReceiver.activateAlarm(
                requireContext(),
                "discount_workout",
                viewModel.isSubscribed()
            )

            //If from training plan and no more workouts to finish - show Training Plan Completed
            if (viewModel.fromPlan.value == true) {
                val currentDay = viewModel.prefManager.currentDay
                // Elvis binds tighter than <, so a missing plan compares against 0. For example,
                // with currentDay 7, 7 % 7 is 0, so the plan-completed screen opens; with day 3 of
                // 12, the flow goes on.
                val hasMoreWorkout =
                    currentDay % 7 != 0 && currentDay < viewModel.activePlan?.totalWorkouts ?: 0

                if (!hasMoreWorkout) {
                    ActivityNavigationUtil.startActivityTrainingPlanCompleted(
                        requireActivity(),
                        viewModel.activePlan!!
                    )
                    // Closes every activity in the task, so going back cannot return to this
                    // finished workout.
                    requireActivity().finishAffinity()
                    return@Observer
                }
            }

            // Weekly subscribers who can still get the introductory price go to the upgrade screen
            // instead of the main screen.
            if (viewModel.isWeeklySubscription()) {
                if (viewModel.isEligibleForIntroductoryPrice()) {
                    ActivityNavigationUtil.startActivityUpgradePlan(
                        requireActivity(),
                        true,
                        true
                    )
                    return@Observer
                }
            }

            // Fallback route, taken when neither of the earlier branches returned.
            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
        })
    }

    private fun setupBadge() {
        viewModel.workoutCountBadge
        viewModel.workoutCountBadgeEvent.observe(viewLifecycleOwner, Observer {
            val latestBadge: Badge? = BadgeUtil.getLatestBadge(it)
            // The dialog appears only when the count equals the workoutsDone threshold of the
            // badge that BadgeUtil returns for that count.
            if (it == latestBadge?.workoutsDone) {
                ActionDialog.show(
                    childFragmentManager,
                    "badge",
                    "file:///android_asset/badges/" + latestBadge!!.image
                )
            }
        })
    }

    override fun onPhotoClick() {
        PhotoUtil.dispatchTakePictureIntent(this)
    }

    override fun onDoneClick() {
        // Guards against saving twice: isProgress is never set back to false here, so later taps
        // and back presses do nothing.
        if (binding.isProgress == false) {
            binding.isProgress = true
            viewModel.saveWorkout(binding.etNote.text.toString())
        }
    }
}
