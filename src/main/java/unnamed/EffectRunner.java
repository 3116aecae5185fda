package unnamed;

/**
 * Static helpers merged under one name; here the colour-science constants of the CAM16 model:
 * sRGB linearisation and the matrices between linear sRGB, XYZ and CAM16's LMS space.
 */
public abstract class EffectRunner {
    public static final float[][] rgbToXyz = {
        {0.41233895f, 0.35762064f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.95034478f}
    };

    public static final float[][] xyzToLms = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    public static final float[][] lmsToXyz = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * An 8-bit sRGB channel as linear light on a 0..100 scale.
     */
    public static final float toLinear(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4) * 100.0f;
    }

    /**
     * Y (0..100) of a CIE L* lightness.
     */
    public static final float yFromLstar(float lstar) {
        if (lstar > 8.0f) {
            double cube = (lstar + 16.0) / 116.0;
            return (float) (cube * cube * cube * 100.0);
        }
        return (float) (lstar / (24389.0 / 27.0) * 100.0);
    }

    /** offset by x, y dp. */
    /** A new state flow holding initial (MutableStateFlow(initial)). */
    public static rm1 newState(Object initial) {
        return new rm1(initial);
    }

    public static rr0 offsetPadding(Modifier modifier, float x, float y) {
        return modifier.then(new OffsetModifierElement(x, y));
    }

    /** LaunchedEffect(key) { block }: see Effects.launch. */
    public static void runEffect(Composer composer, Function2 block, Object key) {
        Effects.launch(key, block, composer);
    }

    /** Diagnostics of a profile write that are not looked at. */
    public static final androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback defaultConfig = new androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /**
     * Writes the app's ART baseline profile (androidx.profileinstaller) on executor, unless it was
     * written for this install already; the library's public entry offers no forced write, and the
     * one caller passes false.
     */
    public static void launch(android.content.Context context, java.util.concurrent.Executor executor, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback diagnostics, boolean forceWrite) {
        androidx.profileinstaller.ProfileInstaller.writeProfile(context, executor, diagnostics);
    }

    /**
     * AndroidView(factory, modifier, update): a layout node, sized by the modifier within the
     * constraints, showing the view factory made from the context (once, kept with the group) in
     * an {@link EmbeddedViewHolder}; update runs on the view when it is a new function.
     */
    public static void androidView(Function factory, Modifier modifier, Function update, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.CONTEXT);
            remembered = new EmbeddedViewHolder(context, (android.view.View) factory.apply(context));
            composer.updateRememberedValue(remembered);
        }
        EmbeddedViewHolder holder = (EmbeddedViewHolder) remembered;
        if (composer.changed(update)) {
            update.apply(holder.view);
        }
        LayoutFunctions.layout(modifier.then(new EmbeddedViewElement(holder)), LayoutFunctions.LEAF_POLICY, null, composer);
    }

    /** DisposableEffect(key) { effect }: see Effects.effect. */
    public static void runEffect(Object key, UnaryFunction effect, cq composer) {
        Effects.effect(key, new Function1() {
            @Override
            public Object invoke(Object scope) {
                return effect.invoke(scope);
            }
        }, (Composer) composer);
    }
}
