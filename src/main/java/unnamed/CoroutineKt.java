package unnamed;

/**
 * Static helpers of the coroutine layer.
 */
public final class CoroutineKt {
    private CoroutineKt() {
    }

    /**
     * Compose's Density(1f): one pixel per dp, font scale 1.
     */
    public static Density createDensity() {
        return new Density() {
            @Override
            public float getDensity() {
                return 1.0f;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        };
    }

    /** Records other as suppressed by exception (the standard library's addSuppressed: not itself). */
    public static void addSuppressed(Throwable exception, Throwable other) {
        if (exception != other) {
            exception.addSuppressed(other);
        }
    }

    /** The object's identity hash in hex, as used in debug names. */
    public static String hexIdentity(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * The platform Typeface style for a weight and font style: bold from weight 600 up, italic for
     * font style 1.
     */
    public static int resolveStyle(FontSpec weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return android.graphics.Typeface.BOLD;
        }
        return italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with defaults: bit 1 of mask takes damping
     * 1, bit 2 stiffness 1500, bit 4 no threshold.
     */
    public static FloatSpec create$default(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        final float damping = (mask & 1) != 0 ? 1f : dampingRatio;
        final float stiff = (mask & 2) != 0 ? 1500f : stiffness;
        return new FloatSpec(damping, stiff, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis, easing) with no delay. */
    public static RenderKey tween(int durationMillis, EasingCurve easing) {
        return new RenderKey(durationMillis, 0, easing);
    }

    /**
     * launch(scope) { block } for flattened callers (mask bit 1: no extra context): block, a
     * flattened suspend lambda (Function2 of scope and continuation) or a Kotlin suspend block
     * (suspend () -> T), runs as a child job of the scope on its dispatcher, the main one when the
     * scope names none.
     */
    public static ErrorHandlingJob launch(ScopeProvider scope, TaskContext context, Object block, int mask) {
        TaskContext parent = scope.getScope();
        if ((mask & 1) == 0 && context != null) {
            parent = parent.plus(context);
        }
        if (parent.getElement(BaseDispatcher.KEY) == null) {
            parent = parent.plus(MainDispatcherHolder.dispatcher);
        }
        Effects.EffectJob job = new Effects.EffectJob(parent);
        Function2 body = block instanceof Function2 ? (Function2) block
                : (receiver, completion) -> FlattenedSuspendKt.runFlattened(completion, (kotlin.jvm.functions.Function1) block);
        ((BaseDispatcher) job.context.getElement(BaseDispatcher.KEY)).dispatch(job.context, () -> job.run(body));
        return job;
    }
    /** The Rounded.FolderOpen icon, built once by the gallery settings. */
    public static ColorPalette folderIcon;

    /** The value of the composition local that node reads where it is attached. */
    public static Object currentValueOf(ModifierNode node, Object local) {
        return NodeHelpers.currentValueOf(node, local);
    }

    /** The element when key is its key, else null (a context element's get). */
    public static ContextElement getElement(ContextElement element, CoroutineContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** The empty context when key is the element's key, else the element (a context element's minusKey). */
    public static TaskContext minusKey(ContextElement element, CoroutineContextKey key) {
        return element.getKey().equals(key) ? i00.a : element;
    }

    /** The element's context joined with other (a context element's plus). */
    public static TaskContext plus(ContextElement element, TaskContext other) {
        return i00.plus(element, other);
    }

    /** infiniteRepeatable(animation, repeatMode): the animation repeated without end from its start (callers pass no mode, mask 6). */
    public static AnimationSpec repeatable(AnimationSpec animation, Object repeatMode, int mask) {
        return new InfiniteRepeatSpec(animation);
    }

    /** Canvas(modifier, onDraw): an empty box sized by modifier, onDraw drawing in its draw scope. */
    public static void drawCanvas(Modifier modifier, Function onDraw, Composer composer, int changed) {
        BoxLayout.box(modifier.then(new DrawBehindElement(onDraw)), composer, 0);
    }
}
