package unnamed;

import java.util.List;

/** The shared empty read-only list under the name the PTP code reads it by. */
public interface EmptyItemList extends List {
    EmptyItemList INSTANCE = EmptyList.INSTANCE;
}
