package unnamed;

/** A long state cell (Compose's MutableLongState) under its short name: h sets it; every {@link MutableLongState} is one. */
public interface w21 {
    void h(long value);
}
