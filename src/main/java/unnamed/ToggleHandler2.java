/*
 * Reacts to a change from a previous to a current FocusStatus for the node held as receiver, and
 * does nothing unless the node is attached and isFocused actually flipped. Mode 0 only pins an
 * item while focused and releases it when focus is lost. Any other mode also calls the node's
 * focus handler, launches a coroutine, notifies focus changes, invalidates semantics and emits
 * focus and unfocus interactions. Both paths return UnitValue.
 */
package unnamed;

public final class ToggleHandler2 extends BoundFunctionRef implements TwoArgFunction {
    /**
     * 0 selects the pin-only path; every other value selects the full focus-tracking path.
     */
    public final int mode;

    public ToggleHandler2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object previous, Object current) {
        UnitValue result = UnitValue.INSTANCE;
        PinnableItem pinned = null;
        Object receiver = this.receiver;
        switch (this.mode) {
            case 0:
                {
                    FocusStatus oldState = (FocusStatus) previous;
                    FocusStatus newState = (FocusStatus) current;
                    FocusPinNode node = (FocusPinNode) receiver;
                    if (node.attached) {
                        boolean newEnabled = newState.isFocused();
                        if (newEnabled != oldState.isFocused()) {
                            if (newEnabled) {
                                // pinnable.value is read after ViewUtils.observeReads has run the
                                // TaskDispatcher; when it is still null, nothing is acquired and
                                // pinnedItem is set to null.
                                FlowRef pinnable = new FlowRef();
                                ViewUtils.observeReads(node, new TaskDispatcher(5, pinnable, node));
                                PinnableItem newHandle = (PinnableItem) pinnable.value;
                                if (newHandle != null) {
                                    newHandle.acquire();
                                    pinned = newHandle;
                                }
                                node.pinnedItem = pinned;
                            } else {
                                // Releases the item acquired on focus gain, if any, so that
                                // acquire is matched by a release.
                                PinnableItem pinnedItem = node.pinnedItem;
                                if (pinnedItem != null) {
                                    pinnedItem.release();
                                }
                                node.pinnedItem = null;
                            }
                        }
                    }
                    return result;
                }
            default:
                {
                    FocusStatus oldState = (FocusStatus) previous;
                    FocusStatus newState = (FocusStatus) current;
                    FocusTrackingNode node = (FocusTrackingNode) receiver;
                    if (node.attached) {
                        boolean newEnabled = newState.isFocused();
                        if (newEnabled != oldState.isFocused()) {
                            // The focus handler receives the new focus value before any pinning or
                            // interaction work.
                            Function immediate = node.focusHandler;
                            if (immediate != null) {
                                immediate.apply(newEnabled);
                            }

                            if (newEnabled) {
                                CoroutineKt.launch(node.coroutineScope(), null, new NodeSuspendBlock(node, null, 3), 3);
                                FlowRef pinnable = new FlowRef();
                                ViewUtils.observeReads(node, new TaskDispatcher(5, pinnable, node));
                                PinnableItem newHandle = (PinnableItem) pinnable.value;
                                if (newHandle != null) {
                                    newHandle.acquire();
                                } else {
                                    newHandle = null;
                                }

                                node.pinnedItem = newHandle;
                                Coordinator coordinates = node.coordinates;
                                // On gain, listeners are notified only when coordinates are
                                // attached; on loss the notification is sent unconditionally.
                                if (coordinates != null && coordinates.isAttached()) {
                                    node.notifyFocusChanged();
                                }
                            } else {
                                PinnableItem pinnedItem = node.pinnedItem;
                                if (pinnedItem != null) {
                                    pinnedItem.release();
                                }

                                node.pinnedItem = null;
                                node.notifyFocusChanged();
                            }

                            SessionUtils.invalidateSemantics(node);
                            InteractionSink interactionSource = node.interactionSource;
                            if (interactionSource != null) {
                                FocusEvent focusEvent = node.focusEvent;
                                // A gain first closes any stale FocusEvent with an UnfocusEvent,
                                // then emits and stores a fresh FocusEvent, so at most one focus
                                // interaction is open at a time.
                                if (newEnabled) {
                                    if (focusEvent != null) {
                                        node.emitInteraction(interactionSource, new UnfocusEvent(focusEvent));
                                        node.focusEvent = null;
                                    }

                                    FocusEvent event = new FocusEvent();
                                    node.emitInteraction(interactionSource, event);
                                    node.focusEvent = event;
                                } else if (focusEvent != null) {
                                    node.emitInteraction(interactionSource, new UnfocusEvent(focusEvent));
                                    node.focusEvent = null;
                                }
                            }
                        }
                    }
                    return result;
                }
        }
    }
}
