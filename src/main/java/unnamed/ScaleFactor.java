package unnamed;

/** A scale applied to a surface's size and, inversely, to its texture tile. */
public final class ScaleFactor {
    public final float value;

    public ScaleFactor(float value) {
        this.value = value;
    }
}
