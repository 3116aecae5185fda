/*
 * Appends timestamped entries to text files in a "deskimage_logs" folder under the app's files
 * directory and keeps each file under a size cap. logConnection and log add a bracketed tag and
 * write to connection.log. logNetworkState and logWithContext also append a snapshot of
 * ConnectionRegistry state, the foreground flag and the active network type. writeLog does nothing
 * until appContext is set, and it holds the shared lock while it creates the folder, appends and
 * trims, so two writers never interleave. After each append, trimLogFile cuts an oversized file
 * back to its newest text.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppLogger {
    /**
     * Must be assigned before anything is logged; while it is null, writeLog returns without
     * writing.
     */
    public static Context appContext;
    public static Thread.UncaughtExceptionHandler defaultHandler;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /** The same flag as initialized, under the names other callers read it. */
    public static final AtomicBoolean enabled = initialized;
    public static final AtomicBoolean active = initialized;
    /**
     * Guards the whole append-then-trim sequence in writeLog, so a trim never rewrites a file
     * while another thread is appending to it.
     */
    public static final Object lock = new Object();

    /**
     * The first argument is a file name inside the log folder and the second is the entry text.
     * Every entry ends in a blank line. Any failure, including IOException, is rethrown unchecked
     * through sneakyThrow, so callers must not assume a write either happened or failed quietly.
     */
    public static void writeLog(String string, String string2) {
        try {
            Context context = appContext;
            if (context == null) {
                return;
            }
            synchronized (lock) {
                File logDir = new File(context.getFilesDir(), "deskimage_logs");
                // Runs on every call, so the folder is recreated if it was deleted; the boolean
                // result is not checked.
                logDir.mkdirs();
                File file = new File(logDir, string);
                // Locale.US keeps the digits ASCII on every device. The pattern has month, day,
                // time and milliseconds but no year.
                String timestamp = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                timestamp.getClass();
                String line = timestamp + " " + string2 + "\n\n";
                Charset charset = ByteCharsets.textCharset;
                charset.getClass();
                // The true flag opens the file in append mode; existing entries stay.
                FileOutputStream stream = new FileOutputStream(file, true);
                try {
                    FileUtils.writeText(stream, line, charset);
                }
                catch (Throwable throwable) {
                    try {
                        throw throwable;
                    }
                    catch (Throwable throwable2) {
                        StreamUtils.closeFinally(stream, throwable);
                        throw throwable2;
                    }
                }
                stream.close();
                // Trimming runs only after the stream is closed, so the reader sees the entry that
                // was just appended.
                AppLogger.trimLogFile(file);
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void logConnection(String string, String string2) {
        AppLogger.writeLog("connection.log", "[" + string + "] " + string2);
    }

    /** logConnection under the name most callers use. */
    public static void log(String tag, String message) {
        logConnection(tag, message);
    }

    /** logNetworkState under the name the keep-alive code uses. */
    public static void logWithContext(Context context, String tag, String message) {
        logNetworkState(context, tag, message);
    }

    /**
     * The context may be null; then the network part is left out and only the tag, message and
     * registry state are written.
     */
    public static void logNetworkState(Context context, String string, String string2) {
        StringBuilder builder = new StringBuilder();
        builder.append("[" + string + "] " + string2);
        builder.append(" | ");
        ConnectionRegistry registry = ConnectionRegistry.instance;
        CacheRequest connection = ConnectionRegistry.connection;
        String connectionText;
        if (connection == null) {
            connectionText = "connection=null";
        } else {
            connectionText = StringFormatter.builderOf("connection=", connection.name, "@", connection.host, ":").append(connection.port).append(" source=").append(connection.source).append(" id=").append(connection.id).toString();
        }
        PtpIpClient session = CameraRegistry.foregroundSession;
        // Reads several shared registry fields one after another without locking, so the snapshot
        // can mix values from slightly different moments.
        String stateText = new StringBuilder().append(connectionText).append(" transferBusy=" + ConnectionRegistry.transferBusy.getValue()).append(" liveViewActive=" + ConnectionRegistry.liveViewActive.getValue()).append(" foregroundSessionAlive=" + (session != null && PtpIpClient.isConnectionAlive(session))).append(" failureCount=" + ConnectionRegistry.failureCount).append(" backgroundFailureCount=" + ConnectionRegistry.backgroundFailureCount).append(" lastReachable=" + ConnectionRegistry.lastReachable.getValue()).append(" lastDisconnect=" + ConnectionRegistry.lastDisconnect).toString();
        builder.append(stateText);
        builder.append(" | appForeground=" + KeepAliveManager.isForeground.get());
        if (context != null) {
            builder.append(" | ");
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name; a missing or unexpected
            // service is logged as network=unknown.
            Object systemService = context.getApplicationContext().getSystemService("connectivity");
            ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager)systemService : null;
            String networkText;
            if (manager == null) {
                networkText = "network=unknown";
            } else {
                Network activeNetwork = manager.getActiveNetwork();
                if (activeNetwork == null) {
                    networkText = "network=none";
                } else {
                    NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                    // Transport 1 is TRANSPORT_WIFI and 0 is TRANSPORT_CELLULAR. Null capabilities
                    // or any other transport is reported as network=other.
                    if (capabilities != null && capabilities.hasTransport(1)) {
                        networkText = "network=wifi";
                    } else {
                        networkText = capabilities != null && capabilities.hasTransport(0) ? "network=cellular" : "network=other";
                    }
                }
            }
            builder.append(networkText);
        }
        AppLogger.writeLog("connection.log", builder.toString());
    }

    /**
     * Acts only when the file is larger than 220000 bytes. It then reads the whole file as text
     * and overwrites it with the last 158400 characters. For example, 230000 characters give
     * substring(71600), which keeps 158400 characters. The cut can fall in the middle of an entry,
     * and if the text has fewer characters than the limit, the whole text is kept.
     */
    public static void trimLogFile(File file) throws IOException {
        if (file.exists() && file.length() > 220000L) {
            Charset charset = ByteCharsets.textCharset;
            charset.getClass();
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
            String text;
            try {
                text = SessionUtils.readText(reader);
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                catch (Throwable throwable2) {
                    StreamUtils.closeFinally(reader, throwable);
                    throw throwable2;
                }
            }
            reader.close();
            int length = text.length();
            // keep only the newest part of the log
            String tail = text.substring(length - (158400 > length ? length : 158400));
            // Opened without append, so the file is truncated before the tail is written back.
            FileOutputStream stream = new FileOutputStream(file);
            try {
                FileUtils.writeText(stream, tail, charset);
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                catch (Throwable throwable3) {
                    StreamUtils.closeFinally(stream, throwable);
                    throw throwable3;
                }
            }
            stream.close();
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
