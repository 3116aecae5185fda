package unnamed;

/**
 * What the GPS track settings show, read from the "deskimage_settings" preferences: whether
 * tracking is on, the last status text, and the latest recorded point (null before the first
 * fix). latest and lastPoint are the same point under the two names the callers read.
 */
public final class GpsTrackState {
    public final boolean enabled;
    public final String status;
    public final GeoPoint latest;
    public final GeoPoint lastPoint;

    public GpsTrackState(boolean enabled, String status, GeoPoint latest) {
        this.enabled = enabled;
        this.status = status;
        this.latest = latest;
        this.lastPoint = latest;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GpsTrackState)) {
            return false;
        }
        GpsTrackState state = (GpsTrackState) other;
        return this.enabled == state.enabled && java.util.Objects.equals(this.status, state.status) && java.util.Objects.equals(this.latest, state.latest);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.enabled, this.status, this.latest);
    }
}
