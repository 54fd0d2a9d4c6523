/*
 * Untyped holder of five Object fields, used for three jobs: running a Room row update, or
 * validating and building either a SessionEvent or a StackFrame. What each field means depends on
 * the method called. updateGame reads timestamp as a RoomDatabase and app as a
 * SharedSQLiteStatement. The build methods cast the fields to their constructor argument types.
 * Each build method collects the names of missing required fields and throws IllegalStateException
 * that lists them all.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;


import report.SessionEvent;
import report.EventApp;
import report.EventDevice;
import report.EventLog;
import report.StackFrame;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


public final class EventBuilder {
    public Object app;
    public Object device;
    public Object log;
    public Object timestamp;
    public Object type;

    // here the timestamp field holds the database and the app field holds the statement
    public final int updateGame(final short idGame, final byte statusGame, final long dateGame) {
        ((RoomDatabase) this.timestamp).assertNotMainThread();
        // The bind order is status, date, then id, which matches the placeholders of
        // Game2PUpdateQuery's kind 0 update.
        final SupportSQLiteStatement acquire = ((SharedSQLiteStatement) this.app).acquire();
        acquire.bindLong(1, statusGame);
        acquire.bindLong(2, dateGame);
        acquire.bindLong(3, idGame);
        ((RoomDatabase) this.timestamp).beginTransaction();
        try {
            // Returns the number of affected rows. Without setTransactionSuccessful,
            // endTransaction in the finally block rolls the update back.
            final int updated = acquire.executeUpdateDelete();
            ((RoomDatabase) this.timestamp).setTransactionSuccessful();
            return updated;
        } finally {
            ((RoomDatabase) this.timestamp).endTransaction();
            ((SharedSQLiteStatement) this.app).release(acquire);
        }
    }

    public final SessionEvent buildEvent() {
        // Missing names build up with a leading space each. For example, when timestamp and device
        // are null the message is "Missing required properties: timestamp device".
        String s = "";
        if (this.timestamp == null) {
            s = " timestamp";
        }
        String string = s;
        if (this.type == null) {
            string = s + " type";
        }
        String t = string;
        if (this.app == null) {
            t = Intrinsics.stringPlus(string, " app");
        }
        String t2 = t;
        if (this.device == null) {
            t2 = Intrinsics.stringPlus(t, " device");
        }
        if (!t2.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(t2));
        }
        // log is not checked, so the event may be built with a null log.
        return new SessionEvent((Long) this.timestamp, (String) this.type, (EventApp) this.app, (EventDevice) this.device, (EventLog) this.log);
    }

    public final StackFrame buildFrame() {
        String s = "";
        // In this builder timestamp holds pc, type holds symbol, device holds offset and log holds
        // importance. Each null field adds its name to the error text.
        if (this.timestamp == null) {
            s = " pc";
        }
        String string = s;
        if (this.type == null) {
            string = s + " symbol";
        }
        String t = string;
        if (this.device == null) {
            t = Intrinsics.stringPlus(string, " offset");
        }
        String t2 = t;
        if (this.log == null) {
            t2 = Intrinsics.stringPlus(t, " importance");
        }
        if (!t2.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(t2));
        }
        // app is not checked and is passed as a possibly null String.
        return new StackFrame((Long) this.timestamp, (String) this.type, (String) this.app, (Long) this.device, (Integer) this.log);
    }
}
