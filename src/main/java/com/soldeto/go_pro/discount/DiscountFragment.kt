/*
 * Shows a discount offer screen with a one-minute countdown. onCreateView binds the shared view
 * model, reads the discount type from the host activity's intent and logs it. onActivityCreated
 * then starts the timer display, wires the claim and back buttons, and adds spacing around the
 * edge views. Both click handlers send the same type string stored on the binding, so onCreateView
 * must have set the binding before onActivityCreated runs.
 */
package com.soldeto.go_pro.discount

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsDiscountUtil
import com.soldeto.go_pro.ProFragment
import com.soldeto.go_pro.databinding.DiscountFragBinding
import java.util.concurrent.TimeUnit
import org.kodein.di.generic.instance

/**
 * Fragment for Discount offer
 */
class DiscountFragment : ProFragment() {

    private val discountAnalytics: AnalyticsDiscountUtil by instance()
    private lateinit var binding: DiscountFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DiscountFragBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The type is read under the DISCOUNT_TYPE key. If the activity was started without that
        // extra, the value is null, and that null is what every analytics call in this class
        // receives.
        binding.type = requireActivity().intent.getStringExtra(DiscountReceiver.DISCOUNT_TYPE)

        val list = ArrayList<String>()
        list.add(DiscountReceiver.DISCOUNT_TYPE_ONBOARDING)
        list.add(DiscountReceiver.DISCOUNT_TYPE_WORKOUT)
        list.add(DiscountReceiver.DISCOUNT_TYPE_NUTRITION)

        discountAnalytics.discount(binding.type)

        viewModel.type.value = "discount"

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        setupCountDown()
        setupListener()

        // Each dp value is converted to pixels for the current screen density before it is passed
        // as the margin.
        binding.ivBack.insetMargin(top = true, margin = UnitUtil.dpToPx(8f, requireContext()).toInt())
        binding.lottie.insetMargin(top = true, margin = UnitUtil.dpToPx(40f, requireContext()).toInt())
        binding.btClaim.insetMargin(bottom = true, margin = UnitUtil.dpToPx(8f, requireContext()).toInt())
    }

    private fun setupListener() {
        binding.btClaim.setOnClickListener {
            // The claim tap is logged with analyticsDuration before the subscription flow starts
            // with the "annual_discount" key.
            discountAnalytics.discountClaim(binding.type, analyticsDuration)
            viewModel.subscribe(requireActivity(), "annual_discount")
        }

        binding.ivBack.setOnClickListener {
            discountAnalytics.discountBack(binding.type, analyticsDuration)
            // Going back leaves this offer and opens the main activity.
            with(ActivityNavigationUtil) { requireActivity().startActivityMain() }
        }
    }

    private fun setupCountDown() {

        // The timer counts down 60,000 ms and redraws every 10 ms, which is why the last field can
        // show hundredths of a second.
        object : CountDownTimer(1 * 60 * 1000.toLong(), 10) {
            // Shown as minutes:seconds:hundredths
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: at 42,357 ms, minutes is 0 and seconds is 42 - 0 = 42.
                // Hundredths is (42,357 - 42,000) / 10 = 35, so the text reads "00:42:35".
                binding.tvTimer.text = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished))
                    , (TimeUnit.MILLISECONDS.toMillis(millisUntilFinished) -
                        TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)))/10)
            }

            override fun onFinish() {
                // The last tick can arrive above zero, so the final text is set here explicitly.
                binding.tvTimer.text ="00:00:00"
            }
        }.start()

    }
}
