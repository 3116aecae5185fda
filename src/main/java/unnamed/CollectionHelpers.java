package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

/** Kotlin collection extensions over java.util lists. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** {@link CollectionUtils#sortedWith} under the name the HDMI preview calls. */
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The element at index, or null outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The elements without repeats, each at its first place. */
    public static List distinct(Iterable items) {
        LinkedHashSet seen = new LinkedHashSet();
        for (Object item : items) {
            seen.add(item);
        }
        return new ArrayList(seen);
    }

    /** The elements whose selector keys have not been seen before, in order (Kotlin's distinctBy). */
    public static List distinctBy(Iterable items, Function selector) {
        java.util.HashSet keys = new java.util.HashSet();
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (keys.add(selector.apply(item))) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Kotlin's joinToString with defaults: mask bit 1 takes ", " as separator, 2 and 4 no prefix or
     * postfix, 8 no limit, 32 no transform. Past the limit, "..." ends the text.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Function transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                builder.append(separator);
            }
            if (limit >= 0 && count > limit) {
                builder.append("...");
                break;
            }
            if (transform != null) {
                builder.append((CharSequence) transform.apply(item));
            } else if (item == null || item instanceof CharSequence) {
                builder.append((CharSequence) item);
            } else if (item instanceof Character) {
                builder.append(((Character) item).charValue());
            } else {
                builder.append(item.toString());
            }
        }
        builder.append(postfix);
        return builder.toString();
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The one element of the list; fails when it holds none or more than one. */
    public static Object single(List list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }

    /** A new list holding the items of collection, in its order. */
    public static List toList(java.util.Collection collection) {
        return new java.util.ArrayList(collection);
    }

    /** A new list: the items of first, then those of second. */
    public static List plus(java.util.Collection first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }

    /** A new list of element followed by the elements. */
    public static ArrayList prepend(Object element, java.util.Collection elements) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.add(element);
        result.addAll(elements);
        return result;
    }

    /** A map of the pairs' first to second values, in order; a later pair wins on the same key. */
    public static java.util.Map toMap(Iterable pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((ValuePair) pair).first, ((ValuePair) pair).second);
        }
        return map;
    }

    /** The list without its last element (empty stays empty). */
    public static List dropLast(List list) {
        return new java.util.ArrayList(list.subList(0, Math.max(0, list.size() - 1)));
    }
}
