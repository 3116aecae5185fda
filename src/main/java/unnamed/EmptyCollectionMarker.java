/*
 * Random source whose raw bits come straight from the shared RandomSource.provider, keeping no
 * generator state of its own.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCollectionMarker extends RandomSource implements Serializable {
    @Override
    public final int nextRawBits() {
        return RandomSource.provider.nextRawBits();
    }

    @Override
    public final int nextBits() {
        throw null;
    }
}
