package unnamed;

import androidx.compose.runtime.ProvidedValue;

/** Static composable helpers merged under one name; here providing a composition local's value to content. */
public final class DrawModifierNode {
    private DrawModifierNode() {
    }

    /** Composes content with value provided for its local ({@link ProvidableLocal#provide}). */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        ProvidableLocal.provide(new ProvidedValue[]{value}, content, composer, changed);
    }

    /** A bundle holding each pair's second under its first (a String key). */
    public static android.os.Bundle bundleOf(Pair[] pairs) {
        return UiHelpers.bundleOf(pairs);
    }

    /** {@link #bundleOf} under the name the restarter calls. */
    public static android.os.Bundle bundleFromPairs(Pair[] pairs) {
        return bundleOf(pairs);
    }

    /** LaunchedEffect(key) { block }: see Effects.launch. */
    public static void runEffect(Composer composer, Function2 block, Object key) {
        EffectRunner.runEffect(composer, block, key);
    }

    /** SideEffect: effect runs after every composition this call is part of has been applied. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.real.recordSideEffect(() -> {
            effect.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** LaunchedEffect(key): see {@link Effects#launch}. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        Effects.launch(key, block, composer);
    }
}
