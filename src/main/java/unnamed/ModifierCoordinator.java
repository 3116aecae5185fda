package unnamed;

import android.graphics.Canvas;

/** The layer of a layout modifier node: the node measures and places the layer it wraps. */
public class ModifierCoordinator extends Coordinator {
    public LayoutModifier layoutModifier;

    public ModifierCoordinator(LayoutNode layoutNode, LayoutModifier layoutModifier) {
        super(layoutNode);
        this.layoutModifier = layoutModifier;
    }

    @Override
    public MeasuredItem measure(long constraints) {
        setConstraints(constraints);
        setMeasureResult(layoutModifier.measure(this, wrapped, constraints));
        return this;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return layoutModifier.minIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return layoutModifier.maxIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return layoutModifier.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return layoutModifier.maxIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public void ensureLookahead() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = new WrapperNode(this);
        }
    }

    @Override
    public void performDraw(Canvas canvas) {
        wrapped.draw(canvas);
    }
}
