package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

/**
 * One layer of a layout node's measuring: a layout modifier's ({@link ModifierCoordinator}) or
 * the node's own measure policy ({@link InnerCoordinator}), wrapping the next one in. It holds
 * its measure result, its position in the layer outside it (x high, y low) and the draw nodes
 * drawn at its size. As layout coordinates ({@link Timeline}) it maps positions (packed floats)
 * between itself, the root and the window.
 */
public abstract class Coordinator extends PlacedLayout implements MeasurableChild, IntrinsicContext, LayoutDensity, SubMeasureScope, SibLoader, UpdateEvent, Measurement {
    public final LayoutNode layoutNode;
    /** The coordinator inside this one, null for the inner one. */
    public Coordinator wrapped;
    /** The coordinator outside this one, null for the outer one. */
    public Coordinator wrappedBy;
    public long position;
    public float zIndex;
    /** The measure result (first-commit SessionStore: size() width, getCount() height, reset() places). */
    public SessionStore measureResult;
    public final List<ContentDrawer> drawNodes = new ArrayList<>();
    /** Measures and places this layer in a lookahead pass; null until {@link #ensureLookahead}. */
    public LookaheadNode lookaheadDelegate;

    public Coordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void setConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    public void setMeasureResult(SessionStore result) {
        measureResult = result;
        setMeasuredSize(result.size(), result.getCount());
    }

    public SessionStore getMeasureResult() {
        return measureResult;
    }

    @Override
    public abstract MeasuredItem measure(long constraints);

    @Override
    public abstract int minIntrinsicWidth(int height);

    @Override
    public abstract int maxIntrinsicWidth(int height);

    @Override
    public abstract int minIntrinsicHeight(int width);

    @Override
    public abstract int maxIntrinsicHeight(int width);

    /** Gives this layer its lookahead delegate if it has none. */
    public abstract void ensureLookahead();

    public LookaheadNode getLookaheadDelegate() {
        return getLookahead();
    }

    @Override
    public void placeAt(long position, float zIndex, r50 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        measureResult.reset();
    }

    public int getX() {
        return (int) (position >> 32);
    }

    public int getY() {
        return (int) position;
    }

    @Override
    public float getDensity() {
        return layoutNode.getDensity();
    }

    @Override
    public float getFontScale() {
        return layoutNode.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.getLayoutDirection();
    }

    /** Draws this layer at its position: its draw nodes in chain order around what it wraps. */
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(getX(), getY());
        drawFrom(canvas, 0);
        canvas.restore();
    }

    /** Draws draw node index on, the content of the last being {@link #performDraw}. */
    public void drawFrom(Canvas canvas, int index) {
        if (index < drawNodes.size()) {
            drawNodes.get(index).draw(new CoordinatorDrawScope(canvas, this, index));
        } else {
            performDraw(canvas);
        }
    }

    /** Draws what this layer wraps. */
    public abstract void performDraw(Canvas canvas);

    /** The layout nodes under x, y (in this layer's parent's pixels) into hits, outermost first. */
    public boolean hitTest(float x, float y, List<LayoutNode> hits) {
        float localX = x - getX();
        float localY = y - getY();
        if (localX < 0 || localY < 0 || localX >= width || localY >= height) {
            return false;
        }
        if (wrapped != null) {
            wrapped.hitTest(localX, localY, hits);
        } else {
            hits.add(layoutNode);
            List<LayoutNode> children = layoutNode.children;
            for (int i = children.size() - 1; i >= 0; i--) {
                if (children.get(i).outerCoordinator.hitTest(localX, localY, hits)) {
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public boolean isAttached() {
        return layoutNode.isAttached();
    }

    /** Its size, width high and height low (ints). */
    @Override
    public long size() {
        return PlacementContext.position(width, height);
    }

    /** The coordinates outside this one: the coordinator wrapping it, else the parent node's inner one. */
    @Override
    public Timeline parent() {
        if (wrappedBy != null) {
            return wrappedBy;
        }
        LayoutNode parent = layoutNode.parent;
        return parent == null ? null : parent.innerCoordinator;
    }

    @Override
    public long localToRoot(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        for (Timeline each = this; each != null; each = each.parent()) {
            Coordinator coordinator = (Coordinator) each;
            x += coordinator.getX();
            y += coordinator.getY();
        }
        return DrawScope.packFloats(x, y);
    }

    @Override
    public long localToWindow(long position) {
        long root = localToRoot(position);
        int[] location = new int[2];
        if (layoutNode.owner != null) {
            layoutNode.owner.getLocationInWindow(location);
        }
        return DrawScope.packFloats(Float.intBitsToFloat((int) (root >> 32)) + location[0], Float.intBitsToFloat((int) root) + location[1]);
    }

    @Override
    public long windowToLocal(long position) {
        long origin = localToWindow(0L);
        return ky0.d(position, origin);
    }

    @Override
    public long localPositionOf(Timeline source, long position) {
        return ky0.d(source.localToRoot(position), localToRoot(0L));
    }

    @Override
    public long positionFrom(Timeline source, long position) {
        return localPositionOf(source, position);
    }

    /** Source's bounds in this coordinates' space (clipBounds: cut to this one's size). */
    @Override
    public Bounds boundsOf(Timeline source, boolean clipBounds) {
        long topLeft = localPositionOf(source, 0L);
        long sourceSize = source.size();
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        float right = left + (int) (sourceSize >> 32);
        float bottom = top + (int) sourceSize;
        if (clipBounds) {
            left = Math.max(left, 0f);
            top = Math.max(top, 0f);
            right = Math.min(right, width);
            bottom = Math.min(bottom, height);
        }
        return new Bounds(left, top, right, bottom);
    }

    /** Takes its position and z index (the outer layer marks its node placed); what it wraps is not placed. */
    public void placeSelf(long position, float zIndex, r50 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        if (wrappedBy == null) {
            layoutNode.isPlaced = true;
        }
    }

    /** This layer's lookahead delegate, null until {@link #ensureLookahead}. */
    public LookaheadNode getLookahead() {
        return lookaheadDelegate;
    }

    /** The last modifier node of this layer; null for a layer that keeps none. */
    public ModifierNode getTail() {
        return null;
    }

    /** Called after the layer got its measure result; no node here listens for a remeasure. */
    public void onMeasured() {
    }

    /** Called when the layer is placed: its node's global-position listeners are due to hear it. */
    public void onPlaced() {
        layoutNode.needsDispatch = true;
    }

    /** The alignment line's position in this layer (Integer.MIN_VALUE when none has it). */
    public int calculateAlignmentLine(FunctionWrapperBase alignmentLine) {
        return ti0.d(this, alignmentLine);
    }

    /** {@link #draw(Canvas)} onto a DrawCanvas over an Android canvas; the graphics layer is not used here. */
    public void draw(DrawCanvas canvas, ComposeRecomposer layer) {
        draw(((AndroidDrawCanvas) canvas).nativeCanvas);
    }

    /** {@link #performDraw(Canvas)} onto a DrawCanvas over an Android canvas. */
    public void performDraw(DrawCanvas canvas, ComposeRecomposer layer) {
        performDraw(((AndroidDrawCanvas) canvas).nativeCanvas);
    }

    /** The placement scope its children are placed in. */
    public x41 l = PlacementContext.INSTANCE;

    /** {@link #measure} under its short name. */
    public MeasuredItem e(long constraints) {
        return measure(constraints);
    }

    /** {@link #getMeasureResult} under its short name. */
    public SessionStore B0() {
        return getMeasureResult();
    }
}
