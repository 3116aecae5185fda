package unnamed;

/** How animated content changes size (Compose's SizeTransform): the spec the size animates with. */
public class TransitionScope {
    public final AnimationSpec spec;

    public TransitionScope(AnimationSpec spec) {
        this.spec = spec;
    }
}
