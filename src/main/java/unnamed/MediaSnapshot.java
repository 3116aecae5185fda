package unnamed;

/** One probe of the camera's media: how many objects it holds. Equal when the counts are. */
public final class MediaSnapshot {
    public final int count;

    public MediaSnapshot(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaSnapshot && ((MediaSnapshot) other).count == count;
    }

    @Override
    public int hashCode() {
        return count;
    }

    @Override
    public String toString() {
        return "MediaSnapshot(count=" + count + ")";
    }
}
