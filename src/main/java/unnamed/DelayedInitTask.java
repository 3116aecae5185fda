/*
 * Runs in two stages: mode 0 submits a mode-1 copy of itself to a fresh one-thread pool, and any
 * other mode calls EffectRunner.launch with the stored Context on a DirectExecutor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DelayedInitTask implements Runnable {
    public final int mode;
    public final Context context;

    public DelayedInitTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Core size 0 with an unbounded queue still starts one worker, which ends once
                // idle because keep-alive is 0 ms.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new DelayedInitTask(this.context, 1));
                break;
            }
            default:
                EffectRunner.launch(this.context, new DirectExecutor(), EffectRunner.defaultConfig, false);
                break;
        }
    }
}
