/*
 * Collects an (x, y) pair from an emitter and, while not enabled, writes the raw values into two
 * counters and a non-negative copy into the shared CameraRegistry.positions map under this store's
 * key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CounterStore implements ShootingMode {
    public final boolean enabled;
    public final String key;
    public final MutableCounter first;
    public final MutableCounter second;

    public CounterStore(boolean enabled, String key, MutableCounter first, MutableCounter second) {
        this.enabled = enabled;
        this.key = key;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object emit(Object input, ContinuationRef continuation) {
        ValuePair pair = (ValuePair) input;
        int x = ((Number) pair.first).intValue();
        int y = ((Number) pair.second).intValue();
        if (!this.enabled) {
            MeasureSpecValue spec = GalleryComposables.DEFAULT_SPEC;
            this.first.set(x);
            this.second.set(y);
            LinkedHashMap positions = CameraRegistry.positions;
            Map parkingSlotStateMap = CameraRegistry.positions;
            // Negative coordinates are clamped to zero only in the map copy: input (-5, 12) sets
            // the counters to -5 and 12 but stores (0, 12).
            Integer clampedX = x < 0 ? 0 : x;
            Integer clampedY = y < 0 ? 0 : y;
            ValuePair clamped = new ValuePair(clampedX, clampedY);
            parkingSlotStateMap.put(this.key, clamped);
        }

        // Returns UnitValue whether or not enabled is set.
        return UnitValue.INSTANCE;
    }
}
