// Stand-in for the crash report's causing exception; used as a type only.
package report;

public class FrameSource {
}
