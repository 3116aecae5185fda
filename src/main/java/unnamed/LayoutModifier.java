package unnamed;

/** A modifier node that measures and places the content it wraps (measurable) itself. */
public interface LayoutModifier {
    SessionStore measure(MeasureScope scope, Measurable measurable, long constraints);
}
