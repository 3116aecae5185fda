/*
 * Task bound to a SubscriptionConfig. The config's kind chooses how stopping is handled, and its
 * enabled flag gates both cancellability and active reporting.
 */
package unnamed;

public final class ObserverSubscription extends Task {
    public final SubscriptionConfig config;
    public boolean active;

    public ObserverSubscription(SubscriptionConfig config, Owner owner) {
        super();
        // config.enabled becomes the task's cancellable flag, and active starts as true.
        boolean enabled = config.enabled;
        this.owner = owner;
        this.cancellable = enabled;
        this.config = config;
        this.active = true;
    }

    @Override
    public final void onStart() {
        switch (this.config.kind) {
            case 0:
                break;
            case 1:
        }

    }

    @Override
    public final void onStop() {
        SubscriptionConfig config = this.config;
        // Kind 0 expects a Scheduler as controller and cancels its handle. Any other kind expects
        // a Dispatcher and passes it the config, so a controller of the wrong type fails the cast.
        switch (config.kind) {
            case 0:
                Scheduler scheduler = (Scheduler) config.controller;
                scheduler.handle.cancel();
                break;
            default:
                Dispatcher dispatcher = (Dispatcher) config.controller;
                dispatcher.dispatch(config);
        }

    }

    @Override
    public final void onNext(Event event) {
        new EventWrapper(event);
        switch (this.config.kind) {
            case 0:
                break;
            case 1:
        }

    }

    @Override
    public final void onError(Event event) {
        new EventWrapper(event);
        switch (this.config.kind) {
            case 0:
                break;
            case 1:
        }

    }

    public final void setActive(boolean active) {
        this.active = active;
        // The reported state is true only when the config is enabled: setActive(true) on a
        // disabled config reports false while active still stores true.
        this.onActiveChanged(active && this.config.enabled);
    }
}
