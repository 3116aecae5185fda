package unnamed;

/** An int state cell (Compose's MutableIntState) under its short name: g reads it, h sets it; every {@link MutableCounter} is one. */
public interface v21 {
    int g();

    void h(int value);
}
