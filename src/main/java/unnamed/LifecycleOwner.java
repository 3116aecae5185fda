package unnamed;

/** Something with a lifecycle, such as the activity. */
public interface LifecycleOwner extends LifecycleRef {
    @Override
    LifecycleRegistry getLifecycle();
}
