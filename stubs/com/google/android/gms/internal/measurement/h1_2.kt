// Stand-in for the activity-lifecycle adapter (an obfuscated name): hands each created activity to a callback.
package com.google.android.gms.internal.measurement

import android.app.Activity
import android.app.Application
import android.os.Bundle

class h1_2(private val onCreated: (Activity) -> Any?) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreated(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
