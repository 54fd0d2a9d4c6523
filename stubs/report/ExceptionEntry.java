// Stand-in for the crash report's exception part: type, reason, frames, cause and overflow count.
package report;

public final class ExceptionEntry {
    public final String type;
    public final String reason;
    public final FrameList frames;
    public final FrameSource causedBy;
    public final Integer overflowCount;

    public ExceptionEntry(String type, String reason, FrameList frames, FrameSource causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
