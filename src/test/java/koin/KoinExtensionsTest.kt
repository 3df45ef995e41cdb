package koin

import android.content.ComponentCallbacks
import android.content.res.Configuration
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication

@OptIn(KoinInternalApi::class)
class KoinExtensionsTest {
    @Test
    fun componentsOwnKoinGivesKoinAndRootScope() {
        // The application is not started globally, so the extensions must use the component's own
        // getKoin.
        val koin = koinApplication { }.koin
        val component = object : ComponentCallbacks, KoinComponent {
            override fun getKoin() = koin
            override fun onConfigurationChanged(newConfig: Configuration) {}
            override fun onLowMemory() {}
        }
        assertSame(koin, KoinExtensionsKt.getKoin(component))
        // The scope is the root scope of that same instance.
        assertSame(koin.scopeRegistry.rootScope, ScopeExtensionsKt.getScope(component))
    }
}
