package unnamed;

/** Compose's ExitTransition: how content disappears, as the parts in data; plus combines two. */
public class AlphaBuilder {
    /** The exit transition with no parts. */
    public static final AlphaBuilder NONE = new AlphaBuilder(new TransitionParts(null, null, null, null, null, 31));
    /** {@link #NONE} under another name. */
    public static final AlphaBuilder EMPTY = NONE;

    public final TransitionParts data;

    public AlphaBuilder(TransitionParts data) {
        this.data = data;
    }

    /** This transition with the parts of other added (other's part wins where both have one). */
    public AlphaBuilder plus(AlphaBuilder other) {
        return new AlphaBuilder(data.plus(other.data));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AlphaBuilder && ((AlphaBuilder) obj).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
