package unnamed;

/**
 * Shared keys and values.
 */
public final class CameraRegistry {
    /** The PTP/IP session the app is using in the foreground, null when there is none. */
    public static volatile PtpIpClient foregroundSession;

    /** The autofill content kind of text fields. */
    public static final DataType textType = new DataType(android.view.View.AUTOFILL_TYPE_TEXT);
    /** The autofill content kind of toggles. */
    public static final DataType toggleType = new DataType(android.view.View.AUTOFILL_TYPE_TOGGLE);

    /** The key a coroutine exception handler is found under in a context. */
    public static final CoroutineContextKey exceptionHandlerKey = new CoroutineContextKey() {
        @Override
        public String toString() {
            return "CoroutineExceptionHandler";
        }
    };

    /** The last stored position of each draggable item, by key; negatives are stored as 0. */
    public static final java.util.LinkedHashMap positions = new java.util.LinkedHashMap();

    /** A row's default alignment of its children across: top. */
    public static final Scheme defaultScheme = new Scheme(-1f);

    /** Tracking on or off in the "gps_track_enabled" preference. */
    public static void setGpsTrackingEnabled(android.content.Context context, boolean enabled) {
        gpsPreferences(context).edit().putBoolean("gps_track_enabled", enabled).apply();
    }

    /** Stores the GPS track status text shown in the settings. */
    public static void saveGpsTrackStatus(android.content.Context context, String status) {
        gpsPreferences(context).edit().putString("gps_track_status", status).apply();
    }

    /** {@link #saveGpsTrackStatus} under the name the location listeners use. */
    public static void showStatus(android.content.Context context, String status) {
        saveGpsTrackStatus(context, status);
    }

    /** The GPS track state as the preferences hold it now. */
    public static GpsTrackState loadGpsTrackState(android.content.Context context) {
        android.content.SharedPreferences preferences = gpsPreferences(context);
        String last = preferences.getString("gps_track_last_point", null);
        return new GpsTrackState(preferences.getBoolean("gps_track_enabled", false), preferences.getString("gps_track_status", ""), last == null ? null : GeoPoint.fromJson(last));
    }

    /** {@link #loadGpsTrackState} under the name the tracking service uses. */
    public static GpsTrackState stateOf(android.content.Context context) {
        return loadGpsTrackState(context);
    }

    /** {@link #loadGpsTrackState} under the name the EXIF writer uses. */
    public static GpsTrackState getSession(android.content.Context context) {
        return loadGpsTrackState(context);
    }

    /** A track point at location's coordinates stamped with timeMillis. */
    public static GeoPoint buildPoint(android.content.Context context, android.location.Location location, long timeMillis) {
        return new GeoPoint(location.getLatitude(), location.getLongitude(), timeMillis);
    }

    /** Makes point the latest one ("gps_track_last_point"). */
    public static void saveLastPoint(android.content.Context context, GeoPoint point) {
        gpsPreferences(context).edit().putString("gps_track_last_point", point.toJson()).apply();
    }

    /**
     * Appends a point for location to the track ("gps_track_points_jsonl", one JSON line per
     * point) and makes it the latest one.
     */
    public static synchronized void recordLocation(android.content.Context context, android.location.Location location, long timeMillis) {
        GeoPoint point = buildPoint(context, location, timeMillis);
        android.content.SharedPreferences preferences = gpsPreferences(context);
        String track = preferences.getString("gps_track_points_jsonl", "");
        String line = point.toJson();
        preferences.edit().putString("gps_track_points_jsonl", track.isEmpty() ? line : track + "\n" + line).putString("gps_track_last_point", line).apply();
    }

    /** "latitude, longitude" to six decimals, or "--" without a point. */
    public static String describe(GeoPoint point) {
        return point == null ? "--" : String.format(java.util.Locale.US, "%.6f, %.6f", point.latitude, point.longitude);
    }

    /** The newest last-known fix of the gps, network and passive providers, or null. */
    public static android.location.Location lastKnownLocation(android.content.Context context) throws SecurityException {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location best = null;
        for (String provider : new String[]{"gps", "network", "passive"}) {
            android.location.Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** A short toast, posted to the main thread (the EXIF writer runs on a worker). */
    public static void showToast(android.content.Context context, String text) {
        android.content.Context appContext = context.getApplicationContext();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> android.widget.Toast.makeText(appContext, text, android.widget.Toast.LENGTH_SHORT).show());
    }

    private static android.content.SharedPreferences gpsPreferences(android.content.Context context) {
        return context.getApplicationContext().getSharedPreferences("deskimage_settings", 0);
    }

    private CameraRegistry() {
    }

    /** The key a job is found under in a coroutine context. */
    public static final CoroutineContextKey jobKey = Job.KEY;

    /** The registry as the gallery and export code reach it (its members are static). */
    public static final CameraRegistry INSTANCE = new CameraRegistry();
    public static final CameraRegistry instance = INSTANCE;

    /** The foreground PTP/IP session when it is open to host:port, else null (a reader then opens its own). */
    public PtpIpClient findSession(int port, String host) {
        PtpIpClient session = foregroundSession;
        return session != null && session.port == port && session.host.equals(host) && PtpIpClient.isConnectionAlive(session) ? session : null;
    }

    /** The registry under the name the property writer reaches it by. */
    public static final CameraRegistry shared = INSTANCE;

    /** Makes client, a session just opened, the foreground session that control and gallery reuse. */
    public void register(PtpIpClient client) {
        foregroundSession = client;
    }

    /** {@link #findSession} under the name the settings reader calls. */
    public PtpIpClient getClient(int port, String host) {
        return findSession(port, host);
    }

    /** {@link #findSession} under the name the property writer calls. */
    public PtpIpClient getSession(int port, String host) {
        return findSession(port, host);
    }

    /** {@link #findSession} as the live-view monitor calls it. */
    public static PtpIpClient sessionFor(int port, String host) {
        return INSTANCE.findSession(port, host);
    }

    /** The system property that points the update server's address (https://update.example) at another server, such as the stand-in. */
    public static final String UPDATE_SERVER_PROPERTY = "deskimage.update.server";

    /** The address with the update server's origin replaced by the one the setting names; unchanged when the setting is unset. */
    public static String updateAddress(String url) {
        String server = System.getProperty(UPDATE_SERVER_PROPERTY);
        String origin = "https://update.example";
        return server != null && url.startsWith(origin + "/") ? server + url.substring(origin.length()) : url;
    }

    /** GET of the address, naming the installed version in the User-Agent: the body as UTF-8 text; an answer other than 2xx is an IOException. */
    public static String fetch(String url, String versionName) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(updateAddress(url)).openConnection();
        try {
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            connection.setRequestProperty("User-Agent", "DeskImage/" + versionName);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (java.io.InputStream input = connection.getInputStream()) {
                return new String(input.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The better of the fix so far and a new one: the more accurate, the newer when equal; a fix without accuracy never beats one with it. */
    public static android.location.Location mergeLocation(android.location.Location best, android.location.Location location) {
        if (best == null || (location.hasAccuracy() && (!best.hasAccuracy() || location.getAccuracy() <= best.getAccuracy()))) {
            return location;
        }
        return best.hasAccuracy() || location.getTime() < best.getTime() ? best : location;
    }

    /**
     * Ends a location query with its settled fix, once: stops its timeout and listeners, records the
     * fix as a track point, shows the message with it and hands the new state to the callback.
     */
    public static void updateLocation(BooleanHolder settled, android.os.Handler handler, java.util.List listeners, android.content.Context context,
                                      StateUpdater callback, android.location.LocationManager manager, android.location.Location location, String message) {
        if (settled.value) {
            return;
        }
        settled.value = true;
        handler.removeCallbacksAndMessages(null);
        for (Object listener : listeners) {
            manager.removeUpdates((android.location.LocationListener) listener);
        }
        recordLocation(context, location, System.currentTimeMillis());
        showStatus(context, message + " · " + describe(loadGpsTrackState(context).latest));
        callback.invoke(buildStatus(context));
    }

    /** The GPS track state a location query hands to its callback. */
    public static GpsTrackState buildStatus(android.content.Context context) {
        return loadGpsTrackState(context);
    }
    /** The vertical alignment of the control card's rows of setting tiles and mode tiles. */
    public static final Scheme alignmentKey = ControlSessionChecker.CENTER_VERTICALLY;
    /** The vertical alignment of the control card's heading row. */
    public static final Scheme centerKey = ControlSessionChecker.CENTER_VERTICALLY;
    /** The horizontal alignment of the control card's title column. */
    public static final HorizontalAlignment columnKey = ControlSessionChecker.START;
    /** Where the control card's connection icon sits in its box. */
    public static final BoxAlignment policy = ControlSessionChecker.CENTER;
    /** A column's alignment of its children across: start. */
    public static final HorizontalAlignment startAlignment = ControlSessionChecker.START;
    /** Whether the downloaded update can be installed: the file must be there, and from Android 8 the app must be allowed to install packages. */
    public static InstallCheckResult checkInstallPermission(android.content.Context context, java.io.File file) {
        if (file == null || !file.isFile()) {
            return new FailedResult("更新安装包不存在，请重新下载。");
        }
        if (android.os.Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            return InstallPermissionMissing.INSTANCE;
        }
        return InstallReady.INSTANCE;
    }

    /** A column's alignment of its children across: start. */
    public static final HorizontalAlignment horizontalAlignment = ControlSessionChecker.START;

    /** {@link #exceptionHandlerKey} under the name the launched effect's handler uses. */
    public static final CoroutineContextKey KEY = exceptionHandlerKey;

    /** The donation sheet's rows: their children centred vertically. */
    public static final Scheme scheme = ControlSessionChecker.CENTER_VERTICALLY;
    /** The donation sheet's boxes: their content centred. */
    public static final BoxAlignment boxAlignment = ControlSessionChecker.CENTER;
    /** The donation card's box: its column at the top start. */
    public static final BoxAlignment innerAlignment = ControlSessionChecker.TOP_START;
    /** The donation sheet's columns: their children centred across. */
    public static final HorizontalAlignment fillAlignment = ControlSessionChecker.CENTER_HORIZONTALLY;
    /** The donation sheet's tab strip: its tiles centred vertically. */
    public static final Scheme rowAlignment = ControlSessionChecker.CENTER_VERTICALLY;
    /** The QR placeholder's and the legal footer's columns: their children centred across. */
    public static final HorizontalAlignment verticalAlignment = ControlSessionChecker.CENTER_HORIZONTALLY;
    /** The chip's and the footer's rows: their children centred vertically. */
    public static final Scheme horizontal = ControlSessionChecker.CENTER_VERTICALLY;

    /** The consent card's column: its children at the start. */
    public static final HorizontalAlignment columnAlignment = ControlSessionChecker.START;

    /** The GPS dialog's card box: centred. */
    public static final BoxAlignment dialogAlignment = ControlSessionChecker.CENTER;
    /** The GPS dialog's battery note box: its column at the top start. */
    public static final BoxAlignment noteAlignment = ControlSessionChecker.TOP_START;

    /** While tracking is on and a location permission is granted, starts the GPS tracking service (again, when it stopped). */
    public static void ensureInitialized(android.content.Context context) {
        if (loadGpsTrackState(context).enabled && (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)) {
            context.startForegroundService(new android.content.Intent(context, com.fan.cameratransfer.GpsTrackForegroundService.class));
        }
    }

    /** The accuracy the tracking service runs at, as picked in the settings; its interval paces the startup's tracking check. */
    public static LocationAccuracy config(android.content.Context context) {
        return LocationAccuracy.valueOf(gpsPreferences(context).getString("gps_location_accuracy", "Balanced"));
    }
}
