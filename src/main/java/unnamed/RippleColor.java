package unnamed;

/**
 * The colour of a ripple owner's ripples: the colour of the ripple configuration in effect where it
 * has one, else the content colour, black.
 */
public final class RippleColor implements CancelSignal {
    /** The number of this producer among the ripple owner's lambdas; it does not change the colour. */
    public final int tag;
    public final RenderOwner owner;

    public RippleColor(int tag, RenderOwner owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public Object get() {
        RippleConfiguration configuration = (RippleConfiguration) CompositionLocals.currentValueOf(owner, RippleLocals.configurationKey);
        if (configuration != null && configuration.color != Color2.UNSPECIFIED) {
            return configuration.color;
        }
        return Color2.BLACK;
    }
}
