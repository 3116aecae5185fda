package unnamed;

import java.util.Random;

/**
 * The platform's random source: raw bits come from the java.util.Random that getImpl returns.
 */
public abstract class OutputFormatProvider extends RandomSource {
    public abstract Random getImpl();

    @Override
    public int nextRawBits() {
        return getImpl().nextInt();
    }
}
