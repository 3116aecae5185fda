/*
 * While attached, the node's LayoutWrapper sits in the registry's states list. Layout updates
 * write its window offset, size and window id, and onFrame gives it a layer from the local
 * StateHolder. onEnter registers the state, launches a CoroutineTask when the context leads to a
 * BaseComponentActivity, and calls scheduleRefresh. onExit resets the state, passes the layer back
 * to the StateHolder and unregisters. Every onFrame call ends by launching a ViewportUpdateTask.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Modifier node that records its window position and size and draws its content into a layer.
 */
public final class ViewportFragment extends ModifierNode implements MarkerInterface2, UpdateListener, PlaybackListener, ViewportUpdates, TouchInterceptor, SourceProvider {
    public ErrorHandlingJob job;
    /**
     * Shared with the registry for the node's attached lifetime; its drawing flag is set true only
     * inside onFrame.
     */
    public final LayoutWrapper state = new LayoutWrapper();
    public HazeState registry;

    public ViewportFragment(HazeState registry) {
        this.state.floatState.setFloatValue(0F);

        this.registry = registry;
    }

    @Override
    public final void onEnter() {
        this.registry.states.add(this.state);
        Context context = (Context) CoroutineKt.currentValueOf(this, ViewKeys.localContext);
        // unwrap the context until an owner is found
        BaseComponentActivity owner;
        // Follows getBaseContext through ContextWrapper layers. It stops at the first
        // BaseComponentActivity, or with null at the first context that is not a wrapper.
        while (true) {
            if (context instanceof BaseComponentActivity) {
                owner = (BaseComponentActivity) context;
                break;
            }
            if (!(context instanceof ContextWrapper)) {
                owner = null;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (owner != null) {
            CoroutineKt.launch(this.getCoroutineScope(), null, new CoroutineTask(owner, this, null, 13), 3);
        }
        this.scheduleRefresh();
    }

    @Override
    public final void onExit() {
        // The same long constant that onUpdate(Timeline) compares against the masked currentSize
        // before it writes offset and size.
        this.state.offset.setValue(new Offset(9205357640488583168L));
        this.state.size.setValue(new Size2(9205357640488583168L));
        this.state.drawing = false;

        ComposeRecomposer composition = this.state.getLayer();
        // The layer taken from the StateHolder in onFrame is handed back with setState before the
        // layer value is cleared.
        if (composition != null) {
            ((StateHolder) CoroutineKt.currentValueOf(this, LocalProvider.stateHolder)).setState(composition);
        }
        this.state.layer.setValue(null);
        this.registry.states.remove(this.state);
    }

    @Override
    public final void resetState() {
        this.state.offset.setValue(new Offset(9205357640488583168L));
        this.state.size.setValue(new Size2(9205357640488583168L));
        this.state.drawing = false;
    }

    @Override
    public final void scheduleRefresh() {
        ViewUtils.observeReads(this, new SwitchSupplier(7, this));
    }

    /**
     * Records the content into a layer and draws that layer.
     */
    @Override
    public final void onFrame(NodeDrawScope scope) {
        final LayoutWrapper state = this.state;
        try {
            state.drawing = true;

            if (isAttached) {
                // A node whose smaller side rounds below 1, such as a zero-width node, draws its
                // content directly and gets no layer.
                if (AppGlobals.safeRoundToInt(Size2.minDimension(scope.getSize())) < 1) {
                    IndexChecks.drawContent(scope);
                } else {
                    final StateHolder stateHolder = (StateHolder) CoroutineKt.currentValueOf(
                            this,
                            LocalProvider.stateHolder
                    );
                    ComposeRecomposer composition = state.getLayer();

                    if (composition != null) {
                        // A released layer is discarded and replaced by a fresh one from
                        // stateHolder, which is also stored back into state.layer.
                        ComposeRecomposer composer5 = composition.released ? null : composition;
                        if (composer5 == null) {
                            ComposeRecomposer composer6 = stateHolder.getState();
                            state.layer.setValue(composer6);
                            composition = composer6;
                        } else {
                            composition = composer5;
                        }
                    } else {
                        composition = stateHolder.getState();
                        state.layer.setValue(composition);
                    }

                    DrawScope.X(scope, composition, new FrameDrawAction(9, scope, composition));
                    AppGlobals.drawRenderNode(scope, composition);
                }
            }
        } finally {
            // Runs even when the node is detached or drawing throws, so each onFrame call launches
            // one ViewportUpdateTask.
            state.drawing = false;
            startUpdateJob();
        }
    }

    public final ErrorHandlingJob startUpdateJob() {
        return CoroutineKt.launch(this.getCoroutineScope(), null, new ViewportUpdateTask(this, null, 5), 3);
    }

    @Override
    public final void onUpdate(Timeline info) {
        LayoutWrapper state = this.state;
        info.getClass();
        // The current snapshot and its read observer are saved first. The finally passes both,
        // along with the snapshot from takeOwnership, to applyWriteObserver whether or not the
        // writes throw.
        Snapshot oldReadObserver = ViewUtils.getCurrentSnapshot();
        r50 readObserver;
        if (oldReadObserver != null) {
            readObserver = oldReadObserver.getReadObserver();
        } else {
            readObserver = null;
        }
        Snapshot oldWriteObserver = ViewUtils.takeOwnership(oldReadObserver);

        try {
            // Writes only when attached and when the masked currentSize equals the constant that
            // onExit and resetState pass to Offset and Size2.
            if ((state.currentSize() & 9223372034707292159L) == 9205357640488583168L && isAttached) {
                long position = info.localToWindow(0L);
                state.offset.setValue(new Offset(position));

                long renderSize = AppGlobals.toRawBitsPacked(info.size());
                state.size.setValue(new Size2(renderSize));
                state.windowId = ((View) CoroutineKt.currentValueOf(this, ViewKeys.localView)).getWindowId();
            }
        } finally {
            ViewUtils.applyWriteObserver(oldReadObserver, oldWriteObserver, readObserver);
        }
    }

    @Override
    public final Object getSourceType() {
        return SourceType.Source;
    }

    @Override
    public final void onUpdate(StateUpdate info) {
     // Unlike the Timeline overload, this one writes on every call while attached, with no size
     // check and no snapshot handling.
     if (!isAttached) return;


        long position = info.localToWindow(0L);
        LayoutWrapper state = this.state;
        state.offset.setValue(new Offset(position));

        long renderSize = AppGlobals.toRawBitsPacked(info.size());
        state.size.setValue(new Size2(renderSize));
        state.windowId = ((View) CoroutineKt.currentValueOf(this, ViewKeys.localView)).getWindowId();
    }

    @Override
    public final boolean shouldInterceptTouch() { return false; }
}
