// Stand-in for Kodein-DI's AndroidX bindings (kodein-di-framework-android-x, not served here): the property
// delegate that takes the Kodein container from the Application of an androidx Fragment.
package org.kodein.di.android.x

import androidx.fragment.app.Fragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import kotlin.properties.PropertyDelegateProvider

/** `by kodein()` inside a Fragment: the Application's Kodein, read on first use (once attached). */
fun kodein() = PropertyDelegateProvider<Fragment, Lazy<Kodein>> { fragment, _ ->
    lazy { (fragment.requireContext().applicationContext as KodeinAware).kodein }
}
