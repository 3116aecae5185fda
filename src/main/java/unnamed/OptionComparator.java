package unnamed;

import java.util.Comparator;

/** Kotlin's compareBy (kind 5): orders values by the selector's key, smallest first. */
public final class OptionComparator implements Comparator {
    public final int kind;
    public final Object inner;

    public OptionComparator(int kind, Object inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public int compare(Object a, Object b) {
        Function selector = (Function) inner;
        return ((Comparable) selector.apply(a)).compareTo(selector.apply(b));
    }
}
