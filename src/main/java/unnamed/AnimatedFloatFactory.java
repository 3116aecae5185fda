package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * animateFloatAsState, and the animate-as-state that the colour one shares: an animatable
 * ({@link Painter}) remembered in the caller's slot starts at the first target; each new target
 * starts an animation to it on the composition's effect context (its frame clock), which cancels
 * the one running. The animated value is the returned state.
 */
public final class AnimatedFloatFactory {
    private AnimatedFloatFactory() {
    }

    public static AnimatedValue animateFloat(float target, AnimationSpec spec, String label, cq composer, int changed) {
        return animate(target, FloatConversions.floatConverter, spec, composer);
    }

    /** The animated state of target, its values converted to animation vectors by converter. */
    public static AnimatedValue animate(Object target, ListenerPair converter, AnimationSpec spec, cq composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new Painter(target, converter, null);
            composer.updateRememberedValue(remembered);
        }
        Painter painter = (Painter) remembered;
        Object lastTarget = composer.rememberedValue();
        if (lastTarget == ComposerConstants.EMPTY) {
            lastTarget = new Object[] {target};
            composer.updateRememberedValue(lastTarget);
        }
        Object[] last = (Object[]) lastTarget;
        if (!target.equals(last[0])) {
            last[0] = target;
            CoroutineContext context = ((Composer) composer).real.getApplyCoroutineContext();
            Object velocity = converter.amplitude.apply(painter.state.velocity);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> painter.animateTo(target, spec, velocity, null, continuation));
        }
        return painter.state;
    }
}
