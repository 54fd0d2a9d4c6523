// Stand-in for SupportSQLiteDatabase under its obfuscated name (f = execSQL); a proxy over the real database.
package c1;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface b_2 extends SupportSQLiteDatabase {
    default void f(String sql) {
        execSQL(sql);
    }

    static b_2 of(SupportSQLiteDatabase db) {
        if (db instanceof b_2) {
            return (b_2) db;
        }
        return (b_2) Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class<?>[] {b_2.class}, (proxy, method, args) -> {
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            try {
                return method.invoke(db, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
