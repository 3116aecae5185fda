package unnamed;

/** A map that is read only, over the keys and values a {@link Builder} collected. */
public final class ImmutableMap {
    public final Builder contents;

    public ImmutableMap(Builder contents) {
        this.contents = contents;
    }

    /** The value stored under key, or null. */
    public Object get(Object key) {
        int index = contents.indexOf(key);
        return index < 0 ? null : contents.values[index];
    }
}
