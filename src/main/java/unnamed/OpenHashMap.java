package unnamed;

/** The open-addressed object map under another name; all behaviour is {@link ObjectMultiMap}'s. */
public final class OpenHashMap extends ObjectMultiMap {
    /** get under the name the lazy list's saveable holder calls. */
    public Object lookup(Object key) {
        return get(key);
    }
}
