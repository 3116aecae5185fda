/*
 * Decides whether text layout for an AnnotatedText can be handed to an Executor supplied through
 * composition, and if so builds and submits a TextLayoutTask. runOnExecutor reads the executor
 * from executorKey and checks the text length with shouldRunParallel. Only then does it read
 * layout direction and density and remember the task. The core-count check runs once per process
 * and is cached in a static field.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class AsyncUtil {
    /**
     * Lazily set by shouldRunParallel; null means the core count has not been checked yet.
     */
    public static Boolean hasEnoughCores;
    public static final StaticLocal executorKey;

    static {
        IndexedFactory factory = new IndexedFactory(2);
        executorKey = new StaticLocal(factory);
    }

    public static final void runOnExecutor(AnnotatedText text, CaptureOptions opts, OnFinishHandler onFinish, List physicalSelectionRanges, Composer composer, int $changed) {
        Executor executor = (Executor) composer.consume(executorKey);
        // No executor, or a length outside the parallel range, takes the empty group; each branch
        // has its own group key, so the composer sees a different group when the branch switches.
        if (executor == null || !shouldRunParallel(text.text.length())) {
            composer.startReplaceableGroup(-523310345);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-518761746);
            LayoutDirectionMode layoutDirection2 = (LayoutDirectionMode) composer.consume(LocalProvider.LocalLayoutDirection);
            Density localDensity = (Density) composer.consume(LocalProvider.LocalDensity);
            try {
                // Java binds & before ^: with $changed 0, 0 ^ 48 = 48 > 32, so changed(opts)
                // decides; with 32 that test fails but 32 & 48 == 32 forces true; with 48 both
                // fail and opts counts as unchanged.
                boolean changedInstance = (($changed & 112 ^ 48) > 32 && composer.changed(opts)) || ($changed & 48) == 32;
                boolean z = changedInstance | composer.changed(layoutDirection2.ordinal()) | composer.changedInstance(physicalSelectionRanges) | ((($changed & 14 ^ 6) > 4 && composer.changed(text)) || ($changed & 6) == 4) | composer.changed(localDensity) | composer.changedInstance(onFinish);
                Object it = composer.rememberedValue();
                // The task is rebuilt only when some input changed or the slot is empty; otherwise
                // the remembered task is submitted again on this pass.
                if (z || it == ComposerConstants.EMPTY) {
                    TextLayoutTask task = new TextLayoutTask(opts, layoutDirection2, physicalSelectionRanges, text, localDensity, onFinish);
                    it = task;
                    composer.updateRememberedValue(task);
                }
                executor.execute((Runnable) it);
            } catch (RejectedExecutionException e) {
            }
            // Also reached after a rejected submission, whose exception is caught, so the group is
            // closed either way.
            composer.endGroup(false);
        }
    }

    public static final boolean shouldRunParallel(int length) {
        // Example: SDK 30, length 500 and 8 cores gives true; length 7 or 1000 gives false before
        // the core count is read.
        if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
            if (hasEnoughCores == null) {
                hasEnoughCores = Runtime.getRuntime().availableProcessors() >= 4;
            }
            if (hasEnoughCores) {
                return true;
            }
        }
        return false;
    }
}
