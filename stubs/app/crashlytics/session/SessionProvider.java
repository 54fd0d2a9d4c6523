// Stand-in for the crash reporter's native-component interface (a merged name): the queries that the deferred proxy forwards.
package app.crashlytics.session;

import lang.LanguageSelectCompanion;

import report.SessionData;

public interface SessionProvider {
    LanguageSelectCompanion getSession(String sessionId);

    boolean hasActiveSession();

    boolean hasSession(String sessionId);

    void openSession(String sessionId, String generator, long startedAtSeconds, SessionData data);
}
