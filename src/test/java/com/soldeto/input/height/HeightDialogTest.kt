/*
 * Opens HeightDialog in a themed BaseActivity and checks that the profile keeps height in
 * centimetres while the pickers show either centimetres or feet and inches. The second test calls
 * the binding adapters directly on bare NumberPickers to check their rounding.
 */
package com.soldeto.input.height

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.core.data.source.UserRepository
import com.soldeto.input.R
import com.soldeto.input.databinding.HeightDialogBinding
import com.soldeto.input.height.HeightDialogBindings.bindHeightDialogN1
import com.soldeto.input.height.HeightDialogBindings.bindHeightDialogN2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeightDialogTest {

    /** The dialog's hosts (the onboarding screens) are BaseActivities. */
    class Host : BaseActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // Set before super.onCreate so the theme applies to the views it creates.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun storesTheHeightInCmAndTheChosenUnit() {
        val users: UserRepository = (app as KodeinAware).kodein.direct.instance()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        HeightDialog().show(activity.supportFragmentManager, "height")
        // show() commits its transaction asynchronously; idling lets the dialog reach its view.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("height") as HeightDialog
        val binding = DataBindingUtil.getBinding<HeightDialogBinding>(dialog.requireView())!!
        assertEquals(181, binding.np1.value) // no height yet
        assertEquals(View.GONE, binding.np2.visibility)

        binding.np1.value = 175
        binding.tvIn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("in", users.profile.value!!.heightUnit)
        // 175 cm is 68.9 in, which shows as 5 ft and 9 in after rounding.
        assertEquals(5, binding.np1.value) // 175 cm = 5 ft 9 in
        assertEquals(9, binding.np2.value)

        binding.np2.value = 10
        // Called directly; it saves the height taken from the pickers.
        dialog.onDoneClick()
        assertEquals(177, users.profile.value!!.height) // 5 ft 10 in = 177.8 cm, whole cm down
    }

    @Test
    fun feetRoundUpFromNineFiveHundredthsWithNoInches() {
        val feet = NumberPicker(app)
        val inches = NumberPicker(app)
        feet.bindHeightDialogN1("in", 182) // 5.97 ft
        inches.bindHeightDialogN2("in", 182)
        // 182 cm is 71.65 in, or 5.97 ft. A fraction of 0.95 or more goes up to the next foot and
        // shows 0 inches.
        assertEquals(6, feet.value)
        assertEquals(0, inches.value)
        feet.bindHeightDialogN1("in", 30) // the cm picker's lowest
        // 30 cm is 0.98 ft, so it shows 1 foot.
        assertEquals(1, feet.value)
    }
}
