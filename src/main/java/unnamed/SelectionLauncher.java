/*
 * Handles a selection made by index. It records a perf action, builds the setting item for the
 * currently selected cache state, and picks the entry at that index. It then clears the selection
 * and launches an asynchronous write in the provided scope when the state, item, setting item and
 * entry all resolved.
 */
package unnamed;

import android.content.Context;

public final class SelectionLauncher implements UnaryFunction {
    public final PerfTracker controller;
    public final MutableCell errorState;
    public final CacheRequest item;
    public final MutableCell loadingState;
    public final Context repository;
    public final ScopeProvider scope;
    public final MutableCell selectedState;
    public final MutableCell dataState;

    public SelectionLauncher(PerfTracker controller, CacheRequest item, ScopeProvider scope, MutableCell selectedState, MutableCell dataState, Context repository, MutableCell loadingState, MutableCell errorState) {
        this.controller = controller;
        this.item = item;
        this.scope = scope;
        this.selectedState = selectedState;
        this.dataState = dataState;
        this.repository = repository;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an Integer; the unboxing throws on null.
        int intValue = (Integer) obj;
        this.controller.perform(9);
        MutableCell mutableCell = this.selectedState;
        CacheState cacheState = (CacheState) mutableCell.getValue();
        MutableCell dataState = this.dataState;
        // Without a selected cache state there is no setting item and no entry, so the launch
        // below is skipped.
        CacheConfig createSettingItem = cacheState != null ? CameraComponents.createSettingItem((CameraSettings) dataState.getValue(), cacheState, false) : null;
        CacheSource cacheSource = createSettingItem != null ? (CacheSource) CollectionHelpers.getOrNull(intValue, createSettingItem.entries) : null;
        // The selection is cleared before the launch check, so it closes even when nothing
        // resolved or no launch follows.
        mutableCell.setValue(null);
        CacheRequest cacheRequest = this.item;
        if (cacheRequest != null && createSettingItem != null && cacheSource != null) {
            // The continuation receives the chosen entry along with the repository context and the
            // loading, error and data cells.
            WriteMutationContinuation writeMutationContinuation = new WriteMutationContinuation(cacheState, cacheRequest, createSettingItem, cacheSource, this.repository, this.loadingState, this.errorState, dataState, null);
            CoroutineKt.launch(this.scope, null, writeMutationContinuation, 3);
        }
        return UnitValue.INSTANCE;
    }
}
