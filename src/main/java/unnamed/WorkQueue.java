package unnamed;

import java.util.ArrayDeque;

/** A first-in first-out queue of URLs or ids still to visit. */
public final class WorkQueue extends ArrayDeque<Object> {
}
