package unnamed;

import android.graphics.Bitmap;

/** One live-view picture and the operation that gave it, asked for first the next time (sequence). */
public final class LiveViewFrame {
    public final Bitmap bitmap;
    public final int sequence;

    public LiveViewFrame(Bitmap bitmap, int sequence) {
        this.bitmap = bitmap;
        this.sequence = sequence;
    }
}
