package unnamed;

import com.serenegiant.usb.Size;

import java.util.Comparator;

/**
 * Orders UVC frame sizes best first. Kind 3 orders by the selector's key, largest first; kind 4
 * keeps the order of the wrapped comparator and breaks its ties by frame rate, highest first.
 */
public final class SizeComparator implements Comparator {
    public final int kind;
    public final Object inner;

    public SizeComparator(int kind, Object inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 3) {
            Function selector = (Function) inner;
            return ((Comparable) selector.apply(b)).compareTo(selector.apply(a));
        }
        int order = ((Comparator) inner).compare(a, b);
        return order != 0 ? order : Integer.compare(((Size) b).fps, ((Size) a).fps);
    }
}
