// Stand-in for Room's SharedSQLiteStatement under its obfuscated name (b = createQuery, a = acquire, c = release).
package y0;

import b1.g_2;
import db.SharedQuery;

public abstract class f0_2 extends SharedQuery {
    public f0_2(y_2 database) {
        super((db.DatabaseHandle) database);
    }

    public abstract String b();

    @Override
    public final String createQuery() {
        return b();
    }

    public final g_2 a() {
        return acquire();
    }

    public final void c(g_2 statement) {
        release(statement);
    }
}
