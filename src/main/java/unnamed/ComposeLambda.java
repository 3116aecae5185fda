/*
 * Holds a receiver, a modifier, an action and a flag word so that a later call to d can forward
 * them to one of three routines, chosen by kind. d casts its first argument to cq and only unboxes
 * the second. The stored flags get bit 1 set and pass through MediaStoreHelper.updateChangedFlags
 * before forwarding. Every branch returns eu1.a.
 */
package unnamed;

public final class ComposeLambda extends AbstractLambda implements v50 {
    public final int kind;
    public final Object receiver;
    public final rr0 MODIFIER;
    public final Action ACTION;
    public final int flags;

    public ComposeLambda(Object receiver, rr0 modifier, Action action, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.MODIFIER = modifier;
        this.ACTION = action;
        this.flags = flags;
    }

    @Override
    public final Object d(Object composer, Object flags) {
        int kind = this.kind;
        eu1 unit = eu1.a;
        int composerFlags = this.flags;
        Action action = this.ACTION;
        rr0 modifier = this.MODIFIER;
        Object receiver = this.receiver;
        cq cmp = (cq)composer;
        ((Number)flags).intValue();
        // Kind 0 calls ly.a and kind 1 calls ly.b, with receiver and action cast to r50. Any other
        // kind, not just 2, goes to StreamUtils.consumeContent, which needs a ScopeHolder receiver
        // and a v50 action or the cast throws.
        switch (kind) {
            case 0: {
                ly.a((r50)receiver, modifier, (r50)action, cmp, MediaStoreHelper.updateChangedFlags(1 | composerFlags));
                return unit;
            }
            case 1: {
                ly.b((r50)receiver, modifier, (r50)action, cmp, MediaStoreHelper.updateChangedFlags(1 | composerFlags));
                return unit;
            }
            default: {
                StreamUtils.consumeContent((ScopeHolder)receiver, modifier, (v50)action, cmp, MediaStoreHelper.updateChangedFlags(1 | composerFlags));
                return unit;
            }
        }
    }
}
