package unnamed;

/** Gives the state to keep under its key when the owner saves its instance state; every {@link SavedStateProvider} is one. */
public interface StateProvider {
    android.os.Bundle saveState();
}
