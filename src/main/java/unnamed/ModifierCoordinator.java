package unnamed;

import android.graphics.Canvas;

/** The layer of a layout modifier node: the node measures and places the layer it wraps. */
public final class ModifierCoordinator extends Coordinator {
    public LayoutModifier layoutModifier;

    public ModifierCoordinator(LayoutNode layoutNode, LayoutModifier layoutModifier) {
        super(layoutNode);
        this.layoutModifier = layoutModifier;
    }

    @Override
    public Placeable measure(long constraints) {
        setConstraints(constraints);
        setMeasureResult(layoutModifier.measure(this, wrapped, constraints));
        return this;
    }

    @Override
    public void performDraw(Canvas canvas) {
        wrapped.draw(canvas);
    }
}
