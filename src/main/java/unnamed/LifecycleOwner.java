package unnamed;

/** Something with a lifecycle, such as the activity. */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
