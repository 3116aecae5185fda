package unnamed;

/** Two floats as a saver reads them; {@link GeometricTransform} is one (scale x, skew x). */
public class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
