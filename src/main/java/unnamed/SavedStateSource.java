package unnamed;

/** A saved-state provider under another name. */
public interface SavedStateSource extends SavedStateProvider {
}
