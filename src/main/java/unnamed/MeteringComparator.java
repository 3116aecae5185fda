package unnamed;

import java.util.Comparator;

/**
 * Orders metering choices. Kind 0 is the selector: a choice's place by its label
 * (NikonPropertyParser.meteringModeIndex). Kind 1 compares two choices by the selector it holds.
 */
public final class MeteringComparator implements Comparator, Function {
    public final int kind;
    public final Object target;

    public MeteringComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object choice) {
        return NikonPropertyParser.meteringModeIndex((NikonPropertyParser) target, ((CacheSource) choice).name);
    }

    @Override
    public int compare(Object a, Object b) {
        Function selector = (Function) target;
        return ((Comparable) selector.apply(a)).compareTo(selector.apply(b));
    }
}
