/*
 * Pairs a StateOwner with its own new MutableCounter, created per holder.
 */
package unnamed;

public final class StateHolder2 {
    public final MutableCounter buffer;
    public final StateOwner owner;

    public StateHolder2(StateOwner owner) {
        this.owner = owner;
        this.buffer = new MutableCounter(0);
    }
}
