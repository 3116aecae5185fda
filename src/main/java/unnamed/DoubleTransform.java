package unnamed;

/** A transfer function over doubles. */
public interface DoubleTransform {
    double transformDouble(double value);
}
