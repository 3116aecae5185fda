/*
 * Declares five operations with no shared state or default bodies: a track selection over
 * PlacedItem arrays returning a SessionStore, a void operation over two int arrays, and per-item
 * queries for a duration, a renderer type and a renderer capability.
 */
package unnamed;

public interface RendererTrackPolicy {
    SessionStore selectTracks(
            PlacedItem[] availableCommands,
            FunctionFactory mixedMimeTypeAdaptationSupports,
            int[] rendererMixedMimeTypeAdaptationSupports,
            int rendererMixedMimeTypeAdaptationSupport,
            int rendererTrackSelectionOverrides);

    void resolveTrackIndices(
            int trackGroupLoadConsistency,
            FunctionFactory mixedMimeTypeAdaptationSupport,
            int[] modifyParam,
            int[] candidateLoadScore);

    long getDurationUs(
            int rendererType, int trackGroupDuration, int liveSnapshot, boolean isPrimary);

    int getRendererType(PlacedItem availableCommands);

    int getRendererCapability(PlacedItem availableCommands);
}
