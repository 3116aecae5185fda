package unnamed;

/** A lifecycle observer under the name a registration's release removes it by. */
public interface LifecycleCallback extends Marker {
}
