/*
 * Ties a disposable resource to a remembered slot: it is disposed when the observer is forgotten
 * or abandoned, and being remembered does nothing.
 */
package unnamed;

public final class ForwardingCallbacks implements androidx.compose.runtime.RememberObserver {

    public final DisposableResource target;

    public ForwardingCallbacks(DisposableResource disposableResource) {
        this.target = disposableResource;
    }

    @Override // unnamed.Lifecycle
    public final void onRemembered() {
    }

    @Override // unnamed.Lifecycle
    public final void onForgotten() {
        this.target.dispose();
    }

    @Override // unnamed.Lifecycle
    public final void onAbandoned() {
        this.target.dispose();
    }
}
