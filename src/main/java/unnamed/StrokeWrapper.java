package unnamed;

/** A registration (a saveable value's entry in its registry) that clear removes. */
public interface StrokeWrapper {
    void clear();
}
