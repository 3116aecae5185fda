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
    public static FloatSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return CoroutineKt.create$default(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    /** The gallery's stored preview mode ("gallery_preview_mode" in deskimage_settings, as Settings stores it); Dialog when unset or unknown. */
    public static PopupMode popupModeOf(android.content.Context context) {
        String stored = context.getApplicationContext().getSharedPreferences("deskimage_settings", 0).getString("gallery_preview_mode", null);
        for (PopupMode mode : PopupMode.values()) {
            if (mode.name().equals(stored)) {
                return mode;
            }
        }
        return PopupMode.Dialog;
    }

    /**
     * withContext(dispatcher) { block } for a flattened caller: block runs on dispatcher with a
     * scope of the caller's context, and the caller resumes with its result (a value or a
     * {@link Failure}) on the caller's own dispatcher, or in place when it has none.
     */
    public static Object withContext(BaseDispatcher dispatcher, Function2 block, Continuation caller) {
        TaskContext callerContext = caller.getContext();
        TaskContext context = callerContext.plus(dispatcher);
        BaseDispatcher callerDispatcher = (BaseDispatcher) callerContext.getElement(BaseDispatcher.KEY);
        Continuation completion = new Continuation() {
            @Override
            public TaskContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                if (callerDispatcher == null) {
                    caller.resumeWith(result);
                } else {
                    callerDispatcher.dispatch(callerContext, () -> caller.resumeWith(result));
                }
            }
        };
        ScopeProvider scope = () -> context;
        dispatcher.dispatch(context, () -> {
            Object result;
            try {
                result = block.invoke(scope, completion);
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                completion.resumeWith(result);
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** The composition local's value where the node sits ({@link #currentValueOf} under the name TaskDispatcher kind 5 calls). */
    public static Object createFlow(Object node, Object local) {
        return CompositionLocals.currentValueOf(node, local);
    }

    /** The converter between a Float and its animation vector. */
    public static final ListenerPair floatConverter = FloatConversions.floatConverter;

    /** The converter between a Dp and its one-float animation vector. */
    public static final ListenerPair dpConverter = new ListenerPair(
            value -> new SingleValueVector(((Dp) value).value),
            vector -> new Dp(((SingleValueVector) vector).value));
}
