// Stand-in for Kodein-DI's Android bindings (kodein-di-framework-android, not served here): the property
// delegates that take the Kodein container from the Application, which is KodeinAware.
package org.kodein.di.android

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import kotlin.properties.PropertyDelegateProvider

/** The Application's Kodein, read on first use. */
fun closestKodein(context: Context): Lazy<Kodein> = lazy { (context.applicationContext as KodeinAware).kodein }

/** `by closestKodein()` inside an AndroidViewModel: the Kodein of its Application. */
fun closestKodein() = PropertyDelegateProvider<AndroidViewModel, Lazy<Kodein>> { vm, _ -> closestKodein(vm.getApplication<android.app.Application>()) }

fun kodein(context: Context): Lazy<Kodein> = closestKodein(context)

/** `by kodein()` inside an Activity (or any Context). */
fun kodein() = PropertyDelegateProvider<Context, Lazy<Kodein>> { context, _ -> closestKodein(context) }
