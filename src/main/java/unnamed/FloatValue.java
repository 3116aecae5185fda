package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** A float in a snapshot state of the Compose runtime: a read in composition is recorded, a write recomposes the readers. */
public final class FloatValue {
    private final MutableFloatState cell;

    public FloatValue(float value) {
        this.cell = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getFloat() {
        return cell.getFloatValue();
    }

    public void setFloat(float value) {
        cell.setFloatValue(value);
    }
}
