package unnamed;

import java.util.List;

/** Gives the entries that go with a key (all of them for null). */
public interface EntrySource {
    List getEntries(Integer key);
}
