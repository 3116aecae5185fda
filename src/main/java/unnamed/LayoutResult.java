package unnamed;

/** A box for the layout a bring-into-view pass computes; {@link FlowRef} holds the value. */
public final class LayoutResult extends FlowRef {
}
