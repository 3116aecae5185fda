package unnamed;

/** The coordinates that listeners rewrite one after another; value is the latest result. */
public final class CoordinateAccumulator {
    public Coordinates value;

    public CoordinateAccumulator(Coordinates value) {
        this.value = value;
    }
}
