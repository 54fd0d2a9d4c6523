// Stand-in for the crash reporter's session data; used as a type only.
package report;

public class SessionData {
}
