/*
 * A singleton two-argument function standing for SemaphoreSegments.createSegment, which turns an
 * id and the previous segment into a new SemaphoreSegment.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends ReferenceFunction implements TwoArgFunction {
    public static final SemaphoreSegmentFactory INSTANCE;
    
    static {
        INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
    
    public SemaphoreSegmentFactory(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @Override
    public final Object invoke(final Object first, final Object second) {
        // Any Number is accepted as the id and converted with longValue. Arguments of other types
        // fail with ClassCastException, and the new segment always gets 0 as its third argument.
        final long id = ((Number) first).longValue();
        final SemaphoreSegment previous = (SemaphoreSegment) second;
        final int marker = SemaphoreSegments.initialValue;
        return new SemaphoreSegment(id, previous, 0);
    }
}
