package unnamed;

import java.util.List;
import java.util.Map;

/** A lazy layout's measure scope: the subcomposing scope it measures in, with the item provider its items are composed from. */
public final class ItemMeasureScope implements MeasuringScope {
    public final ItemProvider itemProvider;
    public final MeasuringScope scope;

    public ItemMeasureScope(ItemProvider itemProvider, MeasuringScope scope) {
        this.itemProvider = itemProvider;
        this.scope = scope;
    }

    @Override
    public List subcompose(Object content, Object slotId) {
        return scope.subcompose(content, slotId);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }
}
