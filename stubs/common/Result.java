// Stand-in for the crash reporter's HTTP response: the status code and the body (a merged name, with its kind).
package common;

public final class Result {
    public final int code;
    public final Object body;
    public final int kind;

    public Result(int code, Object body, int kind) {
        this.code = code;
        this.body = body;
        this.kind = kind;
    }
}
