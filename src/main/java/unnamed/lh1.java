package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers under their short name: H is setOf(elements), in their order. */
public final class lh1 {
    private lh1() {
    }

    public static Set H(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
