package unnamed;

import androidx.compose.runtime.RememberObserver;

import java.util.concurrent.CancellationException;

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

    /**
     * A launched effect: once the group is applied, block runs as a coroutine on the main looper
     * with an EffectJob as receiver and completion; the coroutine is cancelled when the group
     * leaves or key changes (then block is launched again).
     */
    public static void launch(Object key, Function2 block, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
    }

    /** The remembered form of one launched effect. */
    private static final class LaunchedEffect implements RememberObserver {
        private final Function2 block;
        private EffectJob job;

        LaunchedEffect(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            EffectJob started = new EffectJob();
            job = started;
            MainDispatcherHolder.dispatcher.dispatch(started.context, () -> started.run(block));
        }

        @Override
        public void onForgotten() {
            EffectJob running = job;
            job = null;
            if (running != null) {
                running.cancel(new CancellationException("The effect left the composition"));
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** A launched effect's coroutine: its job, its scope and its completion, on the main dispatcher. */
    public static final class EffectJob extends ErrorHandlingJob implements TaskScope {
        EffectJob() {
            super(MainDispatcherHolder.dispatcher, true);
        }

        /** A coroutine's job under parentContext (a launch in a scope). */
        EffectJob(TaskContext parentContext) {
            super(parentContext, true);
        }

        @Override
        public TaskContext getScope() {
            return context;
        }

        /** Runs the block's first step; a block that does not suspend completes the job at once. */
        void run(Function2 block) {
            if (!isActive()) {
                return;
            }
            Object result;
            try {
                result = block.invoke(this, this);
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }
            // A Java step that handed itself to a Kotlin suspend function may return Kotlin's marker.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED && result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                resumeWith(result);
            }
        }

    }

    /** The remembered form of one disposable effect. */
    private static final class DisposableEffect implements RememberObserver, Token {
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
