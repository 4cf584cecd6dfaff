/*
 * Shows the upgrade plan screen, bound to the shared viewModel, in either a regular or a
 * discounted mode read from the host activity's "isDiscount" intent extra. onCreateView inflates
 * the binding and stores the mode in viewModel.typeUpgrade. In discount mode it also takes over
 * the back button so that back opens the main activity. Tapping the annual card finds the product
 * id for the current mode among the view model's subscription details and sends it through
 * onSubClick to the view model's subscribe call.
 */
package com.soldeto.go_pro.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.go_pro.ProFragment
import com.soldeto.go_pro.databinding.UpgradePlanFragBinding
import timber.log.Timber

class UpgradePlanFragment : ProFragment(), UpgradePlanListener {

    /**
     * Assigned in onCreateView, so onActivityCreated, the click listeners and onSubClick must run
     * only after the view has been created.
     */
    private lateinit var binding: UpgradePlanFragBinding

    companion object {
        const val VIEW_WAS_PRICE = "was_price"
        const val VIEW_NOW_PRICE = "now_price"

        const val VIEW_WEEKLY_PRICE = "weekly_price"
        const val VIEW_YEARLY_PRICE = "yearly_price"

        /**
         * These are the two values written to typeUpgrade, and the annual card listener compares
         * against them to choose a product id.
         */
        const val TYPE_UPGRADE_DISCOUNT = "upgrade_discount"
        const val TYPE_UPGRADE = "upgrade"
    }

    /**
     * Creates the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = UpgradePlanFragBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this

        setPlayerView(binding.playerView)

        // The comparison with true turns a missing activity, intent or extra into false, so the
        // screen falls back to the regular upgrade mode.
        val isDiscountType = activity?.intent?.getBooleanExtra("isDiscount", false) == true

        if (isDiscountType) {
            viewModel.typeUpgrade.value = TYPE_UPGRADE_DISCOUNT
            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. It is enabled from the start, so it replaces the default back behaviour
            // only while in discount mode.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // This extra is read when back is pressed, not when the view is created. When
                    // it is true, "plans" is passed to the main activity.
                    val isFromPlan = activity?.intent?.getBooleanExtra("isFromPlan", false) == true

                    if (isFromPlan) {
                        ActivityNavigationUtil.startActivityMain(requireActivity(), "plans")
                    } else {
                        ActivityNavigationUtil.startActivityMain(requireActivity())
                    }
                }
            })
        } else viewModel.typeUpgrade.value = TYPE_UPGRADE

        Timber.e("UpgradePlanFragment onCreateView purchase: ${binding.viewModel?.purchase?.value}")

        setupListeners()

        return binding.root
    }

    /**
     * This runs after onCreateView, so binding is already initialized here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set margins for safe insets
        binding.ivBack.insetMargin(top = true, margin = UnitUtil.dpToPx(8f, requireContext()).toInt())

        // Both margins are converted from dp to pixels and then truncated to whole pixels.
        binding.cvAnnual.insetMargin(bottom = true, margin = UnitUtil.dpToPx(16f, requireContext()).toInt())

        hideNavigationBar(binding.root)
    }

    /**
     * Back presses go through the activity's back dispatcher, so in discount mode the callback
     * registered in onCreateView handles this too.
     */
    fun onBack() {
        requireActivity().onBackPressed()
    }

    override fun onSubClick(sku: String) {
        Timber.e("onSubClick: ${viewModel.typeUpgrade.value} | $sku")

        // The not-null assertion depends on binding.viewModel having been set in onCreateView.
        binding.viewModel!!.subscribe(requireActivity(), sku)

        Timber.e("UpgradePlanFragment onSubClick purchase: ${binding.viewModel?.purchase?.value}")
    }

    /**
     * Setup listeners
     */
    private fun setupListeners() {
        binding.ivBack.setOnClickListener {
            onBack()
        }

        binding.cvAnnual.setOnClickListener {
            val skuList = binding.viewModel?.subscriptionSkuDetails?.value
            val upgradeType = binding.viewModel?.typeUpgrade?.value

            // Nothing happens if the details have not loaded or if the mode is neither value. For
            // example, in mode "upgrade_discount" only the product "annual_discount" is looked
            // for.
            if (upgradeType == TYPE_UPGRADE && skuList != null) {
                onSubClick(skuList.firstOrNull { it.productId == "annual" }?.productId ?: "")
            } else if (upgradeType == TYPE_UPGRADE_DISCOUNT && skuList != null) {
                onSubClick(skuList.firstOrNull { it.productId == "annual_discount" }?.productId ?: "")
            }
        }
    }
}
