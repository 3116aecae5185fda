package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The group values of a match, read from its matcher: group 0 first, "" for a group that did not take part. */
public final class ReversedList extends AbstractList {
    public final Matcher matcher;

    public ReversedList(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public Object get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
