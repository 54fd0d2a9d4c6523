// Stand-in for a part of the crash report's session event; used as a type only.
package report;

public class EventApp {
}
