// Stand-in for the app's update server (https://update.example), which can't be had. It runs on
// 127.0.0.1, answers the update check with the JSON that AppUpdateInfo parses, built from the
// version and the APK file it is given, and serves that APK. The app reaches it only through the
// setting CameraRegistry.UPDATE_SERVER_PROPERTY.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/** An HTTP server offering one release: its version code and name, and its APK file. */
public final class UpdateServer {
    /** Where the check asks, as the app's update address names it. */
    public static final String CHECK_PATH = "/api/update/deskimage";

    public final long versionCode;
    public final String versionName;
    public final File apk;
    private HttpServer server;

    public UpdateServer(long versionCode, String versionName, File apk) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apk = apk;
    }

    /** Starts listening on a free port of 127.0.0.1 and returns the server's address, such as http://127.0.0.1:40123. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The release's download path. */
    public String apkPath() {
        return "/download/deskimage-" + versionCode + ".apk";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
            } else if (path.equals(CHECK_PATH)) {
                send(exchange, 200, "application/json; charset=utf-8", releaseJson().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(apkPath())) {
                send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    /** The release as the check reads it; the download address is the update server's public one. */
    public String releaseJson() throws IOException {
        byte[] bytes = Files.readAllBytes(apk.toPath());
        return "{\"enabled\":true,\"latestVersionCode\":" + versionCode
                + ",\"latestVersionName\":\"" + versionName + "\",\"minSupportedVersionCode\":1,\"forceUpdate\":false"
                + ",\"title\":\"发现新版本 " + versionName + "\",\"description\":\"DeskImage " + versionName + " 已发布。\""
                + ",\"changelog\":[\"版本 " + versionName + "\"]"
                + ",\"downloadUrl\":\"https://update.example" + apkPath() + "\""
                + ",\"fileSize\":\"" + String.format(Locale.ROOT, "%.1f KB", bytes.length / 1024.0) + "\""
                + ",\"apkSha256\":\"" + sha256(bytes) + "\""
                + ",\"publishTime\":\"" + java.time.Instant.ofEpochMilli(apk.lastModified()).toString().substring(0, 10) + "\"}";
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
