// Stand-in for the crash report's thread entry: its name, importance and frames.
package report;

public final class ThreadEntry {
    public final String name;
    public final Integer importance;
    public final FrameList frames;

    public ThreadEntry(String name, Integer importance, FrameList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
