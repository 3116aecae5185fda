package unnamed;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The callbacks of a navigation dispatcher by priority, and the gesture in progress: the input
 * that started it, at which priority and which callback took it.
 */
public final class TaskQueue {
    public final TreeMap<Integer, ArrayList<InputCallback>> callbacks = new TreeMap<>();
    /** The input (a DispatchedInput) whose gesture is in progress. */
    public Object currentInput;
    public int currentPriority;
    public InputCallback currentCallback;
    /** The {@link InputState} of the dispatcher's inputs, null until one is set. */
    public final rm1 state = new rm1(null);

    public final void addCallback(InputCallback callback, int priority) {
        callbacks.computeIfAbsent(priority, p -> new ArrayList<>()).add(callback);
    }

    public final void removeCallback(InputCallback callback) {
        for (ArrayList<InputCallback> list : callbacks.values()) {
            list.remove(callback);
        }
        if (currentCallback == callback) {
            currentCallback = null;
        }
    }

    /** The most recently added enabled callback at the priority, or null. */
    public final InputCallback findCallback(int priority) {
        ArrayList<InputCallback> list = callbacks.get(priority);
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).enabled) {
                    return list.get(i);
                }
            }
        }
        return null;
    }
}
