// Stand-in for the crash reporter's settings holder: the controller that sends reports, and whether sending is on demand.
package app.tasks;

public class AppSettings {
    public SettingsFetcher controller;
    public boolean onDemand;
}
