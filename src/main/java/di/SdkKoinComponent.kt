package di

import koinsupport.KoinRegistry
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** A Koin component that resolves from the SDK's own container. */
interface SdkKoinComponent : KoinComponent {
    override fun getKoin(): Koin = KoinRegistry.application()!!.koin
}
