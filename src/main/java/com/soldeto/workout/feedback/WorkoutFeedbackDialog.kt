/*
 * Shows a bottom sheet that asks the user to rate a workout with smileys. Unless the rating is the
 * top one, the sheet then switches to improvement chips and a submit button. The fragment is the
 * layout's WorkoutFeedbackListener, so clicks reach onSmileyClick and onSubmitClick. It keeps the
 * view model's type in step with the visible step: TYPE_IMPROVE after a smiley, and TYPE_LIKE
 * again on dismiss. Each ending path sends analytics, stores the Hawk improve-workout flag and
 * then dismisses.
 */
package com.soldeto.workout.feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsFeedbackUtil
import com.soldeto.core.util.base.BaseBottomSheetDialogFragment
import com.soldeto.workout.R
import com.soldeto.workout.WorkoutViewModelFactory
import com.soldeto.workout.databinding.WorkoutFeedbackBinding
import org.kodein.di.generic.instance
import timber.log.Timber

class WorkoutFeedbackDialog : BaseBottomSheetDialogFragment(), WorkoutFeedbackListener {

    companion object {
        const val TYPE_LIKE = "like"
        const val TYPE_IMPROVE = "improve"

        /**
         * These smiley values come into onSmileyClick. Only SMILEY_A_LOT closes the sheet right
         * away.
         */
        const val SMILEY_A_LOT = "a_lot"
        const val SMILEY_JUST_OK = "just_ok"
        const val SMILEY_NOT_MUCH = "not_much"
    }

    //region Setup
    private lateinit var binding: WorkoutFeedbackBinding

    private val viewModelFactory: WorkoutViewModelFactory by instance()

    private val feedbackAnalytics: AnalyticsFeedbackUtil by instance()
    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WorkoutFeedbackBinding.inflate(inflater, container, false)

        binding.viewModel = obtainViewModel(viewModelFactory, WorkoutFeedbackViewModel::class.java)
        // Lets LiveData-backed bindings such as the view model's type update while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment as the layout's listener variable.
        binding.listener = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btSubmit.insetMargin(
            bottom = true,
            extraMargin = UnitUtil.dpToPx(8f, requireContext()).toInt()
        )

        binding.clLike.insetMargin(
            bottom = true,
            extraMargin = UnitUtil.dpToPx(8f, requireContext()).toInt()
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Puts the type back to TYPE_LIKE, so a reused view model starts on the like question
        // again.
        binding.viewModel?.type?.value = TYPE_LIKE
    }
    //endregion

    //region Functionality
    private fun setupAnalytics() {

    }
    //endregion

    //region CallBacks
    override fun onSmileyClick(type: String) {
        binding.clLike.visibility = View.GONE
        binding.cgFeedback.visibility = View.VISIBLE
        binding.btSubmit.visibility = View.VISIBLE

        binding.viewModel?.type?.value = TYPE_IMPROVE

        Timber.e("onSmileyClick ${binding.viewModel?.type?.value}")

        feedbackAnalytics.feedbackWorkout(type)

        // A top rating skips the reason step. For example, "a_lot" stores the flag and closes the
        // sheet, while "just_ok" leaves the chips showing.
        if (type == SMILEY_A_LOT) {
            Hawk.put(context?.getString(R.string.hawk_improveWorkout), true)

            this.dismiss()
        }
    }

    override fun onSubmitClick() {
        Timber.e("onSubmitClick: ${binding.cgFeedback.checkedChipIds}")

        val items = arrayListOf<String>()

        // Turns each checked chip into a fixed analytics key. Chips not listed here are ignored,
        // and if nothing is checked an empty list is sent.
        binding.cgFeedback.checkedChipIds.forEach { id ->
            when (id) {
                binding.chDifficult.id -> items.add("too_difficult")
                binding.chEasy.id -> items.add("too_easy")
                binding.chLong.id -> items.add("too_long")
                binding.chVoice.id -> items.add("voice")
                binding.chVideo.id -> items.add("video")
                binding.chInfo.id -> items.add("more_info")
                binding.chLanguage.id -> items.add("language")
            }
        }

        Timber.e("onSubmitClick: $items")

        feedbackAnalytics.feedbackImproveWorkout(items)

        // This is the same flag the top-smiley path stores, so both endings leave it set.
        Hawk.put(context?.getString(R.string.hawk_improveWorkout), true)

        this.dismiss()
    }
    //endregion
}
