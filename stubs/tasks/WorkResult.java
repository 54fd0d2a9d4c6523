// Stand-in for the Play services Task implementation as the crash reporter's worker chains it.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class WorkResult implements PendingWork {
    public final List<ContinuationEntry> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    @Override
    public WorkResult chain(Executor executor, Object step) {
        WorkResult next = new WorkResult();
        synchronized (this) {
            listeners.add(new ContinuationEntry(executor, step, next, 0));
        }
        flush();
        return next;
    }

    /**
     * Calling this again overwrites the outcome in this stub, whereas the Play services Task
     * throws IllegalStateException once it is already complete.
     */
    public void complete(Object value, Exception failure) {
        synchronized (this) {
            complete = true;
            result = value;
            error = failure;
        }
        flush();
    }

    /** Runs the waiting continuations once this work has completed. */
    public void flush() {
        List<ContinuationEntry> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        ready.forEach(entry -> entry.run(this));
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
