package unnamed;

/** Told when a derived state starts and is done calculating or replaying its dependencies. */
public interface DerivedStateObserver {
    void start();

    void done();
}
