package unnamed;

import java.util.Comparator;

/** Orders by what the selector picks (kind 2: highest first). */
public final class LambdaComparator implements Comparator<Object> {
    public final int kind;
    public final UnaryFunction selector;

    public LambdaComparator(int kind, UnaryFunction selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) selector.invoke(b)).compareTo(selector.invoke(a));
    }
}
