package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import java.io.Serializable;

/** A camera's live view over its PTP/IP control session: open attaches it, readFrame fetches pictures, close ends it. */
public final class LiveViewStream {
    public boolean running;
    public final Serializable host;
    public int port;
    public Object client;
    /** The first frame's payload layout has been logged since the client was attached. */
    public boolean headerLogged;

    /**
     * port starts at 0.
     */
    public LiveViewStream(Context context, StreamSource source) {
        this.host = source;
        this.port = 0;

        this.client = new GestureDetector(context,  new GestureHandler(this));
    }


    public static int findJpegEnd(byte[] data) {
        // Scans backwards from length-2 so that i+1 stays in bounds. It finds the last FF D9 pair
        // and returns -1 for arrays shorter than 2.
        for (int i = data.length - 2; i >= 0; i--) {
            if ((data[i] & 0xFF) == 0xFF && (data[i + 1] & 0xFF) == 0xD9) {
                return i + 1; // index of the 0xD9 byte
            }
        }
        return -1; // not found
    }


    public static int findJpegStart(byte[] data) {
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
        this.host = source;
        this.port = offsetMs;
    }

    /** Attaches client, the connection's control session, and starts live view on it; false when the camera refuses. */
    public final boolean open(PtpIpClient client) {
        return (Boolean) new UpdateCheckLambda(client, this, null, 11).invokeSuspend(Unit.INSTANCE);
    }

    /** The next live-view picture, asking first with the operation that gave the last one; null when none came. */
    public final LiveViewFrame readFrame(Integer preferredOperation) {
        FlowRef operation = new FlowRef();
        operation.value = preferredOperation;
        return (LiveViewFrame) new UpdateCheckLambda(this, operation, null, 10).invokeSuspend(Unit.INSTANCE);
    }

    /** Ends live view on the attached client and detaches it. */
    public final void close() {
        new CameraSetupTask(this, null, 2).invokeSuspend(Unit.INSTANCE);
    }
}
