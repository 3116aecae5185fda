package unnamed;

/** Compose's EnterTransition: how content appears, as the parts in data; plus combines two. */
public class AnimationBuilder {
    /** The enter transition with no parts. */
    public static final AnimationBuilder EMPTY = new AnimationBuilder(new TransitionParts(null, null, null, null, null, 31));

    public final TransitionParts data;

    public AnimationBuilder(TransitionParts data) {
        this.data = data;
    }

    /** This transition with the parts of other added (other's part wins where both have one). */
    public AnimationBuilder plus(AnimationBuilder other) {
        return new AnimationBuilder(data.plus(other.data));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AnimationBuilder && ((AnimationBuilder) obj).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
