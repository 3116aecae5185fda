package unnamed;

/**
 * Ties a disposable resource to lifecycle events. On ordinal 1 it builds the resource from
 * `source` with `mapper` and stores it in `holder`. On ordinal 4 it disposes and forgets it. All
 * other events are ignored.
 */
public final class ResourceReleaseEffect implements EventListener {
    public final LifecycleSource source;
    public final FlowRef holder;
    public final Function mapper;

    public ResourceReleaseEffect(LifecycleSource lifecycleSource, FlowRef flowRef, Function function) {
        this.source = lifecycleSource;
        this.holder = flowRef;
        this.mapper = function;
    }

    @Override
    public final void onEvent(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        switch (event.ordinal()) {
            case 1:
                // Overwrites any stored value without disposing it first.
                this.holder.value = this.mapper.apply(this.source);
                return;
            case 4:
                // The stored value must be a DisposeHandle or null here; null skips disposal, and
                // the holder is cleared either way.
                DisposeHandle handle = (DisposeHandle) this.holder.value;
                if (handle != null) {
                    handle.dispose();
                }
                this.holder.value = null;
                return;
            default:
                return;
        }
    }
}
