/*
 * Forwards session queries to a provider held in an atomic reference, and answers with a shared
 * no-op session or false while that reference is empty. Opening a session never calls the
 * provider: the request is logged and queued as an event on the deferred registrar. The
 * constructor also adds a listener to that registrar. Both of these steps cast the injected
 * provider to DeferredRegistrar.
 */
package app.crashlytics.session;

import android.util.Log;

import events.OpenSessionEvent;

import common.GeneratedCodeHelpers;

import report.SessionData;

import java.util.concurrent.atomic.AtomicReference;

import lang.LanguageSelectCompanion;

import deferred.DeferredRegistrar;

public final class NativeSessionController implements SessionProvider {
    public static final LanguageSelectCompanion noopSession = new LanguageSelectCompanion();
    /**
     * Starts null, and each query reads it exactly once, so a provider stored from another thread
     * is seen without locking.
     */
    public final AtomicReference delegate = new AtomicReference(null);
    public final inject.DeferredProvider deferredProvider;

    public NativeSessionController(inject.DeferredProvider deferredProvider2) {
        this.deferredProvider = deferredProvider2;
        db.SessionListener sessionListener = new db.SessionListener(9, this);
        // The injected provider must really be a DeferredRegistrar, or this cast throws
        // ClassCastException during construction.
        DeferredRegistrar deferredRegistrar = (DeferredRegistrar) deferredProvider2;
        deferredRegistrar.add(sessionListener);
    }

    public final LanguageSelectCompanion getSession(String str) {
        SessionProvider sessionProvider = (SessionProvider) this.delegate.get();
        // Every caller gets the same noopSession instance until a delegate is present.
        return sessionProvider == null ? noopSession : sessionProvider.getSession(str);
    }

    public final boolean hasActiveSession() {
        SessionProvider sessionProvider = (SessionProvider) this.delegate.get();
        return sessionProvider != null && sessionProvider.hasActiveSession();
    }

    public final boolean hasSession(String str) {
        SessionProvider sessionProvider = (SessionProvider) this.delegate.get();
        return sessionProvider != null && sessionProvider.hasSession(str);
    }

    public final void openSession(String str, String str2, long j, SessionData sessionData) {
        String concat = GeneratedCodeHelpers.concat("Deferring native open session: ", str);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", concat, null);
        }
        // The session id, the second string, the timestamp-like long and the session data are kept
        // unchanged in the event for whoever consumes the registrar.
        OpenSessionEvent openSessionEvent = new OpenSessionEvent(str, str2, j, sessionData);
        DeferredRegistrar deferredRegistrar = (DeferredRegistrar) this.deferredProvider;
        deferredRegistrar.add(openSessionEvent);
    }
}
