package unnamed;

/** A value that lives as long as its owner's scope rather than one instance of the owner. */
public abstract class ViewModel {
}
