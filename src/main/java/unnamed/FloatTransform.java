package unnamed;

/** A transfer function over floats. */
public interface FloatTransform {
    float transformFloat(float value);
}
