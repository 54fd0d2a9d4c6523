// Stand-in for Room's SharedSQLiteStatement under another name; hands out wrapped statements of the real one.
package y0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import b1.g_2;

public abstract class SharedStatement extends SharedSQLiteStatement implements room.SharedStatement {
    public SharedStatement(Database database) {
        super((RoomDatabase) database);
    }

    @Override
    public g_2 acquire() {
        return new g_2(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof g_2 ? ((g_2) statement).statement : statement);
    }
}
