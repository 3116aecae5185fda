/*
 * A one-argument function reference that casts its argument to ItemEvent, appends it to the
 * receiver, which must be a NodeList, and returns Unit.
 */
package unnamed;

public final class ItemEventHandler extends FunctionReferenceBase implements Function1 {
    public ItemEventHandler(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object mutable) {
        ItemEvent p0 = (ItemEvent) mutable;
        ((NodeList) this.receiver).add(p0);
        return Unit.INSTANCE;
    }
}
