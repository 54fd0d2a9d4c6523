// Stand-in for SupportSQLiteOpenHelper.Configuration under another name; used as a type only.
package b1;

public class Request {
}
