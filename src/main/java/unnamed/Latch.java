package unnamed;

import java.util.ArrayList;

/** A gate frames wait at: open lets callers through, while closed they wait in awaiters. */
public final class Latch {
    public final Object lock = new Object();
    public boolean isOpen = true;
    public final ArrayList<Object> awaiters = new ArrayList<>();
}
