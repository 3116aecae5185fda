package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** What an owner closes when it is cleared: its closeables, then its clearable items. */
public final class CloseableStore {
    public final ArrayList<Clearable> items = new ArrayList<>();
    public final CopyOnWriteArrayList<Object> closeables = new CopyOnWriteArrayList<>();
}
