package unnamed;

import android.util.Size;

/** Sort key of a camera2 output size (kind 12): its pixel count, width × height. */
public final class SizeSorter implements r50 {
    public final int kind;

    public SizeSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        Size s = (Size) size;
        return s.getWidth() * s.getHeight();
    }
}
