/*
 * Fetches onboarding data from a remote source and saves it in Hawk under a key taken from string
 * resources. It also warms Glide's cache with equipment images. The remote source is resolved
 * lazily from the Kodein container nearest the given context.
 */
package com.soldeto.core.data.source

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.hawk.Hawk
import com.soldeto.core.R
import com.soldeto.core.data.source.remote.onboarding.OnboardingRemoteDataSource
import com.soldeto.core.data.source.remote.response.OnboardingResponse
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OnboardingDataRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)
    private val remoteDS by instance<OnboardingRemoteDataSource>()

    /**
     * Runs as a coroutine. The whole response is stored as one Hawk entry, so each call replaces
     * the previous data.
     */
    suspend fun fetch() {
        val onboardingInitData: OnboardingResponse = remoteDS.fetch()

        Hawk.put(context.getString(R.string.hawk_onboardingInitData), onboardingInitData)
    }

    fun preloadEquipmentImages(imageUrl: String?) {
        // A null URL is skipped. Otherwise submit() starts a background load whose bitmap is never
        // used, so the load only fills Glide's disk cache.
        if (imageUrl != null) {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
        }
    }
}
