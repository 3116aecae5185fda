package unnamed;

/** Rounded corner shapes under the name some screens use; {@link DpFactory} makes them. */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return DpFactory.rounded(radius);
    }
}
