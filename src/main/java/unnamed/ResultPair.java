/*
 * Immutable holder pairing a StateEntry with a ConfigEntry; the constructor takes the state first.
 */
package unnamed;

public final class ResultPair {
    public final ConfigEntry config;
    public final StateEntry state;

    public ResultPair(StateEntry stateEntry, ConfigEntry configEntry) {
        this.state = stateEntry;
        this.config = configEntry;
    }
}
