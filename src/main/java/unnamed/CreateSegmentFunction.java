/*
 * Function reference to ChannelSegments.createSegment, exposed through INSTANCE as a two-argument
 * function that builds the next channel segment after a given one.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionReference implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    /**
     * The first argument must be a Number and becomes the new segment's id; prev becomes its
     * predecessor and supplies the channel, and a null channel throws NullPointerException.
     */
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment prev = (ChannelSegment) obj2;
        ChannelSegment sentinel = ChannelSegments.SENTINEL_SEGMENT;
        return new ChannelSegment(longValue, prev, Objects.requireNonNull(prev.channel), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
