/*
 * A zero-argument function object whose invoke runs one of twelve small actions, chosen by kind,
 * on a target cast to the type that action expects. Some actions only cause side effects and
 * return the shared unit value: setting a trigger, marking sessions and requesting a remeasure,
 * dispatching position callbacks inside a trace section, entering a values store once, releasing a
 * session handle, invalidating measure passes, and refreshing. The rest return a value: a new
 * input connection, a provider's or holder's value, the input method service, the target itself,
 * or whether a visibility transition has finished exiting. A kind paired with the wrong target
 * type fails with ClassCastException.
 */
package unnamed;

import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

public final class ComposeActionRunner
extends LambdaBase
implements CancelSignal {
    /**
     * Values 0 to 11 pick a case; any other value falls to the default branch, which sets the
     * trigger.
     */
    public final int kind;
    public final Object target;

    public ComposeActionRunner(int n, Object target) {
        super(0);
        this.kind = n;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        boolean bl = false;
        UnitResult object = UnitResult.instance;
        Object object2 = this.target;
        switch (n) {
            default: {
                ((TriggerHolder)object2).trigger.setValue(object);
                return object;
            }
            // Creates a new BaseInputConnection each call, with fullEditor set to false.
            case 11: {
                return new BaseInputConnection(((InputViewHost)object2).view, false);
            }
            // Does work only when the owner's registry count differs from coordinator.knownCount;
            // this branch reads knownCount but does not update it.
            case 10: {
                LayoutCoordinator coordinator = ((LayoutHost)object2).getManager();
                LayoutTreeNode layoutNode = coordinator.root;
                int n3 = ((OwnerImpl)layoutNode.getOwner()).registry.count;
                if (coordinator.knownCount != n3) {
                    HashSlots sessions = coordinator.sessions;
                    Object[] values = sessions.values;
                    long[] metadata = sessions.metadata;
                    // The metadata holds eight one-byte slot tags per long, and n3 becomes the
                    // index of the last group scanned.
                    n3 = metadata.length - 2;
                    if (n3 >= 0) {
                        long l;
                        n = 0;
                        // mark every session stored in an occupied slot
                        do {
                            l = metadata[n];
                            // The masked value equals the full mask only when every byte in the
                            // group has its high bit set and its low bit clear. Such groups hold
                            // no live slots and are skipped.
                            if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {
                                // Equals 7 on the last group (n == n3) and 8 on every other group;
                                // for example, with n3 = 3, group 3 checks only seven bytes.
                                int n4 = 8 - (~(n - n3) >>> 31);
                                for (int n2 = 0; n2 < n4; ++n2) {
                                    // A tag below 128 (high bit clear) marks an occupied slot.
                                    // Group n, byte n2 maps to values[n * 8 + n2].
                                    if ((l & 255L) < 128L) {
                                        ((SessionState)values[(n << 3) + n2]).needsUpdate = true;
                                    }
                                    l >>= 8;
                                }
                                // A short group is the last one, so the scan stops there.
                                if (n4 != 8) break;
                            }
                            if (n == n3) break;
                            ++n;
                        } while (true);
                    }
                    // A tree with a lookahead root gets a lookahead remeasure unless one is
                    // already pending; otherwise an attached node gets an ordinary remeasure.
                    if (layoutNode.lookaheadRoot != null) {
                        if (!layoutNode.layoutState.lookaheadPending) {
                            LayoutTreeNode.requestLookaheadRemeasure(layoutNode, false, 7);
                        }
                    } else if (!layoutNode.isDetached()) {
                        LayoutTreeNode.requestRemeasure(layoutNode, false, 7);
                    }
                }
                return object;
            }
            case 9: {
                PositionDispatcher dispatcher = (PositionDispatcher)object2;
                // Cleared before dispatching, so the dispatcher no longer records this task as
                // pending while dispatch runs. endSection in finally keeps the trace balanced even
                // if dispatch throws.
                dispatcher.pendingTask = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                }
                finally {
                    Trace.endSection();
                }
                return object;
            }
            case 8: {
                return ((FactoryNode)object2).provide();
            }
            case 7: {
                return ((ValueHolder)object2).getValue();
            }
            case 6: {
                ValuesStore store = (ValuesStore)((StoreOwner)object2).holder.store;
                // Enters the store only while it is not active. A second entry after entered is
                // already set is reported through ThrowUtils.fail before enter is called again.
                if (!store.active) {
                    if (store.entered) {
                        ThrowUtils.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return object;
            }
            case 5: {
                SessionState sessionState = (SessionState)object2;
                // Releases the handle only when retained is false; a null handle is skipped.
                if (!(Boolean)sessionState.retained.getValue()) {
                    SessionHandle handle = sessionState.handle;
                    if (handle != null) {
                        handle.release();
                    }
                }
                return object;
            }
            case 4: {
                AnimatedHashMap layoutState = ((LayoutTreeNode)object2).layoutState;
                layoutState.measurePass.invalidated = true;
                LookaheadPass lookaheadPass = layoutState.lookaheadPass;
                // A lookahead pass may not exist, so only the measure pass is always invalidated.
                if (lookaheadPass != null) {
                    lookaheadPass.invalidated = true;
                }
                return object;
            }
            case 3: {
                Object systemService = ((InputViewHost)object2).view.getContext().getSystemService("input_method");
                // getClass acts as a null check and throws if the input method service is
                // unavailable.
                systemService.getClass();
                return (InputMethodManager)systemService;
            }
            case 2: {
                ((RefreshTarget)object2).refresh();
                return object;
            }
            case 1: {
                return (MultiMapHolder)object2;
            }
            case 0: 
        }
        // Case 0 returns true only when both the current state and the target state are PostExit.
        VisibilityTransition transition = (VisibilityTransition)object2;
        Object current = transition.currentState();
        VisibilityPhase phase = VisibilityPhase.PostExit;
        if (current != phase) return bl;
        if (transition.targetState.getValue() != phase) return bl;
        bl = true;
        return bl;
    }
}
