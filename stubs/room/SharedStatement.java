// Stand-in for Room's SharedSQLiteStatement under another name: the members its callers use.
package room;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface SharedStatement {
    sqlite.Statement acquire();

    void release(SupportSQLiteStatement statement);
}
