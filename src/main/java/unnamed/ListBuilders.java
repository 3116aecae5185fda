package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The standard library's list builders over a vararg array. */
public final class ListBuilders {
    private ListBuilders() {
    }

    /** A read-only list of the elements (a view of the array; empty gives the shared empty list). */
    public static List listOf(Object... elements) {
        return elements.length > 0 ? Collections.unmodifiableList(Arrays.asList(elements)) : Collections.emptyList();
    }

    /** A new growable list holding the elements. */
    public static List mutableListOf(Object... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
