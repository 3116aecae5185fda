package unnamed;

/**
 * The semantics node of {@link BorderElement}: its properties block (brush) sets the layout node's
 * semantics properties; enabled merges the descendants' semantics into it.
 */
public final class BorderNode extends ElementNode implements Attachable {
    public boolean enabled;
    public r50 brush;

    @Override
    public void attach(ToggleHandler3 controller) {
        brush.apply(controller);
    }

    @Override
    public boolean isHoverable() {
        return enabled;
    }
}
