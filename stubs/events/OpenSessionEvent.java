// Stand-in for the crash reporter's deferred open-session request.
package events;

import report.SessionData;

public final class OpenSessionEvent {
    public final String sessionId;
    public final String generator;
    public final long startedAtSeconds;
    public final SessionData data;

    public OpenSessionEvent(String sessionId, String generator, long startedAtSeconds, SessionData data) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.data = data;
    }
}
