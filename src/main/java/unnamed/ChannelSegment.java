package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** One segment of a channel's cell list: a fixed block of cells, linked to the segments before and after it. */
public final class ChannelSegment {
    public final long id;
    public ChannelSegment prev;
    public ChannelSegment next;
    public final ElementChannel channel;
    /** How many pointers into the list still reference this segment. */
    public int pointers;
    /** Element and state of each cell, side by side. */
    public final AtomicReferenceArray cells = new AtomicReferenceArray(ChannelSegments.SEGMENT_SIZE * 2);

    public ChannelSegment(long id, ChannelSegment prev, ElementChannel channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
        this.pointers = pointers;
    }
}
