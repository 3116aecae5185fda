package unnamed;

import android.graphics.Canvas;

/** The innermost layer of a layout node: measures its children with the node's measure policy and draws them. */
public final class InnerCoordinator extends Coordinator {
    public InnerCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    public MeasuredItem measure(long constraints) {
        setConstraints(constraints);
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.children, constraints));
        return this;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return layoutNode.measurePolicy.minIntrinsicWidth(this, layoutNode.children, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return layoutNode.measurePolicy.maxIntrinsicWidth(this, layoutNode.children, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return layoutNode.measurePolicy.minIntrinsicHeight(this, layoutNode.children, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return layoutNode.measurePolicy.maxIntrinsicHeight(this, layoutNode.children, width);
    }

    /** The lookahead delegate runs the measure policy over the children's lookahead delegates. */
    @Override
    public void ensureLookahead() {
        if (lookaheadDelegate != null) {
            return;
        }
        InnerCoordinator coordinator = this;
        lookaheadDelegate = new LookaheadNode(this) {
            @Override
            public Placeable measure(long constraints) {
                setConstraints(constraints);
                applyMeasureResult(this, layoutNode.measurePolicy.measure(this, children(), constraints));
                return this;
            }

            @Override
            public int minIntrinsicWidth(int height) {
                return layoutNode.measurePolicy.minIntrinsicWidth(this, children(), height);
            }

            @Override
            public int maxIntrinsicWidth(int height) {
                return layoutNode.measurePolicy.maxIntrinsicWidth(this, children(), height);
            }

            @Override
            public int minIntrinsicHeight(int width) {
                return layoutNode.measurePolicy.minIntrinsicHeight(this, children(), width);
            }

            @Override
            public int maxIntrinsicHeight(int width) {
                return layoutNode.measurePolicy.maxIntrinsicHeight(this, children(), width);
            }

            private java.util.List<LookaheadNode> children() {
                java.util.List<LookaheadNode> list = new java.util.ArrayList<>();
                for (LayoutNode child : coordinator.layoutNode.children) {
                    list.add(LookaheadNode.of(child));
                }
                return list;
            }
        };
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
