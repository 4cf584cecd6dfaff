/*
 * Shows the weekly-discount start screen, bound to a ProViewModel built by ProViewModelFactory
 * from the application. onCreateView creates the binding and attaches the view model and view
 * lifecycle owner. onActivityCreated runs after that, so the binding already exists when it sets
 * margins and listeners. Tapping the card turns on the weekly discount and moves to the timer
 * destination. The not-now button hands control to the activity's back handling.
 */
package com.soldeto.go_pro.discount.weekly.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.go_pro.ProViewModel
import com.soldeto.go_pro.ProViewModelFactory
import com.soldeto.go_pro.R
import com.soldeto.go_pro.databinding.DiscountWeeklyStartFragBinding

class DiscountWeeklyStartFragment : BaseFragment() {

    private lateinit var binding: DiscountWeeklyStartFragBinding
    protected val viewModel: ProViewModel by viewModels {
        ProViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DiscountWeeklyStartFragBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dpToPx returns a float that toInt truncates, so a result of 16.75 becomes a 16 px
        // margin.
        binding.tvTitle.insetMargin(top = true, margin = UnitUtil.dpToPx(8f, requireContext()).toInt())
        binding.btNotNow.insetMargin(bottom = true, margin = UnitUtil.dpToPx(16f, requireContext()).toInt())

        setupListeners()
    }

    private fun setupListeners() {

        binding.clCard.setOnClickListener {
            // This reads the view model from the binding, which onCreateView set. The safe call
            // skips activation if the binding's view model were ever null.
            binding.viewModel?.weeklyDiscountActivate()

            // Navigating only from discountWeeklyFragment stops a second quick tap from firing the
            // action once the timer is already showing. The navigation component throws when an
            // action is not found from the current destination.
            if (findNavController().currentDestination?.id == R.id.discountWeeklyFragment) {
                findNavController().navigate(R.id.action_discountWeeklyFragment_to_discountWeeklyTimerFragment)
            }
        }
        binding.btNotNow.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
