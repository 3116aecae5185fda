package unnamed;

import java.util.Random;

/**
 * Random source that keeps one java.util.Random per thread, used below API 34.
 */
public final class LegacyRandomProvider extends OutputFormatProvider {
    private final ThreadLocal<Random> implStorage = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getImpl() {
        return implStorage.get();
    }
}
