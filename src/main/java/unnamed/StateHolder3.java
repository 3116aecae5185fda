/*
 * Holds one ValueState, created at construction from a PackedValue of 0L.
 */
package unnamed;

public final class StateHolder3 implements ValueStateOwner {
    public final ValueState valueState;
    public StateHolder3() {
        this.valueState = ComposeNodeUpdater.createState(new PackedValue(0L));
    }
}
