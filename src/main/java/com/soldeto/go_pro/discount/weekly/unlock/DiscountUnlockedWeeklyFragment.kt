/*
 * Shows the unlocked weekly-discount offer inside DiscountUnlockedWeeklyActivity and lets the user
 * subscribe. When the view is created it switches the weekly discount off in its ProViewModel and
 * sets the view model's type to discount_weekly. Tapping the price card calls subscribe with
 * annual_discount. Any value posted to isSubscribedChanged triggers onSubscribed, which opens the
 * main screen.
 */
package com.soldeto.go_pro.discount.weekly.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.go_pro.ProViewModel
import com.soldeto.go_pro.ProViewModelFactory
import com.soldeto.go_pro.databinding.DiscountUnlockedWeeklyFragBinding

import timber.log.Timber

class DiscountUnlockedWeeklyFragment : BaseFragment() {

    companion object {
        const val FRAG_UNLOCKED = "frag_unlocked"
    }

    private lateinit var binding: DiscountUnlockedWeeklyFragBinding
    /**
     * viewModels scopes this ProViewModel to the fragment, so it is separate from any instance
     * held by other fragments or the activity.
     */
    protected val viewModel: ProViewModel by viewModels {
        ProViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DiscountUnlockedWeeklyFragBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // This runs every time the view is created, including after recreation, so deactivation
        // and the type value are applied again each time.
        viewModel.weeklyDiscountDeactivate()
        viewModel.type.value = "discount_weekly"
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.tvTitle.insetMargin(top = true, margin = UnitUtil.dpToPx(8f, requireContext()).toInt())
        binding.cvPrice.insetMargin(bottom = true, margin = UnitUtil.dpToPx(16f, requireContext()).toInt())

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // duplicate is left after recreation. If the LiveData already holds a value, it is
        // delivered right away. Whatever value arrives, onSubscribed is called.
        viewModel.isSubscribedChanged.observe(viewLifecycleOwner, Observer {
            Timber.e("isSubscribedChanged.observe")
            onSubscribed()
        })

        binding.cvPrice.setOnClickListener {
            // The host activity is passed with annual_discount, whatever the type set earlier.
            viewModel.subscribe(requireActivity(), "annual_discount")
        }
    }

    /**
     * Calls startActivityMain from ActivityNavigationUtil on the host activity. requireActivity
     * throws if the fragment is no longer attached.
     */
    protected open fun onSubscribed() {
        with(ActivityNavigationUtil) {
            requireActivity().startActivityMain()
        }
    }
}
