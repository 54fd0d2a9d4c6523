/*
 * Sends an event bundle to a dispatcher and blocks the caller until a listener callback reports an
 * "_ae" event or a bounded wait runs out. logEvent creates a one-shot latch under the lock,
 * dispatches the bundle, then waits. onEvent counts that same latch down when it sees "_ae".
 * Because logEvent clears the latch after waiting, onEvent only has an effect while a logEvent
 * call is blocked.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.crashlytics.session.CrashlyticsLogger;

import dispatch.EventDispatcher;

public final class CrashlyticsAnalyticsBridge implements AnalyticsListener, EventLogger {

    public CountDownLatch latch;

    public final EventDispatcher analyticsSink;
    public final Object lock;
    public final TimeUnit timeout;

    public CrashlyticsAnalyticsBridge(
            EventDispatcher sink,
            TimeUnit timeout) {
        this.lock = new Object();
        this.analyticsSink = sink;
        this.timeout = timeout;
    }

    @Override
    public void onEvent(String message, Bundle metadata) {
        // Reading the field once into a local keeps the null check and countDown on the same
        // latch, even if logEvent replaces or clears the field meanwhile.
        CountDownLatch countDownLatch = latch;
        if (countDownLatch == null) {
            return;
        }
        // Other event names are ignored, so only an "_ae" callback releases the waiting logger.
        if ("_ae".equals(message)) {
            countDownLatch.countDown();
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        // Holding the lock makes logEvent calls run one at a time, so each call owns the single
        // latch field for the length of its wait.
        synchronized (lock) {
            CrashlyticsLogger.logger.logVerbose("Logging event _ae to Firebase Analytics with params " + bundle);
            latch = new CountDownLatch(1);
            analyticsSink.dispatch(bundle);
            CrashlyticsLogger.logger.logVerbose("Awaiting app exception callback from Analytics...");
            try {
                // The wait is 500 units of the TimeUnit given to the constructor, for example 500
                // ms when it is MILLISECONDS. A false result means no "_ae" callback arrived in
                // time.
                if (latch.await(500, timeout)) {
                    CrashlyticsLogger.logger.logVerbose("App exception callback received from Analytics listener.");
                } else {
                    CrashlyticsLogger.logger.logWarning("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing the latch makes later onEvent calls return early until the next logEvent.
            latch = null;
        }
    }
}
