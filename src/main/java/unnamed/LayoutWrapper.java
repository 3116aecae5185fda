package unnamed;

import android.view.WindowId;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * What a viewport node records of its layout, in state cells its readers observe: the window
 * offset (an Offset, null until the first placement), the size (a Size2, Unspecified until then),
 * the graphics layer its content is drawn into, the window it is in, and what is told when it draws.
 */
public final class LayoutWrapper {
    /** The packed Unspecified size: both halves NaN. */
    static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final MutableFloatState floatState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableState offset = ComposerOps.createState(null);
    public final MutableState size = ComposerOps.createState(new Size2(UNSPECIFIED));
    public final MutableState layer = ComposerOps.createState(null);
    /** What to call each time the source has drawn again (the effects over it): a list of {@link ClickHandler}s in snapshot state. */
    public final androidx.compose.runtime.snapshots.SnapshotStateList<ClickHandler> entries = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
    /** True only while the node draws its content. */
    public boolean drawing;
    public WindowId windowId;

    /** The recorded size, packed (width's float bits high, height's low). */
    public long currentSize() {
        return ((Size2) size.getValue()).packedValue;
    }

    public ComposeRecomposer getLayer() {
        return (ComposeRecomposer) layer.getValue();
    }
}
