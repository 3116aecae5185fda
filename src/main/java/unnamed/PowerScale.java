/*
 * Clamps negative inputs to 0 and raises them to a power: mode 0 uses 1/exponent, and any other
 * mode the exponent itself. With exponent 2, the input 0.25 maps to 0.5 or 0.0625.
 */
package unnamed;

public final class PowerScale implements DoubleUnaryOp {

    public final double exponent;
    public final int mode;

    public PowerScale(double exponent, int mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double value) {
        switch (mode) {
            case 0:
                double base = value < 0.0 ? 0.0 : value;
                return Math.pow(base, (double) 1.0F / exponent);
            default:
                double baseValue = (value < 0.0 ? 0.0 : value);
                return Math.pow(baseValue, exponent);
        }
    }
}
