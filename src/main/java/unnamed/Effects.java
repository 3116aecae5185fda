package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * Composition effects on the Compose runtime: an effect is remembered as a RememberObserver, so
 * the runtime starts it when its group enters the composition and disposes it when the group
 * leaves or its key changes.
 */
public final class Effects {
    private Effects() {
    }

    /**
     * A disposable effect: once the group is applied, effect runs with an ActionScope and the
     * Releasable it returns is released when the group leaves or key changes (then effect runs again).
     */
    public static void effect(Object key, Function1 effect, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /** The remembered form of one disposable effect. */
    private static final class DisposableEffect implements RememberObserver, ActionScope {
        private final Function1 effect;
        private Releasable result;

        DisposableEffect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (Releasable) effect.invoke(this);
        }

        @Override
        public void onForgotten() {
            Releasable releasable = result;
            result = null;
            if (releasable != null) {
                releasable.release();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
