package unnamed;

/**
 * A plain string attached to a range of annotated text (under the range's tag).
 */
public final class StringAnnotation implements RangeItem {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringAnnotation && value.equals(((StringAnnotation) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "StringAnnotation(value=" + value + ")";
    }
}
