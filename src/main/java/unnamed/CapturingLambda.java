package unnamed;

/**
 * Maps each range of a text: the first style range that covers exactly the link's range gets the
 * merged link style (an unset one when there is none); ref records that it was found, so later
 * ranges stay as they are.
 */
public final class CapturingLambda implements Function1 {
    public final ValueRef ref;
    public final Range link;
    public final Object style;
    public final int kind;

    public CapturingLambda(ValueRef ref, Range link, Object style, int kind) {
        this.ref = ref;
        this.link = link;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        Range range = (Range) obj;
        if (this.ref.element == null && range.item instanceof SpanStyleData
                && range.start == this.link.start && range.end == this.link.end) {
            this.ref.element = Boolean.TRUE;
            return new Range(this.style != null ? this.style : SpanStyleValue.UNSPECIFIED, range.start, range.end, range.tag);
        }
        return range;
    }
}
