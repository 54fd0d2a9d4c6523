// Stand-in for WorkManager's generated database class (WorkManager is not on the class path); a Room database whose DAOs the merged classes build, and its counter.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends db.DatabaseHandle {
    public static int t;
}
