/*
 * Holds a navigation dispatcher and a back-press dispatcher. Either one may be null, but
 * construction fails when both are null.
 */
package unnamed;

public final class BackDispatchers {
    public final Dispatcher navDispatcher;
    public final RunnableHolder backDispatcher;

    public BackDispatchers(Dispatcher navDispatcher,
                           RunnableHolder onBackPressedDispatcher) {
        this.navDispatcher = navDispatcher;
        this.backDispatcher = onBackPressedDispatcher;

        Object resolved = navDispatcher !=null? navDispatcher : onBackPressedDispatcher;

        if (resolved == null) {
            ColorTransferHelper.throwIllegalArgumentMessage("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // throw null raises a NullPointerException, so the constructor cannot finish normally
            // even if the helper call above returns.
            throw null;
        }



    }
}
