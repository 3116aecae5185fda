package unnamed;

/**
 * Compose's Brush (what fills a shape: a colour or a shader), and static helpers merged under the
 * same name.
 */
public abstract class AnimationFactory implements Brush {
    /**
     * Sets paint up to draw this brush over an area of size (packed floats) at alpha.
     */
    @Override
    public abstract void applyTo(float alpha, long size, PaintHolder paint);

    /** The composition local's value where the modifier node sits. */
    public static Object currentValueOf(ModifierNode node, Object local) {
        return CompositionLocals.currentValueOf(node, local);
    }

    /** {@link #currentValueOf} under its other name. */
    public static Object readValue(ModifierNode node, Object local) {
        return currentValueOf(node, local);
    }

    /** The object's identity hash in hex, as used in debug names. */
    public static String identityHex(Object obj) {
        return CoroutineKt.hexIdentity(obj);
    }

    /**
     * tween(durationMillis, delayMillis, easing) with the Kotlin default mask: bit 0 takes 300 ms,
     * bit 1 no delay, bit 2 fast-out-slow-in; the delay is not passed in this form, so it is 0.
     */
    public static RenderKey tween(int durationMillis, int mask, EasingCurve easing) {
        return new RenderKey((mask & 1) != 0 ? 300 : durationMillis, 0, (mask & 4) != 0 ? TweenDefaults.STANDARD : easing);
    }

    /** The context of both: a dispatcher plus its frame clock, as the UI thread's context. */
    public static kotlin.coroutines.CoroutineContext create(kotlin.coroutines.CoroutineContext first,
            kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the Kotlin default mask (see {@link CoroutineKt#create$default}). */
    public static AnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return CoroutineKt.create$default(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
