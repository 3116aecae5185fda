package unnamed;

/** The scope an effect tied to a lifecycle runs in; it stands for that lifecycle's owner. */
public final class LifecycleSource implements LifecycleOwner {
    public final LifecycleRegistry lifecycle;

    public LifecycleSource(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }
}
