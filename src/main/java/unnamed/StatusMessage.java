package unnamed;

import java.util.Objects;

/**
 * State of the capture preview shown to the user: phase, title, message, input source, resolution,
 * frame rate and a note (device name). Fields read under two names hold the same value.
 */
public final class StatusMessage {
    public final PermissionPhase phase;
    public final PermissionPhase state;
    public final String title;
    public final String promptTitle;
    public final String message;
    public final String promptMessage;
    public final String source;
    public final String infoLabel;
    public final String resolution;
    public final String infoValue;
    public final String fps;
    public final String statusDetail;
    public final String note;

    public StatusMessage(PermissionPhase phase, String title, String message, String source, String resolution, String fps, String note) {
        this.phase = phase;
        this.state = phase;
        this.title = title;
        this.promptTitle = title;
        this.message = message;
        this.promptMessage = message;
        this.source = source;
        this.infoLabel = source;
        this.resolution = resolution;
        this.infoValue = resolution;
        this.fps = fps;
        this.statusDetail = fps;
        this.note = note;
    }

    /**
     * Defaults constructor: bit 8 of mask gives source "HDMI"; resolution and frame rate are "--"
     * and the note is empty.
     */
    public StatusMessage(PermissionPhase phase, String title, String message, String source, int mask) {
        this(phase, title, message, (mask & 8) != 0 ? "HDMI" : source, "--", "--", "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusMessage)) {
            return false;
        }
        StatusMessage that = (StatusMessage) other;
        return this.phase == that.phase && Objects.equals(this.title, that.title) && Objects.equals(this.message, that.message)
                && Objects.equals(this.source, that.source) && Objects.equals(this.resolution, that.resolution)
                && Objects.equals(this.fps, that.fps) && Objects.equals(this.note, that.note);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.phase, this.title, this.message, this.source, this.resolution, this.fps, this.note);
    }

    @Override
    public final String toString() {
        return "StatusMessage(phase=" + this.phase + ", title=" + this.title + ", message=" + this.message + ", source=" + this.source
                + ", resolution=" + this.resolution + ", fps=" + this.fps + ", note=" + this.note + ")";
    }
}
