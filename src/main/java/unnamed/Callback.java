/*
 * Two-outcome callback: subclasses implement onSuccess and onError, which receives the Throwable.
 */
package unnamed;

public abstract class Callback {
    public abstract void onSuccess();

    public abstract void onError(Throwable error);
}
