package unnamed;

/** Two values joined into one key; equal when both parts are equal. */
public final class KeyedValue {
    public final Object key;
    public final Object value;

    public KeyedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedValue && java.util.Objects.equals(key, ((KeyedValue) other).key)
                && java.util.Objects.equals(value, ((KeyedValue) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key) * 31 + java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + key + ", right=" + value + ')';
    }
}
