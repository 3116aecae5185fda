package unnamed;

/** Holds the saved-state {@link Holder} whose state a save callback gives, or null. */
public class HolderSource {
    public Holder holder;
}
