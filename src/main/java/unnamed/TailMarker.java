/*
 * A node that records whether it is active, set by onActivate and cleared by onDeactivate, and
 * prints as "<tail>".
 */
package unnamed;

public final class TailMarker extends ModifierNode {
    public boolean active;

    @Override
    public final void onActivate() {
        this.active = true;
    }

    @Override
    public final void onDeactivate() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
