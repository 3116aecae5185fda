package unnamed;

/** Gives the entries known under a key (all of them for null). */
public interface EntryProvider {
    java.util.List getEntries(Integer key);
}
