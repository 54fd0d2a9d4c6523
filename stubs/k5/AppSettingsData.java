// Stand-in for the crash reporter's settings data; used as a type only.
package k5;

public class AppSettingsData {
}
