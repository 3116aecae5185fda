package unnamed;

import android.os.Bundle;

/** Gives the state to keep under its key when the owner saves its instance state. */
public interface SavedStateProvider extends StateProvider {
    Bundle saveState();
}
