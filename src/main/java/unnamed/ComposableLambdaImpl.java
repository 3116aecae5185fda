package unnamed;

/**
 * One class holds three composable bodies; kind picks which one runs and how firstArg and
 * secondArg are cast.
 */
public final class ComposableLambdaImpl implements FlowCollector {
    public final int kind;
    public final MutableCell state;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * This constructor always yields kind 2, so firstArg must be a CacheRequest and secondArg a
     * MutableCell.
     */
    public ComposableLambdaImpl(CacheRequest cacheRequest, MutableCell state, MutableCell stateIsEmpty) {
        this.kind = 2;
        this.firstArg = cacheRequest;
        this.state = state;
        this.secondArg = stateIsEmpty;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int i = this.kind;
        MutableCell mainConfirmState = this.state;
        Object obj = this.firstArg;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                MutableState disposable = (MutableState) obj;
                Controller itemHandler = (Controller) this.secondArg;
                ScopeHolder scopeHolder = (ScopeHolder) scope;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                scopeHolder.getClass();
                // The remembered task is rebuilt when the state, disposable or handler changed, or
                // when no value was remembered yet.
                boolean changed2 = composer2.changed(mainConfirmState) | composer2.changedInstance(disposable) | composer2.changed(itemHandler);
                Object rememberedValue = composer2.rememberedValue();
                if (changed2 || rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = new TaskWrapper(disposable, mainConfirmState, itemHandler, 7);
                    composer2.updateRememberedValue(rememberedValue);
                }
                GalleryComposables.showBackToTop((CancelSignal) rememberedValue, null, composer2, 0);
                return unit;
            }
            case 1: {
                ReadOnlyState cameraStatusState = (MutableCell) obj;
                CancelSignal onCameraStatusClick = (CancelSignal) this.secondArg;
                ScopeHolder popupProvider = (ScopeHolder) scope;
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                popupProvider.getClass();
                // Body is skipped when low bit is clear and bits 1 and 5 read exactly 16, meaning
                // arguments are unchanged.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String tempExportDir = (String) mainConfirmState.getValue();
                    CameraStatus currentCameraStatus = (CameraStatus) cameraStatusState.getValue();
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The click adapter is made once and never rebuilt, so a later
                    // onCameraStatusClick is not used.
                    if (rememberedValue2 == ComposerConstants.EMPTY) {
                        rememberedValue2 = new ClickAdapter(onCameraStatusClick, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    GalleryComposables.showCameraStatus(tempExportDir, currentCameraStatus, (CancelSignal) rememberedValue2, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                CacheRequest cacheRequest = (CacheRequest) obj;
                ReadOnlyState mainMultiConfirmState = (MutableCell) this.secondArg;
                ScopeHolder popupProvider2 = (ScopeHolder) scope;
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Integer) changed).intValue();
                popupProvider2.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The panel gets true only when neither confirm state is set.
                    boolean z = !((Boolean) mainConfirmState.getValue()).booleanValue() && !((Boolean) mainMultiConfirmState.getValue()).booleanValue();
                    CameraComponents.CameraInfoPanel(cacheRequest, z, SizeModifiers.fraction(ModifierCompanion.INSTANCE, 1.0f), composer3, 392);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind must be 0 or 1 for firstArg and secondArg to match what invoke casts them to; any other
     * value runs the default branch.
     */
    public ComposableLambdaImpl(MutableCell mainConfirmState, Object exporter, Object task, int kind) {
        this.kind = kind;
        this.state = mainConfirmState;
        this.firstArg = exporter;
        this.secondArg = task;
    }
}
