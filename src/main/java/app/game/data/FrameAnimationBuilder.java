/*
 * Reuses five untyped fields for several unrelated roles: building a SessionInfo, building an
 * ExceptionEntry that checks its required parts, updating a game row through Room, and cancelling
 * a view animation. The fields are public and assigned by callers, and each method casts them to
 * the types its role needs. The int constructor only decides whether overflowField starts as
 * AccountOptions.DEFAULT.
 */
package app.game.data;

import kotlin.jvm.internal.Intrinsics;

import android.accounts.Account;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.a1_2;


import common.SessionInfo;

import report.ExceptionEntry;
import report.FrameList;
import report.FrameSource;


import account.AccountOptions;

import cancel.ViewAnimationListener;

import holder.ContextHolder;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameAnimationBuilder implements ViewAnimationListener {
    public Object viewGroupField;
    public Object animationManagerField;
    public Object fragmentField;
    public Object accountField;
    public Object overflowField;

    /**
     * Kind 3 leaves every field null, and any other kind pre-fills the AccountOptions that
     * buildSessionInfo reads.
     */
    public FrameAnimationBuilder(int i) {
        if (i != 3) {
            overflowField = AccountOptions.DEFAULT;
            return;
        }
    }

    public final SessionInfo buildSessionInfo() {
        return new SessionInfo((Account) accountField, (ContextHolder) viewGroupField, (String) animationManagerField, (String) fragmentField, (AccountOptions) overflowField);
    }

    /**
     * The type, frames and overflowCount parts are required, while the fields cast to the second
     * String and FrameSource may stay null. With a type set and the other two null, the message is
     * "Missing required properties: frames overflowCount".
     */
    public final ExceptionEntry buildException() {
        String missing;
        if (accountField == null) {
            missing = " type";
        } else {
            missing = "";
        }
        if (animationManagerField == null) {
            missing = missing.concat(" frames");
        }
        if (overflowField == null) {
            missing = Intrinsics.stringPlus(missing, " overflowCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ExceptionEntry((String) accountField, (String) viewGroupField, (FrameList) animationManagerField, (FrameSource) fragmentField, (Integer) overflowField);
    }

    /**
     * Binds status, date and id in that order, which matches an update of the form "set statusGame
     * = ?, dateGame = ? where idGame = ?". It returns the number of rows changed and must not run
     * on the main thread.
     */
    public final int insertGame(short idGame, byte statusGame, long dateGame) {
        ((RoomDatabase) accountField).assertNotMainThread();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) fragmentField).acquire();
        statement.bindLong(1, statusGame);
        statement.bindLong(2, dateGame);
        statement.bindLong(3, idGame);
        ((RoomDatabase) accountField).beginTransaction();
        int result;
        // When the update throws, setTransactionSuccessful is skipped, so endTransaction rolls
        // back. The finally block still returns the statement for reuse.
        try {
            result = statement.executeUpdateDelete();
            ((RoomDatabase) accountField).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) accountField).endTransaction();
            ((SharedSQLiteStatement) fragmentField).release(statement);
        }
        return result;
    }

    /**
     * The animation is cleared before endViewTransition so the parent stops keeping the view for
     * the transition.
     */
    @Override
    public final void cancelAnimation() {
        ((View) accountField).clearAnimation();
        ((ViewGroup) viewGroupField).endViewTransition((View) accountField);
        ((androidx.fragment.app.g_2) animationManagerField).d();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation " + (a1_2) fragmentField + " has been cancelled.");
        }
    }

    public FrameAnimationBuilder() {
    }
}
