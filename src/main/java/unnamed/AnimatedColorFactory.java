package unnamed;

/** animateColorAsState: the colour's state animated (see {@link AnimatedFloatFactory#animate}); its value is a boxed colour. */
public final class AnimatedColorFactory {
    /** A boxed colour and its alpha, red, green, blue vector, both ways. */
    public static final ListenerPair colorConverter = new ListenerPair(StateMapper.Op12, StateMapper.Op16);

    private AnimatedColorFactory() {
    }

    public static AnimatedValue animateColor(long target, AnimationSpec spec, String label, cq composer, int changed) {
        return AnimatedFloatFactory.animate(new Color2(target), colorConverter, spec, composer);
    }
}
