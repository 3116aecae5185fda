/*
 * Comparator whose behavior is chosen by kind. Kind 0 compares by an array of selector functions.
 * Kind 1 and every other kind call a two-argument function and use its Number result as the
 * comparison.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorWrapper implements Comparator {
    public final Object comparators;
    public final int kind;

    public ComparatorWrapper(int i, Object obj) {
        this.kind = i;
        this.comparators = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Selectors are tried in array order and the first nonzero result decides. The
                // method returns 0 only when every selector ties or the array is empty.
                for (UnaryFunction selector : (UnaryFunction[]) this.comparators) {
                    int l = StreamUtils.compareNullable((Comparable) selector.apply(obj), (Comparable) selector.apply(obj2));
                    if (l != 0) {
                        return l;
                    }
                }
                return 0;
            case 1:
                return ((Number) ((PairOperation) this.comparators).apply(obj, obj2)).intValue();
            default:
                return ((Number) ((BinaryFunction) this.comparators).apply(obj, obj2)).intValue();
        }
    }
}
