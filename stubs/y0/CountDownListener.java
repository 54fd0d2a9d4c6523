// Stand-in for the crash reporter's latch lambda (an obfuscated merged name); kind 11 counts the latch down when a task finishes.
package y0;

import java.util.concurrent.CountDownLatch;

import w3.TaskContinuation;
import w3.TaskResult;

public final class CountDownListener implements TaskContinuation {
    private final int kind;
    private final CountDownLatch latch;

    public CountDownListener(int kind, CountDownLatch latch) {
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public Object onTaskFinished(TaskResult task) {
        if (kind != 11) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        latch.countDown();
        return null;
    }
}
