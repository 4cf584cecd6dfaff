package com.soldeto.spartan.main.nutrition.scanner

/** Clicks of the scanner sheet. */
interface NutritionScannerListener {
    fun onBackClick()
    fun onFlashClick()
    fun onPermissionClick()
}
