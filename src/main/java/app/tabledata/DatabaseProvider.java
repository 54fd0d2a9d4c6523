/*
 * As a KeyAction it can be passed wherever a no-argument function is expected. invoke casts the
 * held object to AndroidViewModel and fetches AppDatabase for that view model's Application.
 */
package app.tabledata;

import androidx.lifecycle.AndroidViewModel;

import action.KeyAction;

import com.sellavio.belotenote.database.AppDatabase;

/** Merged lazy initializer; kind 2 gives the database of a view model's application. */
public final class DatabaseProvider implements KeyAction {
    private final int kind;
    private final Object first;

    public DatabaseProvider(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object invoke() {
        // Any kind other than 2 throws, so the held object is only ever cast as a view model.
        if (kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return AppDatabase.getInstance(((AndroidViewModel) first).getApplication());
    }
}
