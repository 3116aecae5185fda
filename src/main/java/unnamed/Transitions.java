package unnamed;

/**
 * Enter/exit transition builders (fadeIn, fadeOut) and the converter of a packed IntOffset
 * (x high 32 bits, y low) to a two-float animation vector, which slides animate with.
 */
public final class Transitions {
    public static final ListenerPair CONVERTER = new ListenerPair(
            offset -> new Point2((int) (((Long) offset).longValue() >> 32), (int) ((Long) offset).longValue()),
            vector -> Long.valueOf(((long) Math.round(((AnimationVector) vector).get(0)) << 32)
                    | (Math.round(((AnimationVector) vector).get(1)) & 0xFFFFFFFFL)));

    private Transitions() {
    }

    /** Fades in from initialAlpha (mask bit 1: from 0) with spec; the fade part is a Pair of the start alpha and the spec. */
    public static AnimationBuilder fadeIn(AnimationSpec spec, float initialAlpha, int mask) {
        float alpha = (mask & 2) != 0 ? 0f : initialAlpha;
        return new AnimationBuilder(new TransitionParts(new Pair(alpha, spec), null, null, null, null, 30));
    }

    /** fadeIn from 0; mask is the Kotlin default mask (bit 1: the start alpha is the default). */
    public static AnimationBuilder fadeIn(AnimationSpec spec, int mask) {
        return fadeIn(spec, 0f, mask | 2);
    }

    /** Fades out to targetAlpha (mask bit 1: to 0) with spec; the fade part is a Pair of the end alpha and the spec. */
    public static AlphaBuilder fadeOut(AnimationSpec spec, float targetAlpha, int mask) {
        float alpha = (mask & 2) != 0 ? 0f : targetAlpha;
        return new AlphaBuilder(new TransitionParts(new Pair(alpha, spec), null, null, null, null, 30));
    }

    /** fadeOut to 0; mask is the Kotlin default mask (bit 1: the end alpha is the default). */
    public static AlphaBuilder fadeOut(AnimationSpec spec, int mask) {
        return fadeOut(spec, 0f, mask | 2);
    }

    /** Scales in from initialScale with spec (mask bit 2: about the centre); the scale part is a {@link je1}. */
    public static AnimationBuilder scaleIn(AnimationSpec spec, float initialScale, int mask) {
        return new AnimationBuilder(new TransitionParts(null, null, null, new je1(initialScale, TransformOrigin.center, spec), null, 23));
    }

    /** Scales out to targetScale with spec (mask bit 2: about the centre); the scale part is a {@link je1}. */
    public static AlphaBuilder scaleOut(AnimationSpec spec, float targetScale, int mask) {
        return new AlphaBuilder(new TransitionParts(null, null, null, new je1(targetScale, TransformOrigin.center, spec), null, 23));
    }
}
