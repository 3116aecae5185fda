package unnamed;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** Sends files to a camera connected before (CameraDetectCoroutine's send kind): an HTTP PUT of each to its host and port. */
public final class DeviceTransfer {
    private DeviceTransfer() {
    }

    /** PUTs each File under its name; throws when the device refuses one; returns Unit. */
    public static Object send(Context context, KnownDevice device, List<?> items, Object continuation) throws IOException {
        for (Object each : items) {
            File file = (File) each;
            HttpURLConnection connection = (HttpURLConnection) new URL("http", device.host, device.port, "/" + file.getName()).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                StreamUtils.copyTo(in, out, 8192);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code / 100 != 2) {
                throw new IOException("device refused " + file.getName() + ": HTTP " + code);
            }
        }
        return eu1.a;
    }
}
