/*
 * Exposes the billing repository's products, purchase and subscription-change LiveData to the
 * paywall screens. It also holds three empty string LiveData that screens set to pick a variant,
 * and forwards subscribe and the weekly discount calls to the repository.
 */
package com.soldeto.go_pro

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.RemoteConfigRepository
import com.soldeto.core.data.source.UserRepository
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The paywalls' state over the shared BillingRepository: the store's products, the purchase and
 * its change event; type/typeUpgrade/messageType tell which paywall shows.
 */
class ProViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein()
    /**
     * The repositories are resolved lazily, but the property initializers below read
     * billingRepository and remoteConfigRepository, so both resolve while the view model is
     * constructed.
     */
    private val billingRepository: BillingRepository by instance()
    private val remoteConfigRepository: RemoteConfigRepository by instance()
    private val userRepository: UserRepository by instance()

    /**
     * Each of these is read once at construction and keeps the object the repository returned at
     * that time.
     */
    val purchase: LiveData<Purchase> = billingRepository.purchase
    val isSubscribedChanged: LiveData<Void> = billingRepository.isSubscribedChanged()
    val subscriptionSkuDetails: MutableLiveData<List<ProductDetails>> = billingRepository.subscriptionSkuDetails
    val lifetimeSkuDetails: MutableLiveData<ProductDetails> = billingRepository.lifetimeSkuDetails
    /**
     * A snapshot of remote config taken at construction; a later change in the repository does not
     * update it.
     */
    val isLifetime = MutableLiveData(remoteConfigRepository.isLifetime)
    /** The profile's goal, which picks the list paywall's title. */
    val goal: String? get() = userRepository.profile.value?.goal

    /**
     * These hold no value (null) until a screen sets them.
     */
    val type = MutableLiveData<String>()
    val typeUpgrade = MutableLiveData<String>()
    val messageType = MutableLiveData<String>()

    fun subscribe(activity: Activity, sku: String) = billingRepository.subscribe(activity, sku)

    fun weeklyDiscountActivate() = billingRepository.weeklyDiscountActivate()

    fun weeklyDiscountDeactivate() = billingRepository.weeklyDiscountDeactivate()
}
