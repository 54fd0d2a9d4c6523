// Stand-in for the crash reporter's controller: the client that sends reports, and the settings log.
package app.tasks;

import android.util.Log;

import k3.TaskUtils;

import w3.TaskResult;

public class SettingsFetcher {
    public SettingsClient client;

    /** Logs that the settings arrived; the returned task is already complete. */
    public static TaskResult logSettings(SettingsFetcher fetcher) {
        Log.d("FirebaseCrashlytics", "Settings received for " + fetcher);
        return TaskUtils.completedTask(null);
    }
}
