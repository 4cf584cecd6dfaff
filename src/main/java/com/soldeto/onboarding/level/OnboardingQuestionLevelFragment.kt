/*
 * Shows the onboarding step where the user picks a training level on a seek bar, using an
 * OnboardingViewModel scoped to the activity so choices carry across onboarding steps. When the
 * view is created it records the step and progress, parses onboarding values from a bundled JSON
 * asset, asks the view model to load level items and preload message files, and wires the seek bar
 * and next button. Moving the seek bar turns progress into a level and darkens the icons up to it.
 * The next button saves that level, clears training-day selections and navigates to the
 * when-to-train step.
 */
package com.soldeto.onboarding.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionLevelFragBinding
import com.soldeto.onboarding.model.OnboardingValues

import java.io.IOException
import java.io.InputStream

import kotlin.text.Charsets

import org.json.JSONException
import org.kodein.di.generic.instance

import timber.log.Timber

class OnboardingQuestionLevelFragment : BaseFragment(),
    OnboardingQuestionLevelListener {

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    private lateinit var binding: OnboardingQuestionLevelFragBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardingQuestionLevelFragBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Using requireActivity() as the owner gives every onboarding fragment the same view model
        // instance, which is how selections survive navigation.
        binding.viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)

        // postValue delivers asynchronously, so observers see step 4 and progress 2 after this
        // method returns.
        binding.viewModel?.currentFragNr?.postValue(4)
        binding.viewModel?.trackProgress?.postValue(2)

        getOnboardingValues()
        binding.viewModel?.loadLevelItems()
        binding.viewModel?.preloadMessageFiles()

        binding.btNext.setOnClickListener {
            // Reads a flag stored under a key from a string resource, defaulting to false;
            // analytics for the level is sent only when the flag is true.
            val first: Boolean = Hawk.get(
                context?.getString(R.string.hawk_onboardingIsFirst),
                false
            )
            binding.viewModel?.saveLevel(binding.viewModel?.selectedLevel?.value.toString())
            if (first) {
                onboardingAnalytics.onboardingLevel(
                    analyticsDuration,
                    binding.viewModel?.selectedLevel?.value.toString()
                )
            }
            // Deselects any previously chosen training days so the next step starts with none
            // selected.
            binding.viewModel?.trainingDays?.value?.forEach { day ->
                if (day.isSelected) day.isSelected = false
            }
            binding.viewModel?.switchIsChecked?.postValue(false)
            findNavController().navigate(R.id.action_toWhenTrain)
        }

        onValueChanged()
        binding.sbLevel.clipToOutline = true
        binding.sbLevel.setPadding(0, 0, 4, 0)

        // Appends to the list rather than replacing it, so each creation of this view adds one
        // more entry.
        binding.viewModel?.isDarkIcon?.value?.add(true)
        initDays()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The 16 dp margin is converted to pixels for the current screen density before it is
        // applied.
        binding.btNext.insetMargin(false, true, UnitUtil.dpToPx(16f, requireContext()).toInt())
        setupAdapter()
    }

    private fun setupAdapter() {
        // Passes this fragment as the adapter's listener, which is why the class implements
        // OnboardingQuestionLevelListener.
        binding.rvLevelIcons.adapter = ListItemAdapter(requireContext(), this)
    }

    private fun onValueChanged() {
        binding.sbLevel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Integer division buckets progress by hundreds, e.g. progress 250 gives level 2
                // and anything below 100 gives 0, which the next check raises to 1.
                var linearProgress = (progress / 100)

                binding.viewModel?.isInitLevel?.postValue(false)
                // make sure progress is over 0 by default
                if (linearProgress == 0) linearProgress++

                Timber.e("onValueChanged $progress")
                // An icon is dark when its index is at or below the level, e.g. level 2 darkens
                // indexes 1 and 2; a null index throws here.
                binding.viewModel?.levelItems?.value?.forEach { levelItem ->
                    levelItem.isDarkIcon = linearProgress >= levelItem.index!!
                }
                // The items were mutated in place, so the same list is posted again to make
                // observers redraw.
                binding.viewModel?.levelItems?.postValue(binding.viewModel?.levelItems?.value)

                binding.viewModel?.levelItems?.value?.forEach { levelItem ->
                    Timber.e("onValueChanged icon: ${levelItem.isDarkIcon}")
                }

                binding.viewModel?.selectedLevel?.postValue(linearProgress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Timber.e("Level progress: ${binding.viewModel?.selectedLevel?.value}")
            }
        })
    }

    private fun initDays() {
        // Resets day selections only when days already exist, then reposts the list so observers
        // see the change.
        if (!binding.viewModel?.appDays?.value.isNullOrEmpty()) {
            binding.viewModel?.appDays?.value?.forEach { item ->
                item.isSelected = false
            }
            binding.viewModel?.appDays?.postValue(binding.viewModel?.appDays?.value)
        }
    }

    private fun getOnboardingValues() {
        try {
            val json: String = getJSONFromAssets()!!
            binding.viewModel?.setOnboardingValues(Gson().fromJson(json, OnboardingValues::class.java))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun getJSONFromAssets(): String? {
        return try {
            val inputStream: InputStream?
            var buffer: ByteArray?
            with(activity?.assets?.open("onboarding-init-content-v1.json")) {
                inputStream = this
                // The buffer is sized with available() and filled by a single read, so the whole
                // asset is expected to arrive in one call.
                buffer = this?.available()?.let { ByteArray(it) }
                this?.read(buffer)
                inputStream?.close()
            }
            // Decodes the bytes as UTF-8, and yields null when there is no activity or the asset
            // could not be opened.
            buffer?.let { String(it, charset = Charsets.UTF_8) }
        } catch (ex: IOException) {
            ex.printStackTrace()
            // An I/O failure is logged and turned into a null result instead of propagating.
            null
        }
    }
}
