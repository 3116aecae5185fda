package unnamed;

import java.util.List;

/** The standard library's list statics: the shared empty list. */
public final class Lists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private Lists() {
    }
}
