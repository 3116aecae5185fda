package unnamed;

/**
 * The item lambdas of lazy list content. Kind 2 (a single item): calls the item's content with the
 * item scope, ignoring the index.
 */
public final class ItemContentLambda implements QuadFunction {
    public final int kind;
    public final Object content;

    public ItemContentLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object combine(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = ((Number) changed).intValue();
        // Bits 1 and 4 say the scope and the index are unchanged: the item may then be skipped.
        if (c.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            ((Function3) content).invoke(scope, c, dirty & 14);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
