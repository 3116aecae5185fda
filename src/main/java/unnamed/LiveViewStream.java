package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import java.io.Serializable;

public final class LiveViewStream {
    public boolean isRunning;
    public final Serializable jdkInstance;
    public int offsetMs;
    public Object deviceChannels;

    /**
     * offsetMs starts at 0.
     */
    public LiveViewStream(Context context, StreamSource source) {
        this.jdkInstance = source;
        this.offsetMs = 0;

        this.deviceChannels = new GestureDetector(context,  new GestureHandler(this));
    }


    public static int findJpegEoi(byte[] data) {
        // Scans backwards from length-2 so that i+1 stays in bounds. It finds the last FF D9 pair
        // and returns -1 for arrays shorter than 2.
        for (int i = data.length - 2; i >= 0; i--) {
            if ((data[i] & 0xFF) == 0xFF && (data[i + 1] & 0xFF) == 0xD9) {
                return i + 1; // index of the 0xD9 byte
            }
        }
        return -1; // not found
    }


    public static int findJpegSoi(byte[] data) {
        final int limit = data.length - 1;
        // Finds the first FF D8 pair. Arrays shorter than 2 give -1.
        for (int i = 0; i < limit; i++) {
            if ((data[i] & 0xFF) == 0xFF && (data[i + 1] & 0xFF) == 0xD8) {
                return i; // index of the 0xFF byte
            }
        }
        return -1; // not found
    }


    public LiveViewStream(String source, int offsetMs) {
        // A null source throws here.
        source.getClass();
        this.jdkInstance = source;
        this.offsetMs = offsetMs;
    }
}
