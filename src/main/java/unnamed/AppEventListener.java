package unnamed;

/** Listener of app events; it declares no callbacks, so implementations have nothing to override. */
public interface AppEventListener {
}
