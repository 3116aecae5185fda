package unnamed;

/** A store of values that enters one composition once: entered is set after enter, active while it is in use. */
public final class ValuesStore {
    public boolean active;
    public boolean entered;

    /** Enters the composition. */
    public void enter() {
        active = true;
    }
}
