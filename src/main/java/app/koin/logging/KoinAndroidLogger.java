/*
 * Koin Logger that writes to Android's Log under the tag "[Koin]" and drops messages below the
 * configured level.
 */
package app.koin.logging;

import android.util.Log;

import org.koin.core.logger.Level;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Logger;

public final class KoinAndroidLogger extends Logger {

    public KoinAndroidLogger(Level level) {
        super(level);
        Intrinsics.checkNotNullParameter(level, "level");
    }

    @Override
    public void display(Level level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Only log messages at or above the configured level
        if (getLevel().compareTo(level) <= 0) {
            logToAndroid(msg, level);
        }
    }

    private void logToAndroid(String msg, Level level) {
        // Every level other than DEBUG and INFO goes to the error log.
        switch (level) {
            case DEBUG -> Log.d("[Koin]", msg);
            case INFO -> Log.i("[Koin]", msg);
            default -> Log.e("[Koin]", msg);
        }
    }
}
