/*
 * Runs the progress screen. It inflates the binding, attaches a ProgressViewModel and a
 * PlanViewModel from the injected factory, and starts loading items. A ListItemAdapter shows those
 * items with this fragment as its ProgressListener, so item clicks come back through the methods
 * below. Each click either opens another activity, shows the weight dialog, or reloads the view
 * model with start(true) after data has changed. The binding is set in onCreateView, and every
 * later callback reads binding.viewModel from it.
 */
package com.soldeto.spartan.main.progress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.PhotoUtil
import com.soldeto.core.util.analytics.Analytics
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.input.weight.WeightDialog
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainProgressFragBinding
import com.soldeto.spartan.main.MainActivity
import com.soldeto.spartan.main.plan.PlanViewModel
import org.kodein.di.generic.instance
import timber.log.Timber
import java.io.File

class ProgressFragment :
        BaseFragment(),
        ProgressListener {

    private val viewModelFactory by instance<ViewModelFactory>()
    private val analytics by instance<Analytics>()

    private lateinit var binding: MainProgressFragBinding
    private lateinit var trainingPlanViewModel: PlanViewModel

    private var cpLockingDay: Long? = null

    // MARK: - Fragment lifecycle
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Reads the stored custom-plan locking day, with 0 as the default when nothing is stored
        // under that key.
        cpLockingDay = Hawk.get(context?.getString(R.string.hawk_customPlanLockingDay), 0L)
        binding = MainProgressFragBinding.inflate(inflater, container, false).apply {
            viewModel = obtainViewModel(viewModelFactory, ProgressViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
        }

        trainingPlanViewModel = obtainViewModel(viewModelFactory, PlanViewModel::class.java)

        // The first load calls start() without an argument, while every later refresh in this
        // class calls start(true).
        binding.viewModel!!.start()
        Timber.e("ProgressFragment purchase ${binding.viewModel?.purchase?.value}")
        binding.viewModel?.purchase?.observe(viewLifecycleOwner, Observer { purchase ->
            Timber.e("ProgressFragment purchase observed change to ${binding.viewModel?.purchase?.value}")
            // Only a null purchase triggers any work: the list is emptied through postValue and
            // then reloaded. A non-null change is only logged.
            if (purchase == null) {
                binding.viewModel?.items?.postValue(listOf())
                binding.viewModel!!.start(true)
            }
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter takes this fragment as its listener, which routes list clicks to the
        // ProgressListener overrides below.
        val adapter = ListItemAdapter(requireContext(), this)
        binding.list.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // PhotoUtil decides whether this result is a finished photo. Only then is the analytics
        // event sent and the view model told about the new image.
        if (PhotoUtil.onActivityResult(requireContext(), requestCode, resultCode)) {
            analytics.event("image_add", bundleOf("where" to "progress"))
            binding.viewModel!!.newImageAdded()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // PhotoUtil receives this fragment, the same host passed to dispatchTakePictureIntent.
        PhotoUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    // MARK: - Listener
    override fun onEmptyClick(type: String) {
        // A type that matches none of the companion constants does nothing. For images, tapping
        // the empty card opens the gallery, while its button opens the camera.
        when (type) {
            TYPE_IMAGES -> onAllImagesClick()
            TYPE_WEIGHT -> onAddWeightClick()
            TYPE_TRAINING -> onPlanClick()
        }
    }

    override fun onEmptyBtClick(type: String) {
        when (type) {
            TYPE_IMAGES -> PhotoUtil.dispatchTakePictureIntent(this)
            TYPE_WEIGHT -> onAddWeightClick()
            TYPE_TRAINING -> onPlanClick()
        }
    }

    override fun onPlanClick() {
        (requireActivity() as MainActivity).toPlans()
    }

    override fun onPlanBtClick(item: ProgressItemPlan) {
        // Checks run in order: without access the premium screen opens. With access, a finished
        // week opens the completed screen. Otherwise a rest day advances the plan in place, and
        // any other day opens its workout. A null currentWorkout counts as not a rest day.
        if (!item.access) {
            (requireActivity() as MainActivity).toPremium()
        } else {
            if (item.completeWeek) {
                ActivityNavigationUtil.startActivityTrainingPlanCompleted(requireActivity(), item.plan)
            } else {
                val restDay = item.currentWorkout?.isRestDay ?: false
                if (restDay) {
                    // Passes the plan's total workout count, then reloads progress so the card
                    // shows the advanced day.
                    trainingPlanViewModel.nextDayRestDay(item.plan.totalWorkouts)
                    Timber.e("ProgressFragment purchase start call ProgressFragment 133")
                    binding.viewModel!!.start(true)
                } else {
                    ActivityNavigationUtil.startActivityWorkout(requireActivity(), item.currentWorkout?.id!!, true)
                }
            }
        }
    }

    override fun onGoProClick() {
    }

    override fun onHistoryClick() {
        ActivityNavigationUtil.startActivityWorkoutHistory(requireActivity())
    }

    override fun onAddImageClick() {
        PhotoUtil.dispatchTakePictureIntent(this)
    }

    /**
     * A non-null file opens the whole image list rather than that single file, and a null file
     * starts the camera.
     */
    override fun onOpenImageClick(file: File?) {
        if (file != null) {
            onAllImagesClick()
        } else {
            onAddImageClick()
        }
    }

    override fun onAllImagesClick() {
        ActivityNavigationUtil.startActivityImages(requireActivity())
    }

    override fun onAddWeightClick() {
        val dialog = WeightDialog()
        // Set before show so that closing the dialog reloads progress and a newly entered weight
        // appears.
        dialog.setDismissAction {
            Timber.e("ProgressFragment purchase start call ProgressFragment 165")
            binding.viewModel!!.start(true)
        }
        dialog.show(childFragmentManager, "add_weight")
    }

    override fun onAllWeightClick() {
        ActivityNavigationUtil.startActivityWeightHistory(requireActivity(), MainActivity.RC_PROGRESS)
    }

    override fun onBadgesClick() {
        ActivityNavigationUtil.startActivityBadges(requireActivity())
    }

    override fun onDiscountTimerClick() {
        ActivityNavigationUtil.startActivityDiscountWeekly(requireActivity())
    }

    companion object {
        const val TYPE_WEIGHT = "weight"
        const val TYPE_IMAGES = "images"
        const val TYPE_TRAINING = "training"
    }
}
