// Stand-in for Room's entity insertion and update adapters under their obfuscated name (f = insert, e = handle, d = bind).
package y0;

import b1.g_2;

public abstract class f_2 extends f0_2 implements room.EntityAdapter, roomdb.EntityInsertionAdapter, db.EntityInsertionAdapter {
    public f_2(y_2 database) {
        super(database);
    }

    public abstract void d(g_2 statement, Object entity);

    public final void f(Object entity) {
        insertAndReturnId(entity);
    }

    public final void insert(Object entity) {
        f(entity);
    }

    @Override
    public final int handle(Object entity) {
        return e(entity);
    }

    @Override
    public final void handleEntity(Object entity) {
        f(entity);
    }

    @Override
    public final long insertAndReturnId(Object entity) {
        g_2 statement = a();
        try {
            d(statement, entity);
            return statement.executeInsert();
        } finally {
            c(statement);
        }
    }

    public final int e(Object entity) {
        g_2 statement = a();
        try {
            d(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            c(statement);
        }
    }
}
