package app.koin.logging

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.logger.Level
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class KoinAndroidLoggerTest {
    @Test
    fun logsAtOrAboveTheLevelWithWarningsAsErrors() {
        val logger = KoinAndroidLogger(Level.INFO)
        logger.display(Level.DEBUG, "dropped")
        logger.display(Level.INFO, "info")
        logger.display(Level.WARNING, "warn")
        // DEBUG is below INFO and is dropped. WARNING is logged at Android's ERROR priority, not
        // WARN.
        assertEquals(listOf(Log.INFO to "info", Log.ERROR to "warn"), ShadowLog.getLogsForTag("[Koin]").map { it.type to it.msg })
    }
}
