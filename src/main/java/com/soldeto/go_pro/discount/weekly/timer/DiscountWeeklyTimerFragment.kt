/*
 * Shows the weekly discount's remaining time as a clock that counts down each second, and opens
 * DiscountUnlockedWeeklyActivity from the offer button. The end time is read from
 * BillingRepository once, when the view is made, and the timer is cancelled when the view goes.
 */
package com.soldeto.go_pro.discount.weekly.timer

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.go_pro.R
import com.soldeto.go_pro.discount.weekly.unlock.DiscountUnlockedWeeklyActivity
import org.kodein.di.generic.instance

/** The time the weekly discount has left (BillingRepository.weeklyDiscountTime) and the way to its offer. */
class DiscountWeeklyTimerFragment : BaseFragment() {

    private val billingRepository: BillingRepository by instance()
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.discount_weekly_timer_frag, container, false)
        val time = root.findViewById<TextView>(R.id.tvTimer)
        // A missing end time counts as 0, which makes left negative and is then clamped to 0. With
        // 90,500 ms left, the text shows formatElapsedTime(90), which is 01:30.
        val left = (billingRepository.weeklyDiscountTime.value ?: 0L) - System.currentTimeMillis()
        time.text = DateUtils.formatElapsedTime(maxOf(left, 0L) / 1000)
        // Ticks every 1000 ms; with nothing left it finishes at once and shows 00:00.
        timer = object : CountDownTimer(maxOf(left, 0L), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                time.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                time.text = DateUtils.formatElapsedTime(0)
            }
        }.start()
        root.findViewById<View>(R.id.btOffer).setOnClickListener {
            startActivity(Intent(requireContext(), DiscountUnlockedWeeklyActivity::class.java))
        }
        return root
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }
}
