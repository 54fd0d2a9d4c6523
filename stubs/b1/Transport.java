// Stand-in for SupportSQLiteOpenHelper.Factory under another name.
package b1;

public interface Transport {
    Response createCall(Request request);
}
