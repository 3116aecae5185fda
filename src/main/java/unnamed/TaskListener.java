/*
 * Callback interface with two no-argument notifications, onStart and onStop.
 */
package unnamed;

public interface TaskListener {
    void onStart();

    void onStop();
}
