package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source backed by ThreadLocalRandom, used on API 34 and newer.
 */
public final class ModernRandomProvider extends OutputFormatProvider {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
