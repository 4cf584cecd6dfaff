/*
 * Holds the amount and serving size the user picked for one food, alongside nutrition details
 * shared from the nutrition repository. start seeds both values from the food, so observers see
 * nothing until it is called. Subscription status comes from the billing repository.
 */
package com.soldeto.spartan.main.nutrition.serving

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionFoodServing
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.NutritionRepository
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class NutritionServingViewModel(application: Application) : AndroidViewModel(application), KodeinAware {
    override val kodein: Kodein by closestKodein()

    private val nutritionRepository: NutritionRepository by instance()
    private val billingRepository: BillingRepository by instance()

    val nutritionDetails: MutableLiveData<NutritionDetails?> = nutritionRepository.nutritionDetails

    val amount = MutableLiveData<Float>()
    val servingSize = MutableLiveData<NutritionFoodServing>()

    /**
     * This is read once, when the view model is built, so a purchase completed later does not
     * change it for this instance.
     */
    val isSubscribed = billingRepository.purchase.value != null

    /**
     * This copies the food's saved choices, so the screen opens on what the user last picked
     * rather than on defaults.
     */
    fun start(food: NutritionFood){
        amount.value = food.userAmount
        servingSize.value = food.userServingSize
    }



}
