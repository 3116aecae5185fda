/*
 * Keeps a controller and, on hide, switches it to inactive; the host argument is not stored.
 */
package unnamed;

public final class DisposableToggle {
    public final Controller onHide;

    public DisposableToggle(Host host, Controller onHide) {
        this.onHide = onHide;
    }

    public final void hide() {
        this.onHide.setActive(false);
    }
}
