package unnamed;

/**
 * A node of a layout node's modifier chain, created by a {@link ModifierElement}. It is attached
 * while its layout node is in a live tree; layout modifier nodes get their own coordinator, draw
 * nodes draw in the coordinator that wraps them.
 */
public abstract class ModifierNode extends qr0 {
    /** Kind bits: layout (2) for a {@link LayoutModifier}, draw (4) for a {@link ContentDrawer}, pointer input (16) for a {@link PointerInputModifierNode}. */
    public static final int KIND_LAYOUT = 2;
    public static final int KIND_DRAW = 4;
    public static final int KIND_POINTER_INPUT = 16;
    /** Semantics (8) for an {@link Attachable}, focus target (1024), key input (8192) for a {@link KeyInputNode}. */
    public static final int KIND_SEMANTICS = 8;
    /** A node told its global position ({@link UpdateListener}). */
    public static final int KIND_GLOBAL_POSITION = 256;
    public static final int KIND_FOCUS_TARGET = 1024;
    public static final int KIND_KEY_INPUT = 8192;

    /** The node that stands for this one in the chain: itself, or the delegating node it works for. */
    public ModifierNode node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public int flags;
    public ModifierNode parent;
    public ModifierNode child;
    public LayoutNode layoutNode;
    public Coordinator coordinator;
    public boolean isAttached;
    /** isAttached under its other name, kept equal to it. */
    public boolean attached;

    public ModifierNode() {
        kindSet = kindsOf(this);
    }

    static int kindsOf(Object node) {
        return 1 | (node instanceof LayoutModifier ? KIND_LAYOUT : 0) | (node instanceof ContentDrawer ? KIND_DRAW : 0)
                | (node instanceof PointerInputModifierNode ? KIND_POINTER_INPUT : 0)
                | (node instanceof Attachable ? KIND_SEMANTICS : 0) | (node instanceof ComparableFocusNode ? KIND_FOCUS_TARGET : 0)
                | (node instanceof KeyInputNode ? KIND_KEY_INPUT : 0) | (node instanceof UpdateListener ? KIND_GLOBAL_POSITION : 0);
    }

    public boolean isAttached() {
        return isAttached;
    }

    public void attach(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        isAttached = true;
        attached = true;
        onAttach();
    }

    public void detach() {
        onDetach();
        if (coroutineScope != null) {
            coroutineScope.cancel(new java.util.concurrent.CancellationException("The Modifier.Node was detached"));
            coroutineScope = null;
        }
        isAttached = false;
        attached = false;
        layoutNode = null;
    }

    /** Runs when the node is attached; by default {@link #onActivate}, its other name. */
    public void onAttach() {
        onActivate();
    }

    /** Runs when the node is detached; by default {@link #onDeactivate}, its other name. */
    public void onDetach() {
        onDeactivate();
    }

    /** By default {@link #onEnter}, a further name of {@link #onAttach}. */
    public void onActivate() {
        onEnter();
    }

    /** By default {@link #onExit}, a further name of {@link #onDetach}. */
    public void onDeactivate() {
        onExit();
    }

    /** By default {@link #C0}, the short name of {@link #onAttach}. */
    public void onEnter() {
        C0();
    }

    /** By default {@link #onRelease}, a further name of {@link #onDetach}. */
    public void onExit() {
        onRelease();
    }

    public void onRelease() {
    }

    /** Runs when the node is reused for other content; by default {@link #resetState}, its other name. */
    public void onReset() {
        resetState();
    }

    /** Draws the layout node again on the next frame. */
    public void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    /** Measures and places the layout node again. */
    public void invalidateMeasurement() {
        if (layoutNode != null) {
            layoutNode.invalidateLayout();
        }
    }

    private Effects.EffectJob coroutineScope;

    /** The node's coroutine scope: its coroutines run on the main dispatcher and are cancelled when the node detaches. */
    public TaskScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = new Effects.EffectJob();
        }
        return coroutineScope;
    }

    /** {@link #onReset} under the name viewport nodes give it. */
    public void resetState() {
    }

    /** {@link #getCoroutineScope} under the name the switch thumb calls. */
    public TaskScope coroutineScope() {
        return getCoroutineScope();
    }

    /** Whether an update of the node's element asks for a new measure (Compose's shouldAutoInvalidate). */
    public boolean getShouldRemeasure() {
        return true;
    }

    /** The node's coroutine scope, {@link #getCoroutineScope} under its short name. */
    public TaskScope y0() {
        return getCoroutineScope();
    }
}
