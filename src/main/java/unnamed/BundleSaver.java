package unnamed;

/** A saved-state provider under another name. */
public interface BundleSaver extends SavedStateProvider {
}
