/*
 * Checks UnitUtil's dp/px conversion at a fixed screen density, and its kg/lbs conversion with and
 * without flooring to whole numbers.
 */
package com.soldeto.core.util

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UnitUtilTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    fun dpToPxScalesByScreenDensity() {
        val context = RuntimeEnvironment.getApplication()
        // xxhdpi is three pixels per dp, so 80 dp gives 240 px and 240 px gives back 80 dp.
        assertEquals(240f, UnitUtil.dpToPx(80f, context), 0.001f)
        assertEquals(80f, UnitUtil.pxToDp(240f, context), 0.001f)
    }

    @Test
    fun weightConversionFloorsOnlyWholeNumbers() {
        assertEquals(176.3698, UnitUtil.kgToLbs(80.0), 0.0001)
        assertEquals(176.0, UnitUtil.kgToLbs(80.0, isWholeNumber = true), 0.0)
        // 146 lbs is about 66.2 kg, which is floored to 66. 154.3 lbs is 69.989 kg, which is kept.
        assertEquals(66.0, UnitUtil.lbsToKg(146.0, isWholeNumber = true), 0.0)
        // a fraction of 0.95 or more is kept
        assertEquals(69.989, UnitUtil.lbsToKg(154.3, isWholeNumber = true), 0.001)
    }
}
