/*
 * When drawn, this operation reads a Function0 from the first move parameter and appends it to the
 * slot table's side-effect list; DEFAULT passes 0, 1, 1 to the base.
 */
package unnamed;

public final class DrawEffectModifier extends BaseMoveOperation {
    public static final DrawEffectModifier DEFAULT = new DrawEffectModifier(0, 1, 1);

    public DrawEffectModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void draw(MoveParams moveParams, ComposerCallbacks composerCallbacks, GapBuffer gapBuffer, SlotTable slotTable, OperationContext operationContext) {
        Function0 effect = (Function0) moveParams.get(0);
        slotTable.sideEffects.add(effect);
    }
}
