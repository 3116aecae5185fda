package unnamed;

import java.util.List;

/** The empty list under another name; {@link EmptyList} is the one. */
public interface EmptyItems extends List {
    EmptyItems INSTANCE = EmptyList.INSTANCE;
    EmptyItems instance = INSTANCE;
}
