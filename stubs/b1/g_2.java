// Stand-in for the SQLite statement under its obfuscated name (s = bindString, o = bindLong, i = bindNull, g = executeUpdateDelete); wraps the real statement.
package b1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class g_2 implements sqlite.Statement, sql.BoundStatement, sqlite.SqlStatement, b1.SqlStatement {
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void s(String value, int index) {
        statement.bindString(index, value);
    }

    public void o(int index, long value) {
        statement.bindLong(index, value);
    }

    public void i(int index) {
        statement.bindNull(index);
    }

    public int g() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
