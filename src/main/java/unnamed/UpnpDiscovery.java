package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SSDP search for UPnP ContentDirectory servers: multicasts an M-SEARCH, reads each answer's
 * LOCATION, fetches that device description and takes the ContentDirectory control URLs from it.
 * Every device found is also kept in {@link UpnpRegistry}.
 */
public final class UpnpDiscovery {
    public final Context context;
    /** The MX header: seconds a device may wait before it answers. */
    public final int mx;

    public UpnpDiscovery(Context context, int mx) {
        this.context = context;
        this.mx = mx;
    }

    /** The devices that answered within timeoutMs; empty when the search fails. */
    public final List discover(int timeoutMs) {
        ArrayList devices = new ArrayList();
        for (String location : searchLocations(context, mx, "urn:schemas-upnp-org:service:ContentDirectory:1", timeoutMs)) {
            List controlUrls = controlUrlsOf(location, timeoutMs);
            if (!controlUrls.isEmpty()) {
                UpnpDevice device = new UpnpDevice(location, controlUrls);
                UpnpRegistry.remember(device);
                devices.add(device);
            }
        }
        return devices;
    }

    /** Multicasts an M-SEARCH for searchTarget and returns the LOCATION of each answer within timeoutMs. */
    static Set<String> searchLocations(Context context, int mx, String searchTarget, int timeoutMs) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager.MulticastLock lock = wifi != null ? wifi.createMulticastLock("upnp-discovery") : null;
        LinkedHashSet<String> locations = new LinkedHashSet<>();
        try {
            if (lock != null) {
                lock.acquire();
            }
            String search = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: " + mx
                    + "\r\nST: " + searchTarget + "\r\n\r\n";
            byte[] bytes = search.getBytes(StandardCharsets.US_ASCII);
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(CameraHostSetting.pointAt("239.255.255.250")), 1900));
                long deadline = System.currentTimeMillis() + timeoutMs;
                byte[] buffer = new byte[2048];
                while (true) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) {
                        break;
                    }
                    socket.setSoTimeout((int) left);
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        socket.receive(packet);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    String answer = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                    for (String line : answer.split("\r\n")) {
                        int colon = line.indexOf(':');
                        if (colon > 0 && line.substring(0, colon).trim().toLowerCase(Locale.US).equals("location")) {
                            locations.add(line.substring(colon + 1).trim());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failed search finds nothing; the caller falls back to guessed control URLs.
        } finally {
            if (lock != null && lock.isHeld()) {
                lock.release();
            }
        }
        return locations;
    }

    /** The text at url, read within timeoutMs. */
    static String fetchText(String url, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            return ReaderTools.readText(reader);
        } finally {
            connection.disconnect();
        }
    }

    /** The ContentDirectory control URLs of the description at location, made absolute against it. */
    private static List controlUrlsOf(String location, int timeoutMs) {
        ArrayList urls = new ArrayList();
        try {
            String xml = fetchText(location, timeoutMs);
            Matcher service = Pattern.compile("<service>(.*?)</service>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(xml);
            while (service.find()) {
                String body = service.group(1);
                if (!body.contains("ContentDirectory")) {
                    continue;
                }
                Matcher control = Pattern.compile("<controlURL>(.*?)</controlURL>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(body);
                if (control.find()) {
                    urls.add(new URL(new URL(location), control.group(1).trim()).toString());
                }
            }
        } catch (Exception e) {
            // An unreadable description gives no control URL.
        }
        return urls;
    }
}
