/*
 * Listener extending ListenerBase with one callback, onUpdate, that receives a StateUpdate.
 */
package unnamed;

public interface UpdateListener extends ListenerBase {

    void onUpdate(StateUpdate update);
}
