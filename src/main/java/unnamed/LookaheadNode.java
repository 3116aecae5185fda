package unnamed;

import java.util.Map;

/**
 * A coordinator's lookahead delegate: measures and places its layer ahead of the real pass (in
 * a lookahead scope), around the lookahead delegate of the layer it wraps, keeping its own
 * measure result and position apart from the coordinator's.
 */
public abstract class LookaheadNode extends MeasuredItem implements IntrinsicContext {
    public final Coordinator coordinator;
    public SessionStore measureResult;
    public long position;

    public LookaheadNode(Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** The lookahead delegate of node's outer layer, every layer of node being given one. */
    public static LookaheadNode of(LayoutNode node) {
        for (Coordinator each = node.outerCoordinator; each != null; each = each.wrapped) {
            each.ensureLookahead();
        }
        return node.outerCoordinator.getLookaheadDelegate();
    }

    public static void applyMeasureResult(LookaheadNode node, SessionStore result) {
        node.measureResult = result;
        node.setMeasuredSize(result.size(), result.getCount());
        node.alignments.clear();
        if (result.getMap() != null) {
            ((java.util.Map<Object, Integer>) result.getMap()).forEach((line, position) -> node.alignments.put(position, line));
        }
    }

    public void setConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    @Override
    public abstract Placeable measure(long constraints);

    @Override
    public void placeAt(long position, float zIndex, r50 layerBlock) {
        this.position = position;
        measureResult.reset();
    }

    /** The line's position in this layer: its measure result's, else Integer.MIN_VALUE. */
    public int calculateAlignmentLine(AlignmentLine alignmentLine) {
        Map lines = measureResult.getMap();
        Object position = lines == null ? null : lines.get(alignmentLine);
        return position == null ? Integer.MIN_VALUE : (Integer) position;
    }

    public int getX() {
        return (int) (position >> 32);
    }

    public int getY() {
        return (int) position;
    }

    @Override
    public float getDensity() {
        return coordinator.getDensity();
    }

    @Override
    public float getFontScale() {
        return coordinator.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return coordinator.getLayoutDirection();
    }

    @Override
    public Object getParentData() {
        return coordinator.layoutNode.getParentData();
    }

    /** The alignment lines of its measure result with their positions. */
    public final pv0 alignments = new pv0();
}
