/*
 * Wraps an animation source so that loading it yields a DelayedAnimation. That animation is built
 * from the inner source's loaded animation and a fixed timeout.
 */
package unnamed;

public final class DelayedSource implements AnimationSource {
    public final AnimationSource source;
    public final long timeout;

    public DelayedSource(DurationSource source, long timeout) {
        this.source = source;
        this.timeout = timeout;
    }

    @Override
    public final LoadedAnimation load(ListenerPair converter) {
        return new DelayedAnimation(this.source.load(converter), this.timeout);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedSource)) {
            return false;
        }
        DelayedSource delayedSource = (DelayedSource) obj;
        // Two instances are equal only when both the timeout and the wrapped source match, which
        // keeps equals consistent with hashCode.
        if (delayedSource.timeout != this.timeout || !DrawHelpers.areEqual(delayedSource.source, this.source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.timeout) + (this.source.hashCode() * 31);
    }
}
