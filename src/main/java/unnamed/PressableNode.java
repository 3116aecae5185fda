package unnamed;

import android.view.KeyEvent;

/**
 * Base of the clickable nodes: holds the interaction source, the enabled flag, the role and the
 * click; a press (pointer or key) emits a Press into the source, its end a Release or Cancel. It
 * is a focus target (a delegate), so Enter, numpad Enter, D-pad centre and Space press it while
 * focused and click it on release; when it shows an indication, a {@link PressIndicationNode}
 * delegate draws the presses. Its semantics are the click, while enabled.
 */
public abstract class PressableNode extends DelegatingNode implements PointerInputModifierNode, KeyInputNode, Attachable {
    public ActorScope interactionSource;
    public boolean enabled;
    public SemanticRole role;
    public CancelSignal onClick;
    public PressIndicationNode indicationNode;
    /** The pointer press in progress, or null. */
    public PressInteraction pointerPress;
    /** The key press in progress, or null. */
    public PressInteraction keyPress;
    /** The pointer-input node this node handed its gestures to at its first attach, or null. */
    public FocusTarget pointerInputNode;

    public PressableNode(ActorScope interactionSource, boolean enabled, boolean showsIndication, SemanticRole role, CancelSignal onClick) {
        this.interactionSource = interactionSource == null ? new ActorScope() : interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
        delegate(new ComparableFocusNode());
        if (showsIndication) {
            indicationNode = (PressIndicationNode) delegate(new PressIndicationNode(this.interactionSource));
        }
    }

    /** Takes a new interaction source (null: keeps the node's own); a press in progress is cancelled first. */
    public void setInteractionSource(ActorScope source) {
        if (source == null || source == interactionSource) {
            return;
        }
        reset();
        interactionSource = source;
        if (indicationNode != null) {
            indicationNode.setSource(source);
        }
    }

    /** Starts a press at position (local, packed floats); keyboard tells a key press from a pointer press. */
    public void startPress(long position, boolean keyboard) {
        PressInteraction press = PressInteraction.press(position);
        if (keyboard) {
            keyPress = press;
        } else {
            pointerPress = press;
        }
        interactionSource.emit(press);
    }

    /** Ends the press of that kind with a Release. */
    public void releasePress(long position, boolean keyboard) {
        PressInteraction press = keyboard ? keyPress : pointerPress;
        if (press != null) {
            endPress(keyboard);
            interactionSource.emit(PressInteraction.release(press));
        }
    }

    /** Ends the press of that kind with a Cancel. */
    public void resetPress(boolean keyboard) {
        PressInteraction press = keyboard ? keyPress : pointerPress;
        if (press != null) {
            endPress(keyboard);
            interactionSource.emit(PressInteraction.cancel(press));
        }
    }

    private void endPress(boolean keyboard) {
        if (keyboard) {
            keyPress = null;
        } else {
            pointerPress = null;
        }
    }

    /** Cancels every press in progress. */
    public void reset() {
        resetPress(false);
        resetPress(true);
    }

    @Override
    public void onPointerEvent(SnapshotResult event, LoadState2 pass, long bounds) {
    }

    @Override
    public void onCancelPointerInput() {
        reset();
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        if (!enabled || !isClickKey(event.getKeyCode())) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            return onKeyDown(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            onKeyUp(event);
            return true;
        }
        return false;
    }

    /** A click key went down: the first down starts a key press at the node's centre. */
    public boolean onKeyDown(KeyEvent event) {
        if (keyPress == null) {
            long center = coordinator == null ? 0L : DrawScope.packFloats(coordinator.width / 2f, coordinator.height / 2f);
            startPress(center, true);
        }
        return true;
    }

    /** A click key went up: the key press is released and the click runs. */
    public void onKeyUp(KeyEvent event) {
        if (keyPress != null) {
            releasePress(0L, true);
            onClick.invoke();
        }
    }

    static boolean isClickKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
                || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_SPACE;
    }

    @Override
    public void attach(ToggleHandler3 semantics) {
        if (enabled) {
            semantics.put(ActionKeys.primaryAction, new SemanticsAction(null, onClick));
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The pointer-input node to delegate gestures to, made at the first attach; null (the default)
     * when the node handles pointer events itself in onPointerEvent.
     */
    public FocusTarget getFocusOwner() {
        return null;
    }

    @Override
    public void onAttach() {
        if (pointerInputNode == null) {
            pointerInputNode = getFocusOwner();
            if (pointerInputNode != null) {
                delegate((ModifierNode) pointerInputNode);
            }
        }
        super.onAttach();
    }

    @Override
    public void onDetach() {
        reset();
        super.onDetach();
    }
}
