package koinsupport

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/** Marks what holds the SDK's own Koin container. */
interface KoinHolder

/**
 * The SDK's own Koin container, kept apart from any the host app starts. The SDK's views and
 * screens that resolve through Koin's global context find it there too, unless the host has
 * started its own.
 */
object KoinRegistry {
    @Volatile
    private var koinApplication: KoinApplication? = null

    fun isActive(): Boolean = koinApplication != null

    fun register(application: KoinApplication) {
        koinApplication = application
        // Only fills an empty global context, so a Koin the host already started stays in place.
        if (GlobalContext.getOrNull() == null) GlobalContext.startKoin(application)
    }

    fun application(): KoinApplication? = koinApplication

    fun clear() {
        // Stops the global context only when it is this SDK's own; a host's context survives.
        if (GlobalContext.getOrNull() === koinApplication?.koin) GlobalContext.stopKoin()
        koinApplication = null
    }
}
