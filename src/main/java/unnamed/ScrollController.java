package unnamed;

/** A scrolling selection over items: the index it is at, and the owner whose scope its animations run in. */
public abstract class ScrollController {
    public Owner owner;

    public abstract int currentIndex();

    /** The owner of scroll controllers: scope holds the AnimationScope their animations run in. */
    public static final class Owner {
        public final MutableCell scope;

        public Owner(MutableCell scope) {
            this.scope = scope;
        }
    }
}
