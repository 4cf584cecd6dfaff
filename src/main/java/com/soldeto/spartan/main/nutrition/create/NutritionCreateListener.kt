package com.soldeto.spartan.main.nutrition.create

/** Clicks of the create-food sheet. */
interface NutritionCreateListener {
    fun onCreateClick()
    fun onBackClick()
}
