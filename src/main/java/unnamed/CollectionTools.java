package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/** List helpers of the HTTP gallery client: distinct, take, plus, getOrNull, toList, joinToString. */
public final class CollectionTools {
    private CollectionTools() {
    }

    /** The elements without repeats, in first-seen order. */
    public static List distinct(Iterable elements) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : elements) {
            set.add(element);
        }
        return new ArrayList(set);
    }

    /** The first count elements, or all when there are fewer. */
    public static List take(Iterable elements, int count) {
        ArrayList list = new ArrayList();
        if (count <= 0) {
            return list;
        }
        for (Object element : elements) {
            list.add(element);
            if (list.size() == count) {
                break;
            }
        }
        return list;
    }

    /** A new list of the first collection's elements followed by the second's. */
    public static List plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object element : second) {
            list.add(element);
        }
        return list;
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static List toList(Iterable elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /**
     * Joins the elements as text. Bits of mask mark arguments left at their defaults: 1 separator
     * (", "), 2 prefix, 4 postfix (both ""), 8 limit (none), 32 transform (toString). Past limit
     * elements the text ends with "...".
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Function transform, int mask) {
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 ? "" : prefix;
        CharSequence post = (mask & 4) != 0 ? "" : postfix;
        int max = (mask & 8) != 0 ? -1 : limit;
        Function map = (mask & 32) != 0 ? null : transform;
        StringBuilder sb = new StringBuilder(pre);
        int count = 0;
        for (Object element : elements) {
            count++;
            if (count > 1) {
                sb.append(sep);
            }
            if (max >= 0 && count > max) {
                break;
            }
            sb.append(String.valueOf(map != null ? map.apply(element) : element));
        }
        if (max >= 0 && count > max) {
            sb.append("...");
        }
        sb.append(post);
        return sb.toString();
    }
}
