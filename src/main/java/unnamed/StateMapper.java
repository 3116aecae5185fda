/*
 * Packs thirty small one-argument operations into one lambda class, each chosen by an operationId
 * fixed at construction. Each shared instance Op0 to Op29 carries the id that matches its suffix.
 * apply switches on that id and casts its argument to the type the branch expects. The branches
 * cover colour lookups and conversions, packing and unpacking transform origins, posting to a
 * handler, node lifecycle checks, detaching and disposal, and clearing a node's key map. Many
 * branches return Unit or pass the argument through.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class StateMapper extends AbstractLambda implements Function, HashSetter, NodeInitializer {

    /**
     * All thirty share arity 1. Ids 0 to 28 have their own case, while Op29 lands in the default
     * branch.
     */
    public static final StateMapper Op0 = new StateMapper(1, 0);
    public static final StateMapper Op1 = new StateMapper(1, 1);
    public static final StateMapper Op2 = new StateMapper(1, 2);
    public static final StateMapper Op3 = new StateMapper(1, 3);
    public static final StateMapper Op4 = new StateMapper(1, 4);
    public static final StateMapper Op5 = new StateMapper(1, 5);
    public static final StateMapper Op6 = new StateMapper(1, 6);
    public static final StateMapper Op7 = new StateMapper(1, 7);
    public static final StateMapper Op8 = new StateMapper(1, 8);
    public static final StateMapper Op9 = new StateMapper(1, 9);
    public static final StateMapper Op10 = new StateMapper(1, 10);
    public static final StateMapper Op11 = new StateMapper(1, 11);
    public static final StateMapper Op12 = new StateMapper(1, 12);
    public static final StateMapper Op13 = new StateMapper(1, 13);
    public static final StateMapper Op14 = new StateMapper(1, 14);
    public static final StateMapper Op15 = new StateMapper(1, 15);
    public static final StateMapper Op16 = new StateMapper(1, 16);
    public static final StateMapper Op17 = new StateMapper(1, 17);
    public static final StateMapper Op18 = new StateMapper(1, 18);
    public static final StateMapper Op19 = new StateMapper(1, 19);
    public static final StateMapper Op20 = new StateMapper(1, 20);
    public static final StateMapper Op21 = new StateMapper(1, 21);
    public static final StateMapper Op22 = new StateMapper(1, 22);
    public static final StateMapper Op23 = new StateMapper(1, 23);
    public static final StateMapper Op24 = new StateMapper(1, 24);
    public static final StateMapper Op25 = new StateMapper(1, 25);
    public static final StateMapper Op26 = new StateMapper(1, 26);
    public static final StateMapper Op27 = new StateMapper(1, 27);
    public static final StateMapper Op28 = new StateMapper(1, 28);
    public static final StateMapper Op29 = new StateMapper(1, 29);

    public final int operationId;

    public StateMapper(int arity, int operationId) {
        super(arity);
        this.operationId = operationId;
    }

    @Override
    public final Object apply(Object obj) {
        LayoutNode layoutNode = null;
        // A wrong argument type fails with ClassCastException at the branch's cast, even in
        // branches that otherwise ignore the argument.
        switch (this.operationId) {
            // Returns true for any ComparableFocusNode.
            case 0:
                ComparableFocusNode focusModifierNode = (ComparableFocusNode) obj;
                return Boolean.TRUE;
            // Cases 1 and 3 do the same lookup: the ON_SURFACE colour from the owner's layout
            // info.
            case 1:
                LayoutInfoOwner infoOwner = (LayoutInfoOwner) obj;
                return infoOwner.getLayoutInfo().colors.lookup(ColorTokens.ON_SURFACE);
            case 2:
                CompositionLocalMap compositionLocalMap = (CompositionLocalMap) obj;
                // LOCAL_KEY is read and its value discarded before the Context is read and its
                // Resources returned.
                CloseableKt.readLocal(compositionLocalMap, Locals.LOCAL_KEY);
                return ((Context) CloseableKt.readLocal(compositionLocalMap, Locals.CONTEXT_KEY)).getResources();
            case 3:
                LayoutInfoOwner infoOwner2 = (LayoutInfoOwner) obj;
                return infoOwner2.getLayoutInfo().colors.lookup(ColorTokens.ON_SURFACE);
            case 4:
                ToggleHandler3 toggleHandler = (ToggleHandler3) obj;
                TrackedNode[] palette = ActionKeys.PALETTE;
                toggleHandler.update(ColorTokens.SURFACE, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                HandlerHolder handlerHolder = (HandlerHolder) obj;
                // Handler.post queues the runnable to run later on the handler's looper thread,
                // not during this call.
                handlerHolder.getHandler().post(new DispatchRunnable(3, handlerHolder.dispatcher));
                return Unit.INSTANCE;
            // Cases 6, 7, 8, 13, 22, 23 and 24 only cast their argument and return Unit.
            case 6:
                LayoutHolder layoutHolder = (LayoutHolder) obj;
                return Unit.INSTANCE;
            case 7:
                ToggleHandler3 toggleHandler2 = (ToggleHandler3) obj;
                return Unit.INSTANCE;
            case 8:
                View view = (View) obj;
                return Unit.INSTANCE;
            // Cases 9, 10 and 11 return their argument unchanged.
            case 9:
                return obj;
            case 10:
                Boolean allowed = (Boolean) obj;
                return allowed;
            case 11:
                Boolean allowed2 = (Boolean) obj;
                return allowed2;
            case 12:
                long packed = ((Color2) obj).value;
                // The colour is converted to sRGB first, so all four components come from one
                // colour space. The result order is alpha, red, green, blue, which differs from
                // the order they are read.
                long pack = Color2.pack(packed, ColorSpaces.SRGB);
                float red = Color2.component1(pack);
                float green = Color2.getGreen(pack);
                float blue = Color2.getBlue(pack);
                float alpha = Color2.getAlpha(pack);
                return new FloatQuad(alpha, red, green, blue);
            case 13:
                Number longSeq = (Number) obj;
                return Unit.INSTANCE;
            case 14:
                ComposeDefaults node = (ComposeDefaults) obj;
                // Only a deactivated LayoutNode fails here; any other ComposeDefaults, or a live
                // LayoutNode, returns Unit.
                if (node instanceof LayoutNode) {
                    layoutNode = (LayoutNode) node;
                }
                if (layoutNode != null && layoutNode.deactivated) {
                    throw new IllegalStateException("Apply is called on deactivated node " + node);
                }
                return Unit.INSTANCE;
            case 15:
                ModifierNode modifierElement = (ModifierNode) obj;
                // True for any modifier node that is not a DelegatingNode.
                return Boolean.valueOf(!(modifierElement instanceof DelegatingNode));
            case 16:
                return ColorMath.toColor(obj);
            case 17:
                long packedOrigin = ((TransformOrigin) obj).packedValue;
                // The high 32 bits hold x's float bits and the low 32 hold y's. For example,
                // 0x3F000000_3F800000 unpacks to (0.5, 1.0).
                return new Point2(Float.intBitsToFloat((int) (packedOrigin >> 32)), Float.intBitsToFloat((int) (packedOrigin & 4294967295L)));
            case 18:
                Point2 point = (Point2) obj;
                // Works in the opposite direction from case 17, combining x and y through
                // MediaPaths.pack into a TransformOrigin.
                long packedPoint = MediaPaths.pack(point.x, point.y);
                return new TransformOrigin(packedPoint);
            case 19:
                SizeSpec spec = (SizeSpec) obj;
                // Cases 19, 20 and 21 ignore their argument and return fixed values.
                return CoroutineKt.create$default(0.0f, 0.0f, null, 7);
            case 20:
                Number index = (Number) obj;
                return 0;
            case 21:
                SizeSpec spec2 = (SizeSpec) obj;
                return AnimationSpecFactory.DEFAULT;
            case 22:
                ContentState contentState = (ContentState) obj;
                return Unit.INSTANCE;
            case 23:
                ContentState contentState2 = (ContentState) obj;
                return Unit.INSTANCE;
            case 24:
                DrawScope drawScope = (DrawScope) obj;
                return Unit.INSTANCE;
            case 25:
                // Draws with Color2.BLACK and leaves the remaining parameters to their defaults.
                DrawScope.drawDefault$default((DrawScope) obj, Color2.BLACK, 0L, 0L, null, 0, 126);
                return Unit.INSTANCE;
            case 26:
                NodeScope nodeScope = (NodeScope) obj;
                // Nothing happens unless the node is attached and its state is not deactivated.
                if (nodeScope.isAttached()) {
                    NodeState nodeState = nodeScope.state;
                    if (!nodeState.deactivated) {
                        Function target = nodeScope.owner.getTarget();
                        ArrayMapBuilder arrayMapBuilder = nodeState.map;
                        // With no target, every key in the state's map is removed from the state
                        // and then the map is cleared. With a target, the state is updated and the
                        // target is stored as pending.
                        if (target == null) {
                            if (arrayMapBuilder != null) {
                                Object[] keys = arrayMapBuilder.keys;
                                long[] metadata = arrayMapBuilder.metadata;
                                // lastGroup is length - 2, so the last word scanned is the
                                // second-to-last one. For example, 3 metadata words give groups 0
                                // and 1.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        // each metadata word covers 8 slots; a byte below 0x80 marks a used slot
                                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                            // slotCount is 8 for groups before lastGroup and 7 for
                                            // lastGroup, since (~0) >>> 31 is 1. The key index is
                                            // group * 8 + slot; for example, group 1, slot 3 reads
                                            // keys[11].
                                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((word & 255) < 128) {
                                                    nodeState.removeEntry((ValueKey) keys[(group << 3) + slot]);
                                                }
                                                // The shift brings the next slot's control byte into
                                                // the low 8 bits for the check above.
                                                word >>= 8;
                                            }
                                            // A partial group can only be the last one, so the
                                            // scan ends here.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                                // Clearing after the removals leaves the map holding no keys that
                                // were already removed from the state.
                                arrayMapBuilder.clear();
                            }
                        } else {
                            nodeState.update(nodeScope, 9223372034707292159L, 0L);
                            nodeState.pendingTarget = target;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 27:
                NodeHolder nodeHolder = (NodeHolder) obj;
                Disposable disposable = nodeHolder.detacher;
                // There is nothing to dispose when no detacher is set.
                if (disposable != null) {
                    ((DisposableEntry) disposable).dispose();
                }
                return Unit.INSTANCE;
            case 28:
                NodeHolder nodeHolder2 = (NodeHolder) obj;
                LayoutNode ownerNode = nodeHolder2.owner;
                try {
                    // Only attached holders are detached; others are left as they are.
                    if (nodeHolder2.isAttached()) {
                        nodeHolder2.detach(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // The catch never returns normally: either handleError throws itself, or throw
                    // null raises a NullPointerException.
                    ownerNode.handleError(th);
                    throw null;
                }
            default:
                // The default covers Op29 and any other id. An attached Resettable has its
                // delegate reset; a detached one is left alone.
                Resettable modifier = (Resettable) obj;
                if (modifier.isAttached()) {
                    modifier.delegate.reset();
                }
                return Unit.INSTANCE;
        }
    }
}
