package unnamed;

/**
 * Static helpers of composition; here the state it creates: cells that hold a value, and derived
 * states that the Compose runtime recalculates when a state their calculation read changes.
 */
public abstract class ComposeNodeUpdater {
    /** A state cell holding value; a write recomposes its readers. */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value, null);
    }

    public static MutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState createState(Object value) {
        return mutableStateOf(value);
    }

    /** A state whose value is calculation's result, made again after a state it read changes. */
    public static ValueHolder createState(ClickHandler calculation) {
        return StateHelpers.derivedStateOf(null, calculation);
    }
}
