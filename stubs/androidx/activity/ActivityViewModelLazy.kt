// Stand-in for activity-ktx's viewModels() (androidx.activity:activity-ktx is not served in a version
// that fits this build): a lazy ViewModel of the activity, made by the given factory.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = lazy {
    val factory = factoryProducer?.invoke() ?: defaultViewModelProviderFactory
    ViewModelProvider(this, factory).get(VM::class.java)
}
