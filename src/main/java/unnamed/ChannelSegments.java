package unnamed;

/** Constants of the channel's segment list. */
public final class ChannelSegments {
    public static final int SEGMENT_SIZE = 32;
    /** Stands before the first real segment; it belongs to no channel. */
    public static final ChannelSegment SENTINEL_SEGMENT = new ChannelSegment(-1L, null, null, 0);

    private ChannelSegments() {
    }
}
