package unnamed;

/**
 * The capture preview's status: phase, title and message of the prompt, input source, resolution,
 * frame rate and device note. The preview screen reads the same values under its own names
 * (state, promptTitle, promptMessage, infoLabel, infoValue, statusDetail), kept equal to them.
 */
public final class StatusMessage {
    public final PermissionPhase phase;
    public final String title;
    public final String message;
    public final String source;
    public final String resolution;
    public final String fps;
    public final String note;

    public final PermissionPhase state;
    public final String promptTitle;
    public final String promptMessage;
    public final String infoLabel;
    public final String infoValue;
    public final String statusDetail;

    public StatusMessage(PermissionPhase phase, String title, String message, String source, String resolution, String fps, String note) {
        this.phase = phase;
        this.title = title;
        this.message = message;
        this.source = source;
        this.resolution = resolution;
        this.fps = fps;
        this.note = note;
        this.state = phase;
        this.promptTitle = title;
        this.promptMessage = message;
        this.infoLabel = source;
        this.infoValue = resolution;
        this.statusDetail = fps;
    }

    /**
     * Kotlin's default-argument form: resolution, frame rate and note always take their defaults
     * ("--", "--", ""); bit 8 of defaults makes the source take its default, "HDMI".
     */
    public StatusMessage(PermissionPhase phase, String title, String message, String source, int defaults) {
        this(phase, title, message, (defaults & 8) != 0 ? "HDMI" : source, "--", "--", "");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusMessage)) {
            return false;
        }
        StatusMessage o = (StatusMessage) other;
        return phase == o.phase && java.util.Objects.equals(title, o.title) && java.util.Objects.equals(message, o.message)
                && java.util.Objects.equals(source, o.source) && java.util.Objects.equals(resolution, o.resolution)
                && java.util.Objects.equals(fps, o.fps) && java.util.Objects.equals(note, o.note);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(phase, title, message, source, resolution, fps, note);
    }

    @Override
    public String toString() {
        return "StatusMessage(phase=" + phase + ", title=" + title + ", message=" + message + ", source=" + source
                + ", resolution=" + resolution + ", fps=" + fps + ", note=" + note + ")";
    }
}
