package com.pridevel.spartan

import android.app.Application
import com.orhanobut.hawk.Hawk
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import timber.log.Timber

/**
 * The app's Application (named in the manifest): the Kodein container that activities, fragments,
 * view models and receivers retrieve their dependencies from, and the set-up of Hawk, Timber and
 * the SDKs the code calls.
 */
class SpartanApplication : Application(), KodeinAware {

    override val kodein = Kodein.lazy {
    }

    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
        Timber.plant(Timber.DebugTree())
    }
}
