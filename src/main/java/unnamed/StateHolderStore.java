package unnamed;

import java.util.Map;

/**
 * A saveable state holder's store: the saved state of each key whose content has left the
 * composition, and the live registry (an {@link EntryRegistry}) of each key still shown.
 */
public class StateHolderStore {
    public final Map savedStates;
    public final OpenHashMap registries = new OpenHashMap();

    public StateHolderStore(Map savedStates) {
        this.savedStates = savedStates;
    }
}
