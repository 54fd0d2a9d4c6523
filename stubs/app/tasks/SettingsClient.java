// Stand-in for the crash reporter's report sender.
package app.tasks;

import java.util.concurrent.Executor;

import w3.TaskResult;

public interface SettingsClient {
    TaskResult sendReports(String appId, Executor executor);
}
