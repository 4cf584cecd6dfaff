package com.pridevel.spartan

import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.UserRepository
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.TypeToken
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Application the manifest names: its Kodein container builds every binding (each singleton's
 * own dependencies included), and the shared state is one instance.
 */
@RunWith(RobolectricTestRunner::class)
class SpartanApplicationTest {

    @Test
    fun manifestApplicationBuildsEveryBindingOnce() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SpartanApplication)

        val kodein = (app as KodeinAware).kodein
        kodein.container.tree.bindings.keys.forEach {
            @Suppress("UNCHECKED_CAST")
            kodein.direct.Instance(it.type as TypeToken<Any>, it.tag)
        }
        assertSame(kodein.direct.instance<BillingRepository>(), kodein.direct.instance<BillingRepository>())
        assertSame(kodein.direct.instance<UserRepository>(), kodein.direct.instance<UserRepository>())
    }
}
