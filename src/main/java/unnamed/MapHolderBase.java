package unnamed;

/** A view model under another name. */
public abstract class MapHolderBase extends ViewModel {
}
