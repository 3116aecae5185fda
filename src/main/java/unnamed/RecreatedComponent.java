package unnamed;

/** What the saved-state recreator builds again after recreation to restore the saved-state handles; it needs a no-argument constructor. */
public final class RecreatedComponent {
    public RecreatedComponent() {
    }
}
