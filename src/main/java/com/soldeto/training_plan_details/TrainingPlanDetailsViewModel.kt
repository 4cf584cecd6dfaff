/*
 * Holds the state for the plan details screen. The plan LiveData is filled from outside, the
 * purchase LiveData comes from the billing repository, and isPlanActive reports whether
 * preferences already hold an active plan. activatePlan saves the current plan as active and marks
 * it favourite only when it is not custom.
 */
package com.soldeto.training_plan_details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.soldeto.core.data.Plan
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class TrainingPlanDetailsViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein: Kodein by closestKodein(application)

    private val prefManager: SharedPrefManager by instance()
    private val billingRepository: BillingRepository by instance()

    var isCustomPlan = false
    /**
     * The fragment treats a null value here as no purchase.
     */
    val purchase: MutableLiveData<Purchase> = billingRepository.getPurchase()
    /**
     * True when the stored active plan id is positive. It is read once at construction, so later
     * preference changes are not reflected.
     */
    val isPlanActive = prefManager.activePlanId > 0L

    val plan: MutableLiveData<Plan> = MutableLiveData()
    val isActive: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Needs plan.value set, or the non-null assertion throws.
     */
    fun activatePlan() = prefManager.activatePlan(
        planAutoId = plan.value!!.autoId,
        isFavorite = !plan.value!!.isCustom
    )
}
