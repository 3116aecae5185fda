package unnamed;

import java.util.List;

/** The empty list under another name; {@link EmptyList} is the one. */
public interface NoItems extends List {
    NoItems instance = EmptyList.INSTANCE;
}
