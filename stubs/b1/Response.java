// Stand-in for SupportSQLiteOpenHelper under another name; used as a type only.
package b1;

public interface Response {
}
