/*
 * Reads a camera's media over PTP/IP. It lists storages, walks their object handles folder by
 * folder, turns each object's info record into a MediaItem, and fetches thumbnails, previews and
 * whole files into the app cache. openGallery and withSession first try a session already held in
 * CameraRegistry for this host and port, then fall back to a fresh PtpIpClient that they
 * initialise, open and close themselves. readGallery drives the walk through getStorageIds,
 * listObjectHandles, addObjectHandles and getObjectInfo, whose byte parsing rests on
 * parseHandleArray, readIntLittleEndian and parseString. Sony, Canon and Nikon status is worked
 * out again inside each of these methods from ConnectionRegistry.current and the device name. That
 * status changes how clients are built and how handles are listed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Network;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Every field is final and per-read state lives in readGallery's locals, so one reader can serve
 * repeated reads; only the static hostLocks map is shared between instances.
 */
public final class PtpGalleryReader {
    /**
     * Keyed by "host:port" and filled lazily by withHostLock with one monitor object per key, so
     * readers built separately for the same camera still contend on the same lock.
     */
    public static final ConcurrentHashMap<String, Object> hostLocks = new ConcurrentHashMap<>();

    /**
     * Queried one code at a time by listObjectHandles when a Sony root listing comes back empty.
     * getObjectInfo maps these same codes to JPG, RAW, ARW, MOV and MP4, so the list covers stills
     * as well as video.
     */
    public static final List<Integer> videoFormatCodes = ListUtils.listOf(new Integer[]{
            14337,
            14336,
            14344,
            45313,
            45315,
            45316,
            12296,
            12297,
            12300,
            12301,
            12302,
            47490,
            47491,
            47492
    });

    /**
     * readGallery upper-cases with Locale.ROOT before lookup, so entries must stay upper case;
     * items outside this set still pass when MediaItem reports them convertible, HEIF or video.
     */
    public static final Set<String> mediaExtensions = SetFactory.setOf(new String[]{
            "JPG", "JPEG", "NEF", "NRW", "RAW", "ARW", "CR2", "CR3", "DNG", "ORF", "RAF",
            "MOV", "MP4", "M4V", "AVI", "MPEG", "MPG", "MTS", "M2TS", "3GP", "3G2", "WMV",
            "MOD", "TOD", "NEV", "MXF", "LRV", "HEVC", "H265", "H264", "AVC", "NRAW"
    });

    public final Context context;
    public final String host;
    public final int port;
    public final Network network;
    /**
     * When true, readGallery pops handles from the deque's tail, so the last listed handle, and a
     * folder's freshly queued children, are inspected first.
     */
    public final boolean newestFirst;
    /**
     * Counts matching media items, not raw handles, dropped before collecting starts; readGallery
     * honours it only when excludedHandles is empty.
     */
    public final int skipCount;
    public final int timeoutMs;
    /**
     * Handles readGallery skips without inspecting them or counting them toward the per-storage
     * cap; a non-empty set also switches skipCount off.
     */
    public final Set<Integer> excludedHandles;
    /**
     * Items per delivery to batchListener; readGallery treats anything below 1 as 1.
     */
    public final int batchSize;
    /**
     * Receives a copy of each full batch and of the final partial batch; anything it throws is
     * caught, so a failing listener does not stop a read.
     */
    public final Function1 batchListener;
    /** How many items a whole read takes at most (the cap of objects inspected per storage). */
    public final int target = 12000;

    /**
     * Each set bit of defaultsMask swaps a supplied argument for a default: 0x80 empty exclusions,
     * 0x20 skip 0, 0x40 timeout 5000 ms, 0x200 no listener. Batch size is not an argument: it is
     * 100 unless bit 0x100 is set, then 0. Example: mask 0x2E0 (0x200|0x80|0x40|0x20) gives empty
     * exclusions, skip 0, timeout 5000, batch 100 and a null listener.
     */
    public PtpGalleryReader(Context context,
                            String host,
                            int port,
                            Network network,
                            boolean newestFirst,
                            int skipCount,
                            int timeoutMs,
                            Set excludedHandles,
                            BatchCallback batchListener,
                            int defaultsMask) {
        Set excluded = (defaultsMask & 0x80) != 0 ? EmptySets.EMPTY : excludedHandles;
        int skip = (defaultsMask & 0x20) != 0 ? 0 : skipCount;
        int timeout = (defaultsMask & 0x40) != 0 ? 5000 : timeoutMs;
        int batch = (defaultsMask & 0x100) == 0 ? 100 : 0;
        BatchCallback listener = (defaultsMask & 0x200) != 0 ? null : batchListener;
        this.context = context;
        this.host = host;
        this.port = port;
        this.network = network;
        this.newestFirst = newestFirst;
        this.skipCount = skip;
        this.timeoutMs = timeout;
        this.excludedHandles = excluded;
        this.batchSize = batch;
        this.batchListener = listener;
    }

    /**
     * Returns a cached JPEG thumbnail path for item, fetching it when missing. It tries GetThumb
     * five times first; for convertible items up to 180 MiB, it then falls back to the whole
     * object scaled with decodeScaled. It writes the same deskimage_thumb_ name that
     * getThumbnailPath checks, so either method's output satisfies the other's cache test. Null
     * means no context, no cache dir or no usable image. Throwables escaping the inner handlers,
     * such as InterruptedException from the sleeps, are rethrown unchanged.
     */
    public static String getCachedThumbnailPath(PtpGalleryReader reader,
                                                PtpIpClient client,
                                                MediaItem item,
                                                int maxSize) {
        try {
            Context context = reader.context;
            if (context == null) {
                return null;
            }
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
                return null;
            }
            int id = item.id;
            // Every character outside letters, digits, dot, underscore and hyphen becomes '_', so
            // "DCIM/IMG 1.JPG" yields "DCIM_IMG_1.JPG".
            String safeName = Pattern.compile("[^A-Za-z0-9._-]").matcher(item.fileName).replaceAll("_");
            File target = new File(cacheDir, "deskimage_thumb_" + id + "_" + safeName + ".jpg");
            // A file of 1024 bytes or less is treated as absent, so a truncated earlier write is
            // fetched again rather than served.
            if (target.exists() && target.length() > 1024L) {
                return target.getAbsolutePath();
            }
            // Waits between tries grow as 120, 240, 360 and 480 ms, and no wait follows the fifth
            // try, so at most 1.2 s is spent sleeping before the full-object route.
            for (int attempt = 0; attempt < 5; attempt++) {
                Object thumb = null;
                try {
                    // GetThumb
                    PtpResponse response = client.sendCommand(4106, 3, 28000, ListUtils.singletonList(id));
                    if (response.success) {
                        byte[] data = response.data;
                        // Fewer than 32 bytes, or bytes whose header BitmapFactory cannot size,
                        // count as no thumbnail and lead to another try; inJustDecodeBounds reads
                        // only the dimensions, so the check allocates no pixels.
                        if (data.length >= 32) {
                            boolean valid;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                                valid = options.outWidth > 0 && options.outHeight > 0;
                            } catch (Exception e) {
                                valid = false;
                            }
                            if (valid) {
                                thumb = response.data;
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Failure wraps any throwable, so a network error on one try becomes a null
                    // result and the loop retries instead of leaving the method.
                    thumb = new Failure(t);
                }
                if (thumb instanceof Failure) {
                    thumb = null;
                }
                byte[] bytes = (byte[]) thumb;
                if (bytes != null) {
                    Object written;
                    try {
                        FileUtils.writeBytes(target, bytes);
                        written = target.getAbsolutePath();
                    } catch (Throwable t) {
                        written = new Failure(t);
                    }
                    // Once valid bytes arrive, the method returns after this write whether it
                    // worked or not; a failed write gives null without further tries or the
                    // full-object route.
                    return written instanceof Failure ? null : (String) written;
                }
                if (attempt < 4) {
                    Thread.sleep(attempt * 120L + 120L);
                }
            }
            // Only items that MediaItem reports as convertible may be downloaded whole.
            if (!item.isConvertible()) {
                return null;
            }

            // 仅对不超过 180MB 的对象下载原图生成缩略图
            long objectSize = item.sizeBytes;
            // 188743680 is 180 × 1024 × 1024 bytes; a size of 0 is refused too, since it gives no
            // bound on the download.
            if (objectSize <= 0L || objectSize > 188743680L) {
                return null;
            }

            try {
                // GetObject
                PtpResponse object = client.sendCommand(4105, 3, 20000, ListUtils.singletonList(id));
                if (!object.success) {
                    return null;
                }
                byte[] bytes = object.data;
                // A reply under 1024 bytes is not treated as an image.
                if (bytes.length < 1024) {
                    return null;
                }
                Bitmap firstPass = decodeScaled(maxSize, bytes);
                if (firstPass == null) {
                    return null;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    // Written as JPEG at quality 86; the scaled bitmap is recycled right after
                    // compressing, which frees its pixels before the file write.
                    firstPass.compress(Bitmap.CompressFormat.JPEG, 86, out);
                    if (!firstPass.isRecycled()) {
                        firstPass.recycle();
                    }
                    byte[] byteArray = out.toByteArray();
                    FileUtils.writeBytes(target, byteArray);
                } catch (Throwable t) {
                    // The stream is closed with t as the primary exception before rethrowing; the
                    // catch below turns any Exception into null, while an Error reaches the outer
                    // rethrow.
                    StreamUtils.closeFinally(out, t);
                    throw t;
                }
                out.close();
                return target.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        } catch (Throwable t) {
            // rethrowUnchecked always throws the original throwable without wrapping, so this
            // throw statement never completes.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Runs function against a PtpIpClient and returns its result, or null. A session already
     * registered for this host and port is tried first and left open. A null result or any
     * throwable from that session falls through to a fresh connection. The fresh client gets 5 s
     * to initialise and is opened with command 4098 and parameter 1. In finally it is sent 4099
     * and its sockets are closed, so function must not keep the client after returning.
     */
    public final Object withSession(Function1 function) {
        // ConnectionRegistry.current may be null; then Sony detection runs on an empty name, which
        // matches no marker.
        CacheRequest rq = ConnectionRegistry.current;
        CameraProtocol cameraModel = rq != null ? rq.model : null;
        boolean isSony;
        if (cameraModel == CameraProtocol.SonyPtpIp) {
            isSony = true;
        } else {
            String name = rq != null ? rq.name : null;
            if (name == null) {
                name = "";
            }
            isSony = isSonyCamera(name);
        }
        boolean isCanon = cameraModel == CameraProtocol.CanonPtpIp;
        boolean isNikon = cameraModel == CameraProtocol.NikonAp;
        CameraScanner scanner = null;
        Context context2 = this.context;
        if (context2 != null) {
            scanner = new CameraScanner(Objects.requireNonNull(context2.getApplicationContext()));
        }
        // Nikon always counts as direct; Sony does only when CameraScanner reports the host as
        // direct. Without a context there is no scanner, so Sony is not direct and localIp stays
        // null.
        boolean isDirect = isNikon || (isSony && scanner != null && scanner.isDirectHost(this.host));
        String localIp = null;
        if (scanner != null) {
            localIp = scanner.localIp();
        }
        // The registry's session belongs to other code, so this path neither opens nor closes it;
        // Sony reuse is recorded under its own tracker tag.
        PtpIpClient preferred = CameraRegistry.INSTANCE.findSession(this.port, this.host);
        if (preferred != null) {
            if (isSony) {
                ConnectionTracker.INSTANCE.track(preferred, "media-object-reuse");
            }
            Object res;
            try {
                res = function.invoke(preferred);
            } catch (Throwable th) {
                res = null;
            }
            if (res != null) {
                return res;
            }
        }
        // The third argument is true for Sony or Canon. For a direct link the fourth is false and
        // the scanner's local IP is passed; otherwise the fourth is true and the IP null.
        PtpIpClient client = new PtpIpClient(this.host, this.port, isSony || isCanon, !isDirect, isDirect ? localIp : null);
        Object result = null;
        try {
            // Returning here still runs the finally block, so a failed init is followed by a close
            // attempt and socket teardown.
            if (!client.sendInitCommand(this.network, 5000)) {
                return null;
            }
            PtpResponse open = client.sendCommand(4098, 1, 14000, ListUtils.singletonList(1));
            if (!open.success) {
                return null;
            }
            if (isSony) {
                ConnectionTracker.INSTANCE.track(client, "media-object");
            }
            // An Exception from function is caught below and leaves result null; an Error still
            // propagates after the finally cleanup.
            result = function.invoke(client);
        } catch (Exception e) {
            // 失败时返回 null，会话在下方关闭
        } finally {
            try {
                // A failing close is ignored so that closeSockets still runs.
                client.sendCommand(4099, 1, 3000, ListUtils.singletonList(1));
            } catch (Throwable ignored) {
            }
            client.closeSockets();
        }
        return result;
    }

    /**
     * Returns a cached or newly made preview JPEG path for a still, or the thumbnail path for a
     * video. A cached preview must exceed 4096 bytes. Null comes back for a non-positive id or
     * when there is no context or cache dir.
     */
    public final String getPreviewPath(MediaItem item) {
        // Integer.valueOf never returns null, so the null test below always passes and only the id
        // > 0 test filters.
        Integer intOrNull = Integer.valueOf(item.id);
        Integer selectedHandle = intOrNull;
        if (selectedHandle != null) {
            Integer num = selectedHandle;
            if (!(num.intValue() <= 0)) {
                if (this.context != null) {
                    File cacheDir = this.context.getCacheDir();
                    if (cacheDir != null) {
                        File fullFile = new File(cacheDir, "deskimage_preview_" + selectedHandle + "_" + Pattern.compile("[^A-Za-z0-9._-]").matcher(item.fileName).replaceAll("_") + ".jpg");
                        if (fullFile.exists() && fullFile.length() > 4096) {
                            return fullFile.getAbsolutePath();
                        }
                        String upperCase = item.extension.toUpperCase(Locale.ROOT);
                        // Either MediaItem's own video flag or an upper-cased video extension
                        // routes to the thumbnail, so no video object is downloaded whole here.
                        if (item.isVideo() || SetFactory.setOf(new String[]{"MOV", "MP4", "M4V", "AVI", "MTS", "M2TS", "NEV", "MXF", "LRV", "HEVC", "H265", "H264"}).contains(upperCase)) {
                            return this.getThumbnailPath(item);
                        }
                        // SessionTask runs inside withSession, so it gets the shared session or a
                        // temporary one; a null from it, or from a failed session, becomes a null
                        // path.
                        return (String) withSession(new SessionTask(item, this, fullFile, 12));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Serves the deskimage_thumb_ file when it is larger than 1024 bytes, and otherwise runs
     * ReaderTask inside withSession. The threshold and file name match getCachedThumbnailPath, so
     * files written there count as cached here.
     */
    public final String getThumbnailPath(MediaItem mediaItem) {
        Integer intOrNull = Integer.valueOf(mediaItem.id);
        Integer selectedHandle = intOrNull;
        if (selectedHandle != null) {
            Integer num = selectedHandle;
            if (!(num.intValue() <= 0)) {
                if (this.context != null) {
                    File cacheDir = this.context.getCacheDir();
                    if (cacheDir != null) {
                        File fullFile = new File(cacheDir, "deskimage_thumb_" + selectedHandle + "_" + Pattern.compile("[^A-Za-z0-9._-]").matcher(mediaItem.fileName).replaceAll("_") + ".jpg");
                        if (fullFile.exists() && fullFile.length() > 1024) {
                            return fullFile.getAbsolutePath();
                        }
                        return (String) withSession(new ReaderTask(22, this, mediaItem));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Lists the camera's media, up to limit items. A registered control session is read first,
     * without closing it. Its result is final for Sony, or when it succeeds. Otherwise a separate
     * client is connected, opened and read with closeSession true. Connection, session and read
     * failures come back as an unsuccessful GalleryResult with an empty list rather than as
     * exceptions.
     */
    public final GalleryResult openGallery(int limit) {
        boolean isSony;
        CacheRequest rq = ConnectionRegistry.current;
        CameraProtocol cameraModel2 = rq != null ? rq.model : null;
        if (cameraModel2 != CameraProtocol.SonyPtpIp) {
            CacheRequest rq2 = ConnectionRegistry.current;
            String name = rq2 != null ? rq2.name : null;
            if (name == null) {
                name = "";
            }
            isSony = isSonyCamera(name);
        } else {
            isSony = true;
        }
        CacheRequest rq3 = ConnectionRegistry.current;
        boolean isCanon = (rq3 != null ? rq3.model : null) == CameraProtocol.CanonPtpIp;
        CacheRequest rq4 = ConnectionRegistry.current;
        boolean isNikon = (rq4 != null ? rq4.model : null) == CameraProtocol.NikonAp;
        CameraScanner scanner = null;
        if (this.context != null) {
            scanner = new CameraScanner(Objects.requireNonNull(this.context.getApplicationContext()));
        }
        boolean isDirect = isNikon || (isSony && scanner != null && scanner.isDirectHost(this.host));
        String localIp = null;
        if (scanner != null) {
            localIp = scanner.localIp();
        }
        PtpIpClient session = CameraRegistry.INSTANCE.findSession(this.port, this.host);
        if (session != null) {
            // On the reused path the hint starts with a progress line; the fresh path instead
            // starts it with the connected address.
            StringBuilder emptyNameHint = new StringBuilder().append("正在读取相机图库\n");
            String host = this.host;
            int port = this.port;
            String name2 = session.deviceName;
            if (name2 == null) {
                name2 = "--";
            }
            AppLogger.log("gallery-ptp", StringFormatter.buildMessage(port, "复用控制会话读取图库 host=", host, ":", " camera=").append(name2).append(" sony=").append(isSony).toString());

            GalleryResult cached = readGallery(session, false, emptyNameHint, limit);
            // Sony results are returned even when unsuccessful, so Sony gets no second connection;
            // other brands retry on their own client when the shared read fails.
            if (isSony || cached.success) {
                return cached;
            }
        }

        StringBuilder failureHint = new StringBuilder();
        PtpIpClient client = new PtpIpClient(this.host, this.port, isSony || isCanon, !isDirect, isDirect ? localIp : null);
        // Init gets 3 s here, against 5 s in withSession.
        if (!client.sendInitCommand(this.network, 3000)) {
            return new GalleryResult(
                    EmptyList.EMPTY,
                    "无法读取照片，请重新连接后重试",
                    false,
                    false,
                    null,
                    null
            );
        }
        failureHint.append("已连接 " + this.host + ":" + this.port);
        failureHint.append('\n');
        String host = this.host;
        int port = this.port;
        String name = client.deviceName;
        if (name == null) {
            name = "--";
        }
        StringFormatter.appendAndLog(StringFormatter.buildMessage(port, "打开独立会话读取图库 host=", host, ":", " camera="), name, "gallery-ptp");

        try {
            // sendCommandWithDefaults fills in the arguments not given; its log text goes into the
            // hint, so a failed open is reported with the exchange that failed.
            PtpResponse open = PtpIpClient.sendCommandWithDefaults(client, 4098, ListUtils.singletonList(1), 1, 0, 8);
            failureHint.append(open.log);
            if (!open.success) {
                return new GalleryResult(
                        EmptyList.EMPTY,
                        failureHint.toString(),
                        false,
                        false,
                        null,
                        null
                );
            }

            // closeSession true makes readGallery send the closing command itself after a
            // successful walk; the finally below tears down the sockets on every path through the
            // try.
            return readGallery(client, true, failureHint, limit);
        } catch (Exception e) {
            return new GalleryResult(
                    EmptyList.EMPTY,
                    "无法读取照片，请重新连接后重试",
                    false,
                    false,
                    null,
                    null
            );
        } finally {
            client.closeSockets();
        }
    }

    /**
     * Walks each storage's object tree on an already opened session and collects supported media
     * items into a GalleryResult. Each handle is visited once across all storages, and at most
     * 12000 are inspected per storage. Collection stops once limit items are held, so a limit of
     * zero or less inspects nothing. The result's hasMore flag is set when the limit was hit, when
     * the client was down as a storage began, or when handles stayed queued after a drop or the
     * cap. Any Exception becomes an unsuccessful empty result.
     */
    public final GalleryResult readGallery(PtpIpClient client, boolean closeSession, StringBuilder hint, int limit) {
        String deviceName = client.deviceName;
        boolean isSony;
        // The device name the client reports is checked first; the registry's protocol is only the
        // fallback.
        if (!isSonyCamera(deviceName == null ? "" : deviceName)) {
            CacheRequest rq = ConnectionRegistry.current;
            isSony = (rq != null ? rq.model : null) == CameraProtocol.SonyPtpIp;
        } else {
            isSony = true;
        }

        // The profile comes from the first CameraBrands entry whose name or alias matches the
        // current connection's product name, name or protocol name, ignoring case; without a match
        // or a current connection a default ObjectFlags(false) is used.
        ObjectFlags profile;
        CacheRequest current = ConnectionRegistry.current;
        if (current != null) {
            BrandEntry brand = null;
            Iterator<BrandEntry> brandIter = CameraBrands.brands.iterator();
            while (brandIter.hasNext()) {
                BrandEntry entry = brandIter.next();
                if (entry.name.equalsIgnoreCase(current.productName)
                        || StringUtils.containsIgnoreCase(current.name, entry.alias, true)
                        || StringUtils.containsIgnoreCase(current.model.name(), entry.name, true)) {
                    brand = entry;
                    break;
                }
            }
            profile = brand != null ? brand.flags : new ObjectFlags(false);
        } else {
            profile = new ObjectFlags(false);
        }

        try {
            if (isSony) {
                ConnectionTracker.INSTANCE.track(client, "gallery");
            }
            // When no storage has a non-zero low half there is nothing to list; this is reported
            // as an unsuccessful result telling the user nothing readable was found.
            List<Integer> storageIds = getStorageIds(client, hint);
            if (storageIds.isEmpty()) {
                String name = client.deviceName;
                if (name == null) {
                    name = "--";
                }
                String hostVal = this.host;
                int port = this.port;
                AppLogger.log("gallery-ptp-detail", "GetStorageIDs 为空 camera=" + name + " host=" + hostVal + ":" + port);
                return new GalleryResult(
                        EmptyList.EMPTY,
                        "相机内暂未找到可读取的照片或视频",
                        false,
                        false,
                        null,
                        null
                );
            }

            ArrayList<MediaItem> items = new ArrayList<>();
            ArrayList<MediaItem> batch = new ArrayList<>();
            // visitedHandles spans all storages, so a handle returned by two listings is inspected
            // once; descriptorHandles gathers every storage's root listing for the result;
            // directoryHandles makes sure each folder's children are listed once.
            LinkedHashSet<Integer> visitedHandles = new LinkedHashSet<>();
            LinkedHashSet<Integer> descriptorHandles = new LinkedHashSet<>();
            LinkedHashSet<Integer> directoryHandles = new LinkedHashSet<>();

            // With exclusions present, skipCount is ignored, and a negative skipCount also means
            // no skipping.
            int skipRemaining = 0;
            boolean noneExcluded = this.excludedHandles.isEmpty();
            if (noneExcluded && skipCount >= 0) {
                skipRemaining = this.skipCount;
            }

            boolean hasMoreStorages = false;
            for (int storageId : storageIds) {
                // A dropped connection ends the walk before the next storage and marks the result
                // as incomplete.
                if (!client.connected) {
                    hasMoreStorages = true;
                    break;
                }
                List<Integer> rootHandles = listObjectHandles(client, storageId, null, hint, "root");
                // Root handles of every storage gather in descriptorHandles, whose size and
                // snapshot go into the result.
                MutableCollections.addAll(rootHandles, descriptorHandles);

                ArrayDeque<Integer> pending = new ArrayDeque<>();
                for (Number handle : rootHandles) {
                    pending.add(handle.intValue());
                }

                String storageHex = toHexUpper(storageId);
                int rootHandleCount = rootHandles.size();
                String camera = client.deviceName;
                if (camera == null) {
                    camera = "--";
                }
                AppLogger.log("gallery-ptp-detail", "storage=0x" + storageHex + " seedHandles=" + rootHandleCount + " sony=" + isSony + " camera=" + camera);

                if (!client.connected) {
                    hasMoreStorages = true;
                    break;
                }

                boolean shouldStop = false;
                int inspected = 0;
                // Four stop conditions: queue empty, limit reached, 12000 handles inspected on
                // this storage (the counter restarts per storage), or client disconnected.
                while (!pending.isEmpty() && items.size() < limit && inspected < 12000 && client.connected) {
                    // Children are appended at the tail, so newestFirst takes them next, depth
                    // first from the end of each listing. The default takes the head, breadth
                    // first in listing order.
                    Integer current2 = newestFirst ? pending.removeLast() : pending.removeFirst();
                    // Handles already visited or excluded are passed over without counting toward
                    // the inspected cap.
                    if (!visitedHandles.add(current2) || excludedHandles.contains(current2)) {
                        continue;
                    }
                    inspected += 1;
                    PtpObjectInfo objInfo = getObjectInfo(client, current2);
                    // A handle whose info cannot be read after getObjectInfo's tries is dropped;
                    // it is already in visitedHandles, so it is not tried again.
                    if (objInfo == null) {
                        continue;
                    }
                    // Per-object detail logging covers only the first 80 inspected handles of each
                    // storage.
                    if (inspected <= 80) {
                        String formatHex = toHexUpper(objInfo.formatCode);
                        String formatName = objInfo.formatName;
                        String objectName = objInfo.name;
                        String safeName = StringUtils.isBlank(objectName) ? "--" : objectName;
                        long size = objInfo.sizeBytes;
                        int parent = objInfo.parentHandle;
                        boolean undefinedCanBeFile = profile.undefinedCanBeFile;
                        String message = "ObjectInfo handle=" + current2 + " format=0x" + formatHex + " " + formatName + " name=" + safeName + " size=" + size + " parent=" + parent + " undefinedCanBeFile=" + undefinedCanBeFile;
                        AppLogger.log("gallery-ptp-detail", message);
                    }

                    String formatName = objInfo.formatName;
                    long size = objInfo.sizeBytes;
                    String objectName = objInfo.name;
                    int format = objInfo.formatCode;

                    // 目录与无扩展名的空对象按文件夹处理
                    boolean isFile = format != 12289
                            && (format != 12288 || profile.undefinedCanBeFile || size != 0L
                            || StringUtils.isBlank(objectName) || StringUtils.containsChar(objectName, '.'))
                            && (size != 0L || StringUtils.isBlank(objectName) || StringUtils.containsChar(objectName, '.'))
                            && !formatName.equalsIgnoreCase("DIR") && !formatName.equalsIgnoreCase("FOLDER");

                    // The condition above reduces to a simple rule. An object is a folder when its
                    // format is 12289, when its format name is DIR or FOLDER in any case, or when
                    // its size is 0 and its name is non-blank with no dot. Everything else is a
                    // file. Example: "DCIM" with size 0 is a folder, "IMG_0001.JPG" with size 0 is
                    // a file, and a nameless zero-size object is a file.
                    if (isFile) {
                        // toRecord may return null; that object is then neither collected nor
                        // descended into.
                        MediaItem mediaItem = objInfo.toRecord(storageId);
                        if (mediaItem != null) {
                            // The extension is the text after the last dot of fileName, or the
                            // item's own extension when there is no dot, upper-cased to match
                            // mediaExtensions.
                            String normalizedExtension = StringUtils.substringAfterLast(mediaItem.fileName, '.', mediaItem.extension).toUpperCase(Locale.ROOT);
                            boolean isSupportedType = mediaExtensions.contains(normalizedExtension) || mediaItem.isConvertible() || mediaItem.isHeif() || mediaItem.isVideo();
                            if (isSupportedType) {
                                // Skipped items still count as inspected and are not delivered to
                                // the batch listener.
                                if (skipRemaining > 0) {
                                    skipRemaining -= 1;
                                } else {
                                    items.add(mediaItem);
                                    if (batchListener != null) {
                                        batch.add(mediaItem);
                                        int count = batch.size();
                                        int batchLimit = batchSize;
                                        // batchSize 0, which the constructor sets when bit 0x100
                                        // is given, acts as 1 here, so each item is delivered on
                                        // its own.
                                        if (batchLimit < 1) {
                                            batchLimit = 1;
                                        }
                                        if (count >= batchLimit) {
                                            try {
                                                Function1 callback = batchListener;
                                                if (callback != null) {
                                                    // The listener gets a copy made by toList, since
                                                    // batch is cleared and reused right after.
                                                    callback.invoke(CollectionHelpers.toList(batch));
                                                }
                                            } catch (Throwable th) {
                                            }
                                            batch.clear();
                                        }
                                    }
                                    // Reaching the limit leaves the loop at once and, through
                                    // shouldStop, skips every remaining storage.
                                    if (items.size() >= limit) {
                                        shouldStop = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // Progress goes to the hint only when the 40th, 80th, and later multiples
                        // of 40 inspected handles turn out to be files; a folder at such a count
                        // adds nothing.
                        if (inspected % 40 == 0) {
                            hint.append("正在加载 " + inspected + " 个对象，已识别 " + items.size() + " 个文件");
                            hint.append('\n');
                        }
                    } else if (directoryHandles.add(current2)) {
                        String directoryName = objInfo.name;
                        if (StringUtils.isBlank(directoryName)) {
                            // A nameless folder is labelled by its handle in the listing label.
                            directoryName = String.valueOf(current2);
                        }
                        // Children come from the same GetObjectHandles call with the folder as
                        // parent. Visited handles are not queued again; a handle queued twice
                        // before its visit is skipped the second time by visitedHandles.
                        List<Integer> childHandles = listObjectHandles(client, storageId, current2, hint, "folder:" + directoryName);
                        for (Integer childHandle : childHandles) {
                            if (!visitedHandles.contains(childHandle)) {
                                pending.add(childHandle);
                            }
                        }
                        String name = objInfo.name;
                        if (StringUtils.isBlank(name)) {
                            name = "--";
                        }
                        int childCount = childHandles.size();
                        String message3 = "递归目录 handle=" + current2 + " name=" + name + " children=" + childCount;
                        AppLogger.log("gallery-ptp-detail", message3);
                    }
                }

                // 达到数量上限时直接结束读取
                if (shouldStop) {
                    // Marks the result as possibly incomplete, since the walk stopped on the limit
                    // rather than running out of handles.
                    hasMoreStorages = true;
                    break;
                }

                // Once an earlier storage set it, the flag stays true. Otherwise it is set when
                // the limit was reached, or when handles stayed queued after a drop or after 12000
                // inspections. With limit 5 and 5 items held it is true even with an empty queue.
                boolean limitReached = hasMoreStorages || (limit > 0 && items.size() >= limit);
                int remaining = pending.size();
                boolean connected = client.connected;
                hasMoreStorages = limitReached || (remaining > 0 && (!connected || inspected >= 12000));

                StringBuilder sb = new StringBuilder();
                sb.append("storage=0x");
                sb.append(toHexUpper(storageId));
                sb.append(" inspected=");
                sb.append(inspected);
                sb.append(" folders=");
                sb.append(directoryHandles.size());
                sb.append(" photos=");
                sb.append(items.size());
                sb.append(" sessionOpen=");
                sb.append(client.connected);
                String str = sb.toString();
                AppLogger.log("gallery-ptp-detail", str);
            }
            // The last partial batch is flushed once after all storages, so a listener sees every
            // collected item exactly once.
            if (!batch.isEmpty()) {
                try {
                    Function1 callback = this.batchListener;
                    if (callback != null) {
                        callback.invoke(CollectionHelpers.toList(batch));
                    }
                } catch (Throwable th2) {
                }
            }

            String device = client.deviceName;
            if (device == null) {
                device = "--";
            }
            String str2 = "读取完成 host=" + this.host + ":" + this.port + " camera=" + device + " photos=" + items.size();
            AppLogger.log("gallery-ptp", str2);

            // Only a session opened for this read is closed; a borrowed control session stays
            // open.
            if (closeSession) {
                client.sendCommand(4099, 1, 3000, ListUtils.singletonList(1));
            }
            hint.append("读取完成，共 " + items.size() + " 个文件");
            hint.append('\n');
            String hintStr = hint.toString();
            // The fifth field is null rather than 0 when no root handles were listed.
            GalleryResult result = new GalleryResult(
                    items,
                    hintStr,
                    true,
                    hasMoreStorages,
                    descriptorHandles.size() > 0 ? Integer.valueOf(descriptorHandles.size()) : null,
                    ColorMath.toSnapshot(descriptorHandles)
            );
            return result;
        } catch (Exception e) {
            // The message is cut to 96 characters for the log; the user gets only the generic
            // retry hint.
            String eName = e.getClass().getSimpleName();
            String msg = e.getMessage();
            String safeMsg = msg != null ? msg : "";
            String truncated = StringUtils.truncate(96, safeMsg);
            String logMsg = "图库读取异常 " + eName + ":" + truncated;
            AppLogger.log("gallery-ptp-detail", logMsg);

            return new GalleryResult(
                    EmptyList.EMPTY,
                    "无法读取照片，请重新连接后重试",
                    false,
                    false,
                    null,
                    null
            );
        }
    }

    /**
     * Sends GetStorageIDs and returns the IDs whose low 16 bits are non-zero, in the camera's
     * order. Example: 0x00010001 is kept and 0x00010000 is dropped. A failed response gives an
     * empty list, and the response log goes into the hint either way.
     */
    public final List<Integer> getStorageIds(PtpIpClient client, StringBuilder hint) {
        PtpResponse response = PtpIpClient.sendCommandWithDefaults(client, 4100, null, 3, 18000, 2);
        byte[] bytes = response.data;
        hint.append(response.log);
        boolean success = response.success;
        List<Integer> parsed = EmptyList.EMPTY;
        if (success) {
            parsed = parseHandleArray(bytes);
            List<Integer> filtered = new ArrayList<>();
            Iterator<Integer> iterator = parsed.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Integer handle = iterator.next();
                if ((65535 & handle.intValue()) != 0) {
                    filtered.add(handle);
                }
            }
            parsed = filtered;
        }
        String idsJoined = CollectionHelpers.joinToString(parsed, null, null, null, 0, new ValueConverter(15, this), 31);
        String message = "GetStorageIDs success=" + success + " response=0x" + StringFormatter.toHex(16, response.code, 16) + " bytes=" + bytes.length + " ids=" + idsJoined;
        AppLogger.log("gallery-ptp-detail", message);
        return parsed;
    }

    /**
     * Returns the distinct positive handles found under one parent, or at root level the union of
     * several listing strategies in first-seen order. A folder gets a single query with itself as
     * parent. At root, parent 0 and parent 0xFFFFFFFF are both queried on this storage, and
     * non-Sony cameras also query storage 0xFFFFFFFF. Sony cameras whose queries all return
     * nothing fall back to one query per videoFormatCodes entry. addObjectHandles skips any query
     * once the client has disconnected.
     */
    public final List<Integer> listObjectHandles(PtpIpClient ptpIpClient,
                                                 int storageId,
                                                 Integer parentFolderHandle,
                                                 StringBuilder hint,
                                                 String label) {
        LinkedHashSet<Integer> descriptorHandles = new LinkedHashSet<>();

        String deviceName = ptpIpClient.deviceName;
        boolean shouldUseSopCount;
        if (!PtpGalleryReader.isSonyCamera(deviceName != null ? deviceName : "")) {
            CameraProtocol currConnCameraModel = null;
            CacheRequest connReq = ConnectionRegistry.current;
            if (connReq != null) {
                currConnCameraModel = connReq.model;
            }
            shouldUseSopCount = currConnCameraModel == CameraProtocol.SonyPtpIp;
        } else {
            shouldUseSopCount = true;
        }

        // A folder needs only its direct children, so the root strategies below are skipped.
        if (parentFolderHandle != null) {
            addObjectHandles(ptpIpClient, hint, this, descriptorHandles, storageId, 0, parentFolderHandle, label, 22000);
            return CollectionHelpers.toList(descriptorHandles);
        }

        if (!shouldUseSopCount && ptpIpClient.connected) {
            // GetNumObjects goes only to non-Sony cameras, and its count is not used; the response
            // only reaches the hint and the log.
            PtpResponse response = ptpIpClient.sendCommand(4102, 1, 12000, ListUtils.listOf(new Integer[]{storageId, 0, 0}));
            hint.append(response.log);

            String storageHex = toHexUpper(storageId);
            boolean success = response.success;
            String responseHex = StringFormatter.toHex(16, response.code, 16);
            String cameraName = ptpIpClient.deviceName != null ? ptpIpClient.deviceName : "--";

            String message = "GetNumObjects storage=0x" + storageHex + " format=all parent=root success=" + success + " response=0x" + responseHex + " camera=" + cameraName;
            AppLogger.log("gallery-ptp-detail", message);
        }

        // Sony gets shorter timeouts here and on the next query: 18 s and 24 s, against 22 s and
        // 26 s.
        addObjectHandles(ptpIpClient, hint, this, descriptorHandles, storageId, 0, 0, label + "/root", shouldUseSopCount ? 18000 : 22000);

        if (ptpIpClient.connected) {
            // Parent 0xFFFFFFFF, passed as the int -1, on the same storage; results merge with the
            // parent-0 query, and the set removes duplicates.
            addObjectHandles(ptpIpClient, hint, this, descriptorHandles, storageId, 0, -1, label + "/all", shouldUseSopCount ? 24000 : 26000);
        }

        if (!shouldUseSopCount && ptpIpClient.connected) {
            // Storage 0xFFFFFFFF lists across all storages, so handles of other storages can join
            // this storage's root list; visitedHandles in readGallery keeps them from being
            // inspected twice.
            addObjectHandles(ptpIpClient, hint, this, descriptorHandles, -1, 0, -1, label + "/storage-all", 30000);
        }

        // The per-format fallback runs only for Sony, only when every earlier query returned
        // nothing, and only while still connected.
        if (!shouldUseSopCount || !descriptorHandles.isEmpty() || !ptpIpClient.connected) {
            return CollectionHelpers.toList(descriptorHandles);
        }

        // 按格式逐个查询对象句柄
        Iterator<Integer> iterator = PtpGalleryReader.videoFormatCodes.iterator();
        // Stops on the first disconnect, so the remaining format codes are not tried.
        while (iterator.hasNext()) {
            int formatCode = iterator.next().intValue();
            addObjectHandles(ptpIpClient, hint, this, descriptorHandles, storageId, formatCode, -1, label + "/sony-format", 18000);
            if (!ptpIpClient.connected) {
                break;
            }
        }

        return CollectionHelpers.toList(descriptorHandles);
    }

    /**
     * Runs block while holding the monitor for this reader's host:port, so concurrent callers
     * aimed at the same camera run one at a time across all reader instances. putIfAbsent settles
     * a race on first use: a thread that loses adopts the winner's object, so every caller locks
     * the same one.
     */
    public final Object withHostLock(CancelSignal block) {
        String key = this.host + ":" + this.port;
        Object obj = hostLocks.get(key);
        if (obj == null) {
            obj = new Object();
            Object putIfAbsent = hostLocks.putIfAbsent(key, obj);
            if (putIfAbsent == null)
                putIfAbsent = obj;

            obj = putIfAbsent;
        }

        // block runs inside the monitor, so a long block holds up every other caller for the same
        // host:port.
        synchronized (obj) {
            Object t = block.run();

            return t;
        }
    }

    /**
     * Unsigned, upper case, no padding: -1 gives "FFFFFFFF" and 12289 gives "3001".
     */
    public static String toHexUpper(int i) {
        String upperCase = Integer.toUnsignedString(i, 16).toUpperCase(Locale.ROOT);
        return upperCase;
    }

    /**
     * A case-insensitive substring test against four markers; "ILCE-7M4" and "zv-e10" both match,
     * while an empty name matches none.
     */
    public static boolean isSonyCamera(String name) {
        boolean z = false;
        if (StringUtils.containsIgnoreCase(name, "Sony", true) || StringUtils.containsIgnoreCase(name, "ILCE", true) || StringUtils.containsIgnoreCase(name, "DSC", true) || StringUtils.containsIgnoreCase(name, "ZV-", true)) {
            z = true;
        }
        return z;
    }

    /**
     * Sends GetObjectHandles for the given storage, format and parent, and appends the response
     * log to sb. Every returned handle above zero goes into the set, which drops duplicates and
     * keeps insertion order. The signed test drops handle 0 and any handle with the top bit set,
     * such as 0x80000001. Returns whether the camera answered with success, not whether anything
     * new was added; a disconnected client returns false without sending.
     */
    public static final boolean addObjectHandles(PtpIpClient client,
                                                 StringBuilder sb,
                                                 PtpGalleryReader reader,
                                                 LinkedHashSet<Integer> linkedHashSet,
                                                 int storageId,
                                                 int formatCode,
                                                 int parentHandle,
                                                 String prefix,
                                                 int timeoutMs) {
        if (!client.connected) {
            return false;
        }

        PtpResponse resp = client.sendCommand(4103, 3, timeoutMs, ListUtils.listOf(new Integer[]{storageId, formatCode, parentHandle}));
        sb.append(resp.log);

        // A failed response adds no handles, but its log and byte count are still recorded.
        List<Integer> handles = (List<Integer>) (resp.success ? parseHandleArray(resp.data) : EmptyList.EMPTY);

        String hexStorage = toHexUpper(storageId);
        String hexFormat = toHexUpper(formatCode);
        String hexParent = toHexUpper(parentHandle);
        boolean responseEmpty = resp.success;
        String hexResponse = StringFormatter.toHex(16, resp.code, 16);
        int responseLength = resp.data.length;
        int handleCount = handles.size();

        String msg = "GetObjectHandles " + prefix + " storage=0x" + hexStorage + " format=0x" + hexFormat + " parent=0x" + hexParent + " success=" + responseEmpty + " response=0x" + hexResponse + " bytes=" + responseLength + " count=" + handleCount;
        AppLogger.log("gallery-ptp-detail", msg);

        ArrayList<Integer> filtered = new ArrayList<>();
        for (Integer h : handles) {
            if (h.intValue() > 0) {
                filtered.add(h);
            }
        }
        MutableCollections.addAll(filtered, linkedHashSet);
        return resp.success;
    }

    /**
     * Reads a PTP string at offset: one length byte counting UTF-16LE units including the
     * terminating zero, followed by the units. Text stops at the first zero unit, the buffer's end
     * or 128 units, but nextOffset always skips the whole declared length. Example: length byte 5
     * followed by A, B, C, D and a zero unit yields "ABCD" with nextOffset = offset + 11. A zero
     * length or text that trims to blank returns null, and then there is no nextOffset to continue
     * from.
     */
    public static final PtpNameField parseString(int offset, byte[] data) {
        // 越界检查
        if (offset >= data.length) {
            return null;
        }

        // 读取长度字节
        int lengthByte = data[offset] & 0xFF;

        // 空字符串检查（长度为0时返回null）
        if (lengthByte == 0) {
            return null;
        }

        // 构建字符串，最多读取 128 个字符
        StringBuilder sb = new StringBuilder();
        // The declared length includes the terminator, so one unit fewer is read; the 128 cap
        // limits the text only.
        int charLength = lengthByte - 1;

        if (charLength < 0) {
            charLength = 0;
        }

        if (charLength > 128) {
            charLength = 128;
        }

        for (int i = 0; i < charLength; i++) {
            int nextIndex = offset + 1 + (i * 2);

            // A unit needs both of its bytes in range, so a truncated last unit is dropped.
            if (nextIndex + 1 >= data.length) {
                break;
            }

            // 读取两个字节，转换为无符号整数
            int byte1 = data[nextIndex] & 0xFF;
            int byte2 = data[nextIndex + 1] & 0xFF;
            int unicodeValue = (byte2 << 8) | byte1;

            // 检查是否为空字符
            if (unicodeValue == 0) {
                break;
            }

            sb.append((char) unicodeValue);
        }

        // 计算字符串末尾位置
        int endOffset = offset + 1 + (lengthByte * 2);

        // 确保不超过数据长度
        if (endOffset > data.length) {
            // Clamped so that an oversized length byte cannot yield an offset past the end; the
            // next parseString call then sees offset >= length and returns null.
            endOffset = data.length;
        }

        // 清理并返回字符串，去除开头和结尾的空白字符
        String rawString = sb.toString();

        CharSequence trimmed = StringUtils.trim(rawString);
        String result = trimmed.toString();

        // 如果结果为 blank（空或仅空格），返回 null
        if (StringUtils.isBlank(result)) {
            result = null;
        }

        if (result == null) {
            return null;
        }

        return new PtpNameField(result, endOffset);
    }

    /**
     * Sends GetObjectInfo for a handle and decodes the reply with little-endian reads at fixed
     * offsets. The format code is at 4, the size at 8 as unsigned 32-bit, the parent at 38, and
     * strings start at 52. A failed response, or one under 53 bytes, is tried once more after 70
     * ms. An exception while parsing ends the loop without a retry. Returns null when no attempt
     * yields a record.
     */
    public static PtpObjectInfo getObjectInfo(PtpIpClient ptpClient, int objectHandle) throws InterruptedException {
        // 重试循环：最多 2 次尝试
        for (int attempt = 0; attempt < 2; attempt++) {
            // 发送 GET_OBJECT_INFO 命令
            PtpResponse response = ptpClient.sendCommand(4104, 3, 18000, ListUtils.singletonList(objectHandle));

            byte[] data = response.data;
            boolean isSuccess = response.success;

            // 检查响应是否成功且数据长度足够
            // 成功的判断：响应成功且 data.length >= 53（至少包含完整的 ObjectInfo 头）
            if (!isSuccess || data.length < 53) {
                String debugMsg = "GetObjectInfo handle=" + objectHandle + " success=" + isSuccess + " response=0x" + StringFormatter.toHex(16, response.code, 16) + " bytes=" + data.length + " attempt=" + attempt;
                AppLogger.log("gallery-ptp-detail", debugMsg);

                // 第一次尝试失败后等待 70ms 再重试
                if (attempt == 0) {
                    // Only the first failure waits; after the second, the loop ends and null is
                    // returned.
                    Thread.sleep(70);
                }
                continue;
            }

            try {
                // 构建位置缓冲区读取器
                ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);

                // 检查数据是否至少有 53 字节
                if (data.length >= 53) {
                    // 跳过前 4 个字节
                    buffer.position(4);

                    // 格式代码：2 字节短整型，转换为无符号
                    int format = buffer.getShort() & 0xFFFF;

                    // 文件大小：4 字节整型，转换为无符号 long
                    long fileSize = readIntLittleEndian(8, data) & 0xFFFFFFFFL;

                    // 父句柄：4 字节整型
                    int parentHandle = readIntLittleEndian(38, data);

                    // 从偏移 52 解析字符串信息
                    PtpNameField nameField = parseString(52, data);
                    // A missing first string becomes "", which readGallery treats as blank, so a
                    // nameless zero-size object still counts as a file.
                    String name = nameField != null ? nameField.text : null;
                    if (name == null) {
                        name = "";
                    }

                    // 继续解析下一个字符串
                    PtpNameField fileNameField = nameField != null ? parseString(nameField.nextOffset, data) : null;
                    PtpNameField captureField = fileNameField != null ? parseString(fileNameField.nextOffset, data) : null;
                    String finalName = null;

                    // The second string is used as the final name when it is non-blank, else the
                    // third; when the first string is missing neither is read and finalName stays
                    // null.
                    if (fileNameField != null) {
                        finalName = fileNameField.text;
                        if (StringUtils.isBlank(finalName)) {
                            finalName = null;
                        }
                    }

                    if (finalName == null && captureField != null) {
                        finalName = captureField.text;
                        if (StringUtils.isBlank(finalName)) {
                            finalName = null;
                        }
                    }

                    // 根据格式代码确定描述
                    String formatDescription;
                    // Labels come from the code alone; any code not listed, including 12288,
                    // becomes IMG, and readGallery's folder test relies on 12289 mapping to DIR.
                    switch (format) {
                        case 12296:
                        case 12300:
                            // MOV 格式
                            formatDescription = "MOV";
                            break;
                        case 12297:
                        case 12301:
                        case 12302:
                            // MP4 格式
                            formatDescription = "MP4";
                            break;
                        case 12298:
                            // AVI 格式
                            formatDescription = "AVI";
                            break;
                        case 12299:
                            // MPEG 格式
                            formatDescription = "MPEG";
                            break;
                        case 12289:
                            // DIR 格式
                            formatDescription = "DIR";
                            break;
                        case 14337:
                        case 14344:
                            // JPG 格式
                            formatDescription = "JPG";
                            break;
                        case 14336:
                            // RAW 格式
                            formatDescription = "RAW";
                            break;
                        case 14340:
                            // TIFF 格式
                            formatDescription = "TIFF";
                            break;
                        case 45313:
                        case 45315:
                        case 45316:
                            // RAW 多种格式
                            formatDescription = "ARW";
                            break;
                        case 47490:
                        case 47491:
                            // MP4 格式（另一组）
                            formatDescription = "MP4";
                            break;
                        case 47492:
                            // MOV 格式（另一组）
                            formatDescription = "MOV";
                            break;
                        default:
                            formatDescription = "IMG";
                            break;
                    }

                    // 构建 ObjectInfo 对象
                    return new PtpObjectInfo(objectHandle, format, formatDescription, name, fileSize, parentHandle, finalName);
                }
            } catch (Exception e) {
            }

            // Reached only when parsing threw, ending the loop without a second try.
            break;
        }

        return null;
    }

    /**
     * Returns 0 instead of throwing when fewer than four bytes remain, so a short buffer reads as
     * size 0 or parent 0.
     */
    public static final int readIntLittleEndian(int offset, byte[] data) {
        int result;

        if (data.length >= offset + 4) {
            ByteBuffer buffer = ByteBuffer.wrap(data, offset, 4).order(ByteOrder.LITTLE_ENDIAN);
            result = buffer.getInt();
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Decodes ptpObject with the smallest power-of-two sample size that brings the longer side to
     * minResolution or below, using RGB_565 at 2 bytes per pixel. Example: 6000×4000 with
     * minResolution 512 checks 6000, 3000, 1500 and 750, stops at 375, and gives inSampleSize 16,
     * about 375×250. Returns null when the header cannot be sized, and otherwise whatever
     * BitmapFactory returns.
     */
    public static final Bitmap decodeScaled(int minResolution, byte[] ptpObject) {
        BitmapFactory.Options headerOptions = new BitmapFactory.Options();
        headerOptions.inJustDecodeBounds = true;

        BitmapFactory.decodeByteArray(ptpObject, 0, ptpObject.length, headerOptions);

        int imageSize = headerOptions.outWidth;
        if (imageSize <= 0) {
            return null;
        } else if (headerOptions.outHeight <= 0) {
            return null;
        }

        int sampleSize = Math.max(imageSize, headerOptions.outHeight);
        int divisor;
        int shift;
        for (divisor = 1; sampleSize / divisor > minResolution; divisor = shift << 1) {
            shift = divisor;
        }

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

        if (divisor < 1) {
            divisor = 1;
        }

        decodeOptions.inSampleSize = divisor;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap ptpObject2 = BitmapFactory.decodeByteArray(ptpObject, 0, ptpObject.length, decodeOptions);

        return ptpObject2;
    }

    /**
     * Decodes a PTP array: a little-endian 32-bit count followed by 32-bit elements. The count is
     * clamped to what the bytes hold, and a negative count reads nothing. Example: 12 bytes
     * declaring 5 elements yield only the 2 that fit, and fewer than 4 bytes yield an empty list.
     */
    public static final List<Integer> parseHandleArray(byte[] data) {
        // 长度不足4，直接返回空列表
        if (data.length < 4) {
            return EmptyList.EMPTY;
        }

        int count = readIntLittleEndian(0, data);
        // 如果count为负数，设为0
        if (count < 0) {
            count = 0;
        }

        // 计算有效句柄数量：(数据总长度 - 4字节(存储数量本身)) / 4字节(每个句柄的大小)
        int maxHandles = (data.length - 4) / 4;
        if (maxHandles < 0) {
            maxHandles = 0;
        }

        IntRange range = ClampUtils.until(0, count > maxHandles ? maxHandles : count);
        List<Integer> result = new ArrayList<>(CollectionSizes.sizeOf(range));
        IntIterator iterator = range.iterator();

        while (iterator.hasPending) {
            int handleIndex = iterator.nextInt();
            // Element i starts at 4 + 4i, just after the count field.
            int offset = handleIndex * 4 + 4;

            ByteBuffer buffer = ByteBuffer.wrap(data, offset, 4);
            ByteBuffer orderBuffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
            int handle = orderBuffer.getInt();

            result.add(handle);
        }

        return result;
    }

    /**
     * Throws thrown as it is, with no wrapping, by casting it to an inferred unchecked type; the
     * RuntimeException return type lets callers write throw rethrowUnchecked(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The camera's file of item, fetched whole (GetObject) into the cache; null when it can not be had. */
    public final String downloadImage(MediaItem item) {
        // A missing context or cache dir, or a non-positive id, gives null before any connection
        // is made.
        File cacheDir = context == null ? null : context.getCacheDir();
        if (cacheDir == null || item.id <= 0) {
            return null;
        }
        // This name keeps the camera file name as its only extension, and no existing file is
        // reused, so each call fetches the whole object again.
        File target = new File(cacheDir, "deskimage_full_" + item.id + "_" + Pattern.compile("[^A-Za-z0-9._-]").matcher(item.fileName).replaceAll("_"));
        return (String) withSession(new Function1() {
            @Override
            public Object invoke(Object client) {
                // Allows 60 s, three times the thumbnail fallback's 20 s, for the whole file. A
                // failed or empty response, or a write error, returns null, which makes
                // withSession move from a shared session to a fresh connection.
                PtpResponse object = ((PtpIpClient) client).sendCommand(4105, 3, 60000, ListUtils.singletonList(item.id));
                if (!object.success || object.data.length == 0) {
                    return null;
                }
                // try-with-resources closes the stream even when the write fails.
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(target)) {
                    out.write(object.data);
                } catch (java.io.IOException e) {
                    return null;
                }
                return target.getAbsolutePath();
            }
        });
    }
}
