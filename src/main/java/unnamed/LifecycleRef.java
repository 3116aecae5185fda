package unnamed;

/** Something with a lifecycle, as a reference some callers reach its lifecycle through; every {@link LifecycleOwner} is one. */
public interface LifecycleRef {
    LifecycleRegistry getLifecycle();

    /** {@link #getLifecycle} under the name those callers use. */
    default LifecycleRegistry lifecycle() {
        return getLifecycle();
    }
}
