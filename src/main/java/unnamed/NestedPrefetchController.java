/*
 * Holds a parent Prefetcher, its list of states and one queue slot per state, plus mutable index,
 * distance and prefetching fields.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public int currentIndex;
    public int prefetchDistance;
    public boolean isPrefetching;
    public final Prefetcher parent;
    public final List states;
    public final List[] stateQueues;

    public NestedPrefetchController(Prefetcher parent, List states) {
        this.parent = parent;
        this.states = states;
        this.stateQueues = new List[states.size()];
        // An empty state list is reported through ArgumentChecks.requireArgument.
        if (states.isEmpty()) {
            ArgumentChecks.requireArgument("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
