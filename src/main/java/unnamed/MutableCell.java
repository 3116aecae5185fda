package unnamed;

/** An observed value that can be set; setting it recomposes what read it. */
public interface MutableCell extends ValueHolder {
    void setValue(Object value);
}
