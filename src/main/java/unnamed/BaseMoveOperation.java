package unnamed;

/**
 * An operation recorded against a slot table and applied later: it reads its operands from the
 * params and changes the applier, the slot writer and the remember state. Subclasses implement
 * apply or draw, its two names; each calls the other.
 */
public abstract class BaseMoveOperation {
    /** How many int operands and object operands the operation takes, and its kind. */
    public final int ints;
    public final int objects;
    public final int kind;

    public BaseMoveOperation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public void apply(MoveParams params, ComposerCallbacks applier, GapBuffer writer, SlotTable slots, OperationContext context) {
        draw(params, applier, writer, slots, context);
    }

    public void draw(MoveParams params, ComposerCallbacks applier, GapBuffer writer, SlotTable slots, OperationContext context) {
        apply(params, applier, writer, slots, context);
    }
}
