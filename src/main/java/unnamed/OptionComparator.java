package unnamed;

import java.util.Comparator;

/** Kotlin's compareBy (kind 5): orders values by the selector's key, smallest first; kinds 6 and 7 are thenBy layers. */
public final class OptionComparator implements Comparator {
    public final int kind;
    public final Object inner;

    public OptionComparator(int kind, Object inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 6 || kind == 7) {
            return thenCompare(a, b);
        }
        Function selector = (Function) inner;
        return ((Comparable) selector.apply(a)).compareTo(selector.apply(b));
    }

    /** LayoutSorter's first layer: inner's order, ties then by z-index (kind 6). */
    public OptionComparator(Comparator inner) {
        this(6, inner);
    }

    /** Inner's order, ties then by z-index (kind 6) or by node id (kind 7). */
    private int thenCompare(Object a, Object b) {
        int result = ((Comparator) inner).compare(a, b);
        if (result != 0) {
            return result;
        }
        return kind == 7 ? Integer.compare(((LayoutNode) a).id, ((LayoutNode) b).id) : new SortComparator(9).compare(a, b);
    }
}
