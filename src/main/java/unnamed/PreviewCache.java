package unnamed;

import java.util.HashMap;

/** The files fetched for the gallery's photos, by connection and photo (name and handle): PreviewFetcher looks here before it asks the camera. */
public final class PreviewCache {
    private final HashMap<String, String> paths = new HashMap<>();

    private static String key(String cameraId, SamplePhoto item) {
        return cameraId + "/" + item.handle + "/" + item.name;
    }

    /** The cached path of item's file for the camera, or null. */
    public synchronized String find(SamplePhoto item, String cameraId) {
        return paths.get(key(cameraId, item));
    }

    /** Remembers path as item's file for the camera. */
    public synchronized void put(String cameraId, SamplePhoto item, String path) {
        paths.put(key(cameraId, item), path);
    }
}
