package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Read-only set builders (Kotlin's setOf / minus), keeping insertion order. */
public abstract class SetFactory {
    public static Set setOf(Object... elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    /** A new set holding the elements of set except element. */
    public static LinkedHashSet without(Object element, Set set) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
