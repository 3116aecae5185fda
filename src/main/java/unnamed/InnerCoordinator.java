package unnamed;

import android.graphics.Canvas;

/** The innermost layer of a layout node: measures its children with the node's measure policy and draws them. */
public final class InnerCoordinator extends Coordinator {
    public InnerCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    public Placeable measure(long constraints) {
        setConstraints(constraints);
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.children, constraints));
        return this;
    }

    /** Children the measure policy leaves out of placement are not drawn. */
    @Override
    public void placeAt(long position, float zIndex, r50 layerBlock) {
        for (LayoutNode child : layoutNode.children) {
            child.isPlaced = false;
        }
        super.placeAt(position, zIndex, layerBlock);
    }

    @Override
    public void performDraw(Canvas canvas) {
        for (LayoutNode child : layoutNode.children) {
            if (child.isPlaced) {
                child.draw(canvas);
            }
        }
    }
}
