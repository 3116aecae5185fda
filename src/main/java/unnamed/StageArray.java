/*
 * Exposes a fixed array of Stage objects through the StageSource interface.
 */
package unnamed;

public final class StageArray implements StageSource {
    public final Stage[] stages;

    public StageArray(Stage[] stages) {
        this.stages = stages;
    }
}
