// Stand-in for the crash report's frame list; used as a type only.
package report;

public class FrameList {
}
