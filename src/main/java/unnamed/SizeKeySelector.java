package unnamed;

import com.serenegiant.usb.Size;

/** Sort key of a UVC frame size (kind 10): its pixel count, width × height. */
public final class SizeKeySelector implements r50 {
    public final int kind;

    public SizeKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        Size s = (Size) size;
        return s.width * s.height;
    }
}
