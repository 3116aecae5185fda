package unnamed;

/**
 * A setter of a layout node's property under the name the layout constants give it: START sets
 * the modifier, CENTER the composition locals, END the measure policy, SPACE the compound key hash.
 */
public interface BrushKey extends m7, NodeUpdater {
    BrushKey START = sp.c;
    BrushKey CENTER = sp.d;
    BrushKey END = sp.e;
    BrushKey SPACE = sp.f;
}
