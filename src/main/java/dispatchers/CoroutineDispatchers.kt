package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the view models run their work on. */
open class CoroutineDispatchers {
    open val io: CoroutineDispatcher get() = Dispatchers.IO

    open val main: CoroutineDispatcher get() = Dispatchers.Main
}
