/*
 * Builds the sign-in screen from a data-binding layout, binding the shared auth view model and
 * this fragment as both listeners, then applies 8 dp inset margins and watches the view model's
 * success event, opening the main activity only when both auth and content flags are true.
 */
package com.soldeto.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.auth.databinding.AuthFragBinding
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.UnitUtil

class AuthFragment : BaseAuthFragment(), AuthListener {

    private lateinit var binding: AuthFragBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AuthFragBinding.inflate(inflater, container, false)
        binding.apply {
            viewModel = authViewModel
            listener = this@AuthFragment
            authListener = this@AuthFragment
            // Tying bindings to the view lifecycle stops layout LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            isSettings = true
        }

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupEvents()

        // The 8 dp value is converted to pixels and truncated, so a density of 2.0 gives 16 px.
        binding.btTwitter.insetMargin(
            bottom = true,
            margin = UnitUtil.dpToPx(8f, requireContext()).toInt()
        )
        binding.ivBack.insetMargin(
            top = true,
            margin = UnitUtil.dpToPx(8f, requireContext()).toInt()
        )
    }

    private fun setupEvents() {
        authViewModel.apply {
            successEvent.observe(viewLifecycleOwner) {
                // The double-bang throws if either flag has no value yet, and a success event with
                // only one flag true does nothing.
                if (authIsSuccess.value!! && contentIsSuccess.value!!) {
                    authViewModel?.saveAnalyticsExperimentVariant()
                    with(ActivityNavigationUtil) {
                        requireActivity().startActivityMain()
                    }
                }
            }
        }
    }

    override fun onLanguageClick() {}
}
