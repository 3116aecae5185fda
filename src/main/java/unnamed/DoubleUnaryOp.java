package unnamed;

/**
 * A function of one double (Compose's DoubleFunction), the transfer function under the name the
 * colour-space files give it.
 */
public interface DoubleUnaryOp extends DoubleTransform {
    double apply(double value);

    @Override
    default double transformDouble(double value) {
        return apply(value);
    }
}
