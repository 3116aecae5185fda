package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The UI thread's coroutine dispatcher: tasks run from the thread's Handler or, when a frame comes
 * first, at the start of that frame; frame callbacks posted through it run together in one
 * Choreographer callback per frame. UiDispatcher and FrameClockImpl are its concrete forms.
 */
public abstract class FrameDispatchConfig extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
    public ArrayList<Choreographer.FrameCallback> callbacks = new ArrayList<>();
    public ArrayList<Choreographer.FrameCallback> spareCallbacks = new ArrayList<>();
    /** A handler run of dispatchCallback is posted for the queued tasks. */
    public boolean tasksScheduled;
    /** dispatchCallback is posted to the Choreographer for the next frame. */
    public boolean frameScheduled;
    public final FrameCallbackDispatcher dispatchCallback = new FrameCallbackDispatcher(this);

    public FrameDispatchConfig(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /** Queues block; the first task of a batch posts dispatchCallback to the handler and the next frame. */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (lock) {
            pendingTasks.addLast(block);
            if (!tasksScheduled) {
                tasksScheduled = true;
                handler.post(dispatchCallback);
                if (!frameScheduled) {
                    frameScheduled = true;
                    choreographer.postFrameCallback(dispatchCallback);
                }
            }
        }
    }

    /** Runs callback in the next frame, together with every other callback posted before it. */
    public void postFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            callbacks.add(callback);
            if (!frameScheduled) {
                frameScheduled = true;
                choreographer.postFrameCallback(dispatchCallback);
            }
        }
    }

    public void removeFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            callbacks.remove(callback);
        }
    }

    /** Runs the queued tasks, including those queued while they run, until none is left. */
    public static void dispatchPendingTasks(FrameDispatchConfig host) {
        while (true) {
            Runnable task;
            synchronized (host.lock) {
                task = host.pendingTasks.pollFirst();
                if (task == null) {
                    host.tasksScheduled = false;
                    return;
                }
            }
            task.run();
        }
    }
}
