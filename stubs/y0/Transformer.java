// Stand-in for Room's query-interceptor open helper under another name: a helper paired with the executor for its callbacks.
package y0;

import java.util.concurrent.Executor;

import b1.Response;

public final class Transformer implements Response {
    public final Response delegate;
    public final Executor executor;

    public Transformer(Response delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
