package unnamed;

/** A saved-state provider under another name. */
public interface StateBundleProvider extends SavedStateProvider {
}
