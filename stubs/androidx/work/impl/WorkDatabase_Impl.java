// Stand-in for WorkManager's generated database class (WorkManager is not on the class path); only its type and counter are used.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends y0.y_2 {
    public static int t;
}
