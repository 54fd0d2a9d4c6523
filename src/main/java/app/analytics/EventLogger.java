package app.analytics;

import android.os.Bundle;

/**
 * Logs Analytics events.
 */
public interface EventLogger {

    /**
     * Logs the given Analytics event.
     *
     * @param event the encapsulated Analytics event as a {@link Bundle}
     */
    void logEvent(Bundle event);
}
