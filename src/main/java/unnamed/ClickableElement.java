package unnamed;

import java.util.Objects;

/**
 * Element of clickable: the interaction source (null: the node makes its own), whether a press
 * shows the indication, the enabled flag, the role and the click; makes a {@link ClickableNode}.
 */
public final class ClickableElement extends ModifierElement {
    public final ActorScope interactionSource;
    public final boolean showsIndication;
    public final boolean enabled;
    public final SemanticRole role;
    public final ClickHandler onClick;

    public ClickableElement(ActorScope interactionSource, boolean showsIndication, boolean enabled, SemanticRole role, ClickHandler onClick) {
        this.interactionSource = interactionSource;
        this.showsIndication = showsIndication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    /** onClick as a CancelSignal, the type the clickable nodes call. */
    static CancelSignal signalOf(ClickHandler onClick) {
        if (onClick instanceof CancelSignal) {
            return (CancelSignal) onClick;
        }
        return new CancelSignal() {
            @Override
            public Object call() {
                return onClick.call();
            }
        };
    }

    @Override
    public ModifierNode create() {
        return new ClickableNode(interactionSource, enabled, showsIndication, role, signalOf(onClick));
    }

    @Override
    public void update(ModifierNode node) {
        ClickableNode clickable = (ClickableNode) node;
        clickable.setInteractionSource(interactionSource);
        if (clickable.enabled && !enabled) {
            clickable.reset();
        }
        clickable.enabled = enabled;
        clickable.role = role;
        clickable.onClick = signalOf(onClick);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement that = (ClickableElement) other;
        return interactionSource == that.interactionSource && showsIndication == that.showsIndication && enabled == that.enabled
                && Objects.equals(role, that.role) && onClick == that.onClick;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(interactionSource), showsIndication, enabled, role, System.identityHashCode(onClick));
    }
}
