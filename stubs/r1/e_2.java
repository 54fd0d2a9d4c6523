// Stand-in for WorkManager's SystemIdInfo (WorkManager is not on the class path).
package r1;

public final class e_2 {
    public final String workSpecId;
    public final int systemId;

    public e_2(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
