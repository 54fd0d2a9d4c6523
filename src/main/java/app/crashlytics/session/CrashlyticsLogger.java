/*
 * Writes messages under the "FirebaseCrashlytics" tag through one shared instance, and each helper
 * logs only when isLoggable passes for its level.
 */
package app.crashlytics.session;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger logger = new CrashlyticsLogger();

    public final boolean isLoggable(int i) {
        // INFO and higher levels always pass, while DEBUG and VERBOSE pass only when that tag's
        // level has been raised on the device.
        return Log.INFO <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    public final void logDebug(String str) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public final void logVerbose(String str) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public final void logWarning(String str, Exception exc) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }
}
