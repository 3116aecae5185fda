package unnamed;

/** What owns a composer while it composes. */
public interface ComposerOwner {
}
