package koinsupport

import org.koin.core.KoinApplication

/** Marks what holds the SDK's own Koin container. */
interface KoinHolder

/** The SDK's own Koin container, kept apart from any the host app starts. */
object KoinRegistry {
    @Volatile
    private var koinApplication: KoinApplication? = null

    fun isActive(): Boolean = koinApplication != null

    fun register(application: KoinApplication) {
        koinApplication = application
    }

    fun application(): KoinApplication? = koinApplication

    fun clear() {
        koinApplication = null
    }
}
