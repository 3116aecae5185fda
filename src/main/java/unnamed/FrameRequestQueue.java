package unnamed;

import java.util.ArrayList;

/**
 * The frame requests waiting on a FrameSource. The first request registered since the last frame
 * asks the source for a frame; sendFrame runs and resumes every request waiting then.
 */
public final class FrameRequestQueue {
    public final Object lock = new Object();
    public ArrayList<FrameRequest> requests;

    public FrameRequestQueue(int capacity) {
        this.requests = new ArrayList<>(capacity);
    }

    /** Queues request for the next frame of source; disposing the result drops it. */
    public DisposableResource register(FrameRequest request, FrameSource source) {
        boolean first;
        synchronized (lock) {
            first = requests.isEmpty();
            requests.add(request);
        }
        if (first) {
            source.requestFrame(this);
        }
        return () -> {
            synchronized (lock) {
                requests.remove(request);
            }
        };
    }

    /** Runs each waiting request's onFrame with frameTimeNanos and resumes it with the result or failure. */
    @SuppressWarnings("unchecked")
    public void sendFrame(long frameTimeNanos) {
        ArrayList<FrameRequest> due;
        synchronized (lock) {
            due = requests;
            requests = new ArrayList<>();
        }
        for (FrameRequest request : due) {
            Object result;
            try {
                result = request.onFrame.invoke(frameTimeNanos);
            } catch (Throwable failure) {
                result = kotlin.ResultKt.createFailure(failure);
            }
            request.continuation.resumeWith(result);
        }
    }
}
