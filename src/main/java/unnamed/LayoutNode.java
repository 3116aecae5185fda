package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the UI tree: its children, its measure policy, and its modifier turned into a chain
 * of {@link ModifierNode}s and coordinators (one per layout modifier node, outermost first, then
 * the inner one running the measure policy). Measuring, placing and drawing go through the outer
 * coordinator. Instances are {@link bj0}s.
 */
public abstract class LayoutNode implements MeasurableChild, ComposeDefaults, BoundedNode {
    /** Sizes to the largest child and places every child at the top left corner. */
    public static final MeasurePolicy STACK_POLICY = (scope, measurables, constraints) -> {
        long childConstraints = Constraints.loose(constraints);
        List<Placeable> placeables = new ArrayList<>();
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        for (Object measurable : measurables) {
            Placeable placeable = ((Measurable) measurable).measure(childConstraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.layout(width, height, (Function) placement -> {
            for (Placeable placeable : placeables) {
                PlacementContext.place((PlacementContext) placement, placeable, 0, 0);
            }
            return Unit.INSTANCE;
        });
    };

    private static int lastId;

    /** A number no other layout node has. */
    public final int id = ++lastId;
    /** The id under its short name (the node's semantics id). */
    public final int b = id;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public ComposeOwner owner;
    public MeasurePolicy measurePolicy = STACK_POLICY;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    /** The modifier's elements, outermost first; the node-making ones have their node in nodes. */
    public List<Object> elements = new ArrayList<>();
    public NodeChain nodes = new NodeChain();
    /** How many global-position listener nodes (kind 256) are at or under this node; the position dispatch passes over a subtree with none. */
    public int pendingCallbacks;
    /** Set when the node is placed: its global-position listeners are due to hear their position. */
    public boolean needsDispatch;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    private ArrayList<ModifierElement> nodeElements = new ArrayList<>();
    public final InnerCoordinator innerCoordinator = new InnerCoordinator(this);
    public Coordinator outerCoordinator = innerCoordinator;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public boolean isPlaced;
    public boolean deactivated;

    public List<LayoutNode> children() {
        return children;
    }

    public LayoutNode getParent() {
        return parent;
    }

    public boolean isPlaced() {
        return isPlaced;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void insertAt(int index, LayoutNode child) {
        child.parent = this;
        children.add(index, child);
        addPendingCallbacks(child.pendingCallbacks);
        if (owner != null) {
            child.attach(owner);
        }
        invalidateLayout();
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            addPendingCallbacks(-child.pendingCallbacks);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        invalidateLayout();
    }

    /** Moves count children from from to before the child at to (indices before the move). */
    public void move(int from, int to, int count) {
        int dest = from > to ? to : to - count;
        List<LayoutNode> moving = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(dest, moving);
        invalidateLayout();
    }

    /** The layout direction read from the owner when the node was attached. */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public void attach(ComposeOwner owner) {
        this.owner = owner;
        layoutDirection = getLayoutDirection();
        for (ModifierNode node : nodes) {
            node.attach(this);
        }
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (ModifierNode node : nodes) {
            node.detach();
        }
        owner = null;
    }

    public void setMeasurePolicy(MeasurePolicy measurePolicy) {
        if (this.measurePolicy != measurePolicy) {
            this.measurePolicy = measurePolicy;
            invalidateLayout();
        }
    }

    /**
     * Takes a new modifier: a node-making element at the same place in the chain as one of the
     * same class before keeps that element's node (updated when the element changed); other
     * nodes are created, and nodes no longer used are detached.
     */
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        List<Object> newElements = new ArrayList<>();
        modifier.foldIn(newElements, (list, element) -> {
            ((List<Object>) list).add(element);
            return list;
        });
        NodeChain newNodes = new NodeChain();
        ArrayList<ModifierElement> newNodeElements = new ArrayList<>();
        for (Object element : newElements) {
            if (!(element instanceof ModifierElement)) {
                continue;
            }
            ModifierElement nodeElement = (ModifierElement) element;
            int at = newNodes.size();
            ModifierNode node;
            if (at < nodes.size() && nodeElements.get(at).getClass() == nodeElement.getClass()) {
                node = nodes.get(at);
                if (!nodeElements.get(at).equals(nodeElement)) {
                    nodeElement.update(node);
                }
            } else {
                node = nodeElement.create();
            }
            newNodes.add(node);
            newNodeElements.add(nodeElement);
        }
        for (ModifierNode old : nodes) {
            if (!newNodes.contains(old) && old.isAttached) {
                old.detach();
            }
        }
        elements = newElements;
        newNodes.link();
        int listeners = 0;
        for (ModifierNode node : newNodes) {
            for (ModifierNode each : allWithDelegates(node)) {
                listeners += (each.kindSet & ModifierNode.KIND_GLOBAL_POSITION) != 0 ? 1 : 0;
            }
        }
        for (ModifierNode node : nodes) {
            for (ModifierNode each : allWithDelegates(node)) {
                listeners -= (each.kindSet & ModifierNode.KIND_GLOBAL_POSITION) != 0 ? 1 : 0;
            }
        }
        addPendingCallbacks(listeners);
        nodes = newNodes;
        nodeElements = newNodeElements;
        buildCoordinators();
        if (owner != null) {
            for (ModifierNode node : nodes) {
                if (!node.isAttached) {
                    node.attach(this);
                }
            }
        }
        invalidateLayout();
    }

    /**
     * One coordinator per layout modifier node, outermost first, around the inner one. A node
     * belongs to the coordinator of the nearest layout modifier node at or after it, else to the
     * inner one, so a draw node before a layout modifier draws at that modifier's size.
     */
    private void buildCoordinators() {
        innerCoordinator.drawNodes.clear();
        innerCoordinator.wrappedBy = null;
        Coordinator outer = innerCoordinator;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            if (node instanceof LayoutModifier) {
                Coordinator coordinator = new ModifierCoordinator(this, (LayoutModifier) node);
                coordinator.wrapped = outer;
                outer.wrappedBy = coordinator;
                outer = coordinator;
            }
            node.coordinator = outer;
            if (node instanceof ContentDrawer) {
                outer.drawNodes.add(0, (ContentDrawer) node);
            }
            if (node instanceof DelegatingNode) {
                for (ModifierNode each = ((DelegatingNode) node).delegate; each != null; each = each.child) {
                    each.coordinator = outer;
                    if (each instanceof ContentDrawer) {
                        outer.drawNodes.add(0, (ContentDrawer) each);
                    }
                }
            }
        }
        outerCoordinator = outer;
    }

    /** Sorts the nodes into coordinators again after a delegating node changed its delegates. */
    public void refreshCoordinators() {
        buildCoordinators();
        invalidateLayout();
    }

    /** The modifier nodes with each delegating node's delegates after it, outermost first. */
    public List<ModifierNode> allNodes() {
        List<ModifierNode> result = new ArrayList<>();
        for (ModifierNode node : nodes) {
            addWithDelegates(node, result);
        }
        return result;
    }

    private static void addWithDelegates(ModifierNode node, List<ModifierNode> result) {
        result.add(node);
        if (node instanceof DelegatingNode) {
            for (ModifierNode each = ((DelegatingNode) node).delegate; each != null; each = each.child) {
                addWithDelegates(each, result);
            }
        }
    }

    /** The semantics properties this node's semantics nodes set, in chain order. */
    public PropertyConfig getSemanticsConfig() {
        PropertyConfig config = new PropertyConfig();
        for (ModifierNode node : allNodes()) {
            if (node instanceof Attachable) {
                ((Attachable) node).attach(config);
                config.mergeDescendants |= ((Attachable) node).isHoverable();
            }
        }
        return config;
    }

    /** The semantics configuration under its short name. */
    public PropertyConfig x() {
        return getSemanticsConfig();
    }

    @Override
    public MeasuredItem measure(long constraints) {
        layoutDelegate.layoutState = LayoutState.Measuring;
        try {
            return outerCoordinator.measure(constraints);
        } finally {
            layoutDelegate.layoutState = LayoutState.Idle;
        }
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return outerCoordinator.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return outerCoordinator.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return outerCoordinator.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return outerCoordinator.maxIntrinsicHeight(width);
    }

    /** The parent data its parent data nodes give, innermost first, so the outermost wins. */
    @Override
    public Object getParentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof ParentDataNode) {
                data = ((ParentDataNode) nodes.get(i)).resolve(innerCoordinator, data);
            }
        }
        return data;
    }

    /** Places this node at x, y in its parent (or the owner, for the root). */
    public void place(int x, int y) {
        layoutDelegate.layoutState = LayoutState.LayingOut;
        try {
            outerCoordinator.placeAt(PlacementContext.position(x, y), 0f, null);
        } finally {
            layoutDelegate.layoutState = LayoutState.Idle;
        }
        needsDispatch = true;
    }

    /** Whether a measure of this node is still due: the owner has a layout pass pending. */
    public boolean isMeasurePending() {
        return owner != null && owner.isLayoutRequested();
    }

    /** Whether a layout of this node is still due: the owner has a layout pass pending. */
    public boolean isLayoutPending() {
        return owner != null && owner.isLayoutRequested();
    }

    /** Adds delta global-position listeners to this node's count and its ancestors'. */
    private void addPendingCallbacks(int delta) {
        for (LayoutNode node = this; node != null && delta != 0; node = node.parent) {
            node.pendingCallbacks += delta;
        }
    }

    private static List<ModifierNode> allWithDelegates(ModifierNode node) {
        List<ModifierNode> result = new ArrayList<>();
        addWithDelegates(node, result);
        return result;
    }

    public void draw(Canvas canvas) {
        outerCoordinator.draw(canvas);
    }

    /** The layout nodes under x, y (in the parent's pixels), outermost first. */
    public List<LayoutNode> hitTest(float x, float y) {
        List<LayoutNode> hits = new ArrayList<>();
        outerCoordinator.hitTest(x, y, hits);
        return hits;
    }

    public int getWidth() {
        return outerCoordinator.width;
    }

    public int getHeight() {
        return outerCoordinator.height;
    }

    /** The node's density as a Density: its owner's pixels per dp and font scale. */
    public final Density density = new Density() {
        @Override
        public float getDensity() {
            return LayoutNode.this.getDensity();
        }

        @Override
        public float getFontScale() {
            return LayoutNode.this.getFontScale();
        }
    };

    public float getDensity() {
        return owner == null ? 1f : owner.getResources().getDisplayMetrics().density;
    }

    public float getFontScale() {
        return owner == null ? 1f : owner.getResources().getConfiguration().fontScale;
    }

    /** The owner view's layout direction. */
    public LayoutDirection getLayoutDirection() {
        return owner != null && owner.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    public void invalidateLayout() {
        if (owner != null) {
            owner.requestLayout();
            owner.invalidate();
        }
    }

    public void invalidateDraw() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    /** Rethrows a failure raised while detaching one of this node's modifier nodes. */
    public void handleError(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new IllegalStateException(error);
    }

    /** Whether a rect manager has handed on this node's bounds (its rect is invalidated when the last tracker goes). */
    public boolean tracked;

    /** The root of the lookahead scope this node is in; null outside one (no layout here starts a lookahead scope). */
    public LayoutNode lookaheadRoot;

    /** The node's bounds in the root's pixels. */
    public RectBounds getBounds() {
        long topLeft = outerCoordinator.localToRoot(0L);
        float x = Float.intBitsToFloat((int) (topLeft >> 32));
        float y = Float.intBitsToFloat((int) topLeft);
        return new RectBounds(x, y, x + getWidth(), y + getHeight());
    }

    /** The node's place among its parent's children (0 for a root). */
    public int getOrder() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }
}
