/*
 * Builds camera gallery readers for a host and port, and uses them to open a gallery or to resolve
 * a preview URL. A second constructor instead wraps a PointerInputEvent whose entries are searched
 * by id. Which methods work depends on the constructor: buildRoute, fetchRoute and resolveUrl cast
 * source to Context and details to CacheRequest, while isSelectedAt casts details to
 * PointerInputEvent, so a mismatch fails with ClassCastException. fetchRoute serializes
 * openGallery calls per host:port through a lock map shared with PtpGalleryReader.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GalleryRouteResolver {
    public boolean flag;
    public final Object source;
    public final Object details;

    public GalleryRouteResolver(Context context, CacheRequest galleryConfig, boolean flag) {
        // Throws NullPointerException when galleryConfig is null.
        galleryConfig.getClass();
        this.source = context;
        this.details = galleryConfig;
        this.flag = flag;
    }

    public PtpGalleryReader buildRoute(int port, String host) {
        Context context = (Context) this.source;
        // Each call creates a new CameraScanner to pick the Network for the host, and the reader
        // gets the application context rather than the given one.
        Network network = new CameraScanner(Objects.requireNonNull(context.getApplicationContext())).networkForHost(host);
        return new PtpGalleryReader(context.getApplicationContext(), host, port, network, this.flag, 0, 0, null, null, 992);
    }

    public GalleryResult fetchRoute(int port, String host, String finalRoute) {
        PtpGalleryReader reader = buildRoute(port, host);
        // The key is host:port, so readers for the same endpoint share one lock even across
        // resolver instances.
        String lockKey = reader.host + ":" + reader.port;
        ConcurrentHashMap locks = PtpGalleryReader.hostLocks;
        Object lock = locks.get(lockKey);
        // putIfAbsent settles races: if two threads both miss, the loser adopts the object the
        // winner stored, so only one lock exists per key.
        if (lock == null) {
            lock = new Object();
            Object existing = locks.putIfAbsent(lockKey, lock);
            if (existing != null) {
                lock = existing;
            }
        }
        GalleryResult openGallery;
        synchronized (lock) {
            openGallery = reader.openGallery(reader.target);
        }
        AtomicBoolean loggingFlag = AppLogger.enabled;
        // Logs the route, the success flag, the item count and the endpoint after the lock is
        // released.
        AppLogger.log("gallery-sony-route", "Sony gallery finalRoute=" + finalRoute + " success=" + openGallery.success + " count=" + openGallery.items.size() + " host=" + host + ":" + port);
        return openGallery;
    }

    public boolean isSelectedAt(long id) {
        List entries = (List) ((PointerInputEvent) this.details).b;
        int size = entries.size();
        int index = 0;
        Object match;
        while (true) {
            if (index >= size) {
                match = null;
                break;
            }
            match = entries.get(index);
            // Linear scan for the first t51 whose a matches id under ti0.s; its h is returned, or
            // false when nothing matches.
            if (ti0.s(((t51) match).a, id)) {
                break;
            }
            index++;
        }
        t51 entry = (t51) match;
        if (entry != null) {
            return entry.h;
        }
        return false;
    }

    public String resolveUrl(MediaItem mediaItem) {
        CacheRequest cacheRequest = (CacheRequest) this.details;
        CameraProtocol cameraModel = cacheRequest.model;
        int port = cacheRequest.port;
        String host = cacheRequest.host;
        int ordinal = cameraModel.ordinal();
        // Ordinal 2 tries previewUrl, then thumbnailUrl, and passes the result to cacheThumbnail
        // with 3200 and a fixed tag; no preview or a null return falls back to defaultUrl.
        if (ordinal == 2) {
            CameraGalleryClient goProClient = new CameraGalleryClient(Objects.requireNonNull(((Context) this.source).getApplicationContext()), host, port, cacheRequest.model);
            String defaultUrl = mediaItem.defaultUrl;
            String previewUrl = mediaItem.previewUrl;
            if (previewUrl == null) {
                previewUrl = mediaItem.thumbnailUrl;
            }
            if (previewUrl == null) {
                return defaultUrl;
            }
            String cachedUrl = goProClient.cacheThumbnail(previewUrl, mediaItem, 3200, "deskimage_http_preview");
            return cachedUrl != null ? cachedUrl : defaultUrl;
        }
        // Ordinal 3 asks a freshly built reader for the preview path; every other model yields
        // null.
        if (ordinal != 3) {
            return null;
        }
        return buildRoute(port, host).getPreviewPath(mediaItem);
    }

    /**
     * This form leaves flag false and supports only isSelectedAt.
     */
    public GalleryRouteResolver(LongSparseMap source, PointerInputEvent details) {
        this.source = source;
        this.details = details;
    }
}
