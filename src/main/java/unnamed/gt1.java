package unnamed;

/** The arrangement constants under their short names; c is Top, children from the start with no gap. */
public final class gt1 {
    private gt1() {
    }

    public static final ArrangementSpec c = JsonFields.defaultPlacement;

    /** delay(timeMillis) for a flattened caller ({@link Delays#delay}). */
    public static Object q(long timeMillis, Continuation continuation) {
        return Delays.delay(timeMillis, continuation);
    }
    /** The media items of a stored index's photos array (name, format, sizeBytes, handle, storageId, dateTime; an empty dateTime is none). */
    public static java.util.List<Object> parseMediaItems(org.json.JSONArray array) throws org.json.JSONException {
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            org.json.JSONObject photo = array.getJSONObject(i);
            String dateTime = photo.optString("dateTime");
            items.add(new MediaItem(photo.getString("name"), photo.getLong("sizeBytes"), photo.getInt("handle"), photo.getInt("storageId"),
                    photo.optString("format"), dateTime.isEmpty() ? null : dateTime, null, null, null));
        }
        return items;
    }
}
