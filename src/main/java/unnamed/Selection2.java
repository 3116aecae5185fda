package unnamed;

import java.util.Objects;

/** The live refresh's state: the baseline snapshot (current) and a new one seen once (pending); either may be null. */
public final class Selection2 implements GalleryState {
    public final MediaSnapshot current;
    public final MediaSnapshot pending;

    public Selection2(MediaSnapshot current, MediaSnapshot pending) {
        this.current = current;
        this.pending = pending;
    }

    public Selection2(MediaSnapshot current) {
        this(current, null);
    }

    public Selection2() {
        this(null, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Selection2 && Objects.equals(((Selection2) other).current, current) && Objects.equals(((Selection2) other).pending, pending);
    }

    @Override
    public int hashCode() {
        return Objects.hash(current, pending);
    }
}
