package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One recorded position of the GPS track: latitude and longitude in degrees (WGS-84) and the
 * wall-clock time it was recorded. Stored one per line as JSON in "gps_track_points_jsonl".
 */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;
    public final long timeMillis;

    public GeoPoint(double latitude, double longitude, long timeMillis) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeMillis = timeMillis;
    }

    /** The one-line JSON form: {"lat":…,"lng":…,"time":…}. */
    public final String toJson() {
        try {
            return new JSONObject().put("lat", this.latitude).put("lng", this.longitude).put("time", this.timeMillis).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The point a line of {@link #toJson()} holds, or null when the line is not one. */
    public static GeoPoint fromJson(String line) {
        try {
            JSONObject json = new JSONObject(line);
            return new GeoPoint(json.getDouble("lat"), json.getDouble("lng"), json.getLong("time"));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GeoPoint)) {
            return false;
        }
        GeoPoint point = (GeoPoint) other;
        return Double.compare(this.latitude, point.latitude) == 0 && Double.compare(this.longitude, point.longitude) == 0 && this.timeMillis == point.timeMillis;
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude)) * 31 + Long.hashCode(this.timeMillis);
    }

    @Override
    public final String toString() {
        return "GeoPoint(latitude=" + this.latitude + ", longitude=" + this.longitude + ", timeMillis=" + this.timeMillis + ")";
    }
}
