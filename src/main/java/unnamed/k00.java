package unnamed;

import java.util.List;

/** The empty list under its short name; {@link EmptyList} is the one. */
public interface k00 extends List {
    k00 a = EmptyList.INSTANCE;
}
