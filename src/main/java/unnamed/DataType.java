package unnamed;

/** The kind of content an autofill field holds, as a View.AUTOFILL_TYPE_* value; equal by that value. */
public final class DataType {
    public final int type;

    public DataType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataType && ((DataType) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "DataType(" + type + ")";
    }
}
