package unnamed;

import java.util.List;

/** The measure scope of a subcomposing layout: a {@link MeasureScope} that can also compose slots while measuring. */
public interface MeasuringScope extends MeasureScope {
    /** Composes content as the slot slotId and gives the measurables it made. */
    List subcompose(Object content, Object slotId);
}
