package unnamed;

/** A node that brings a child's rect into view (Compose's BringIntoViewParent). */
public interface MeasureAware {
    /** Suspends until the rect that provider gives, in the child's coordinates, is in view. */
    Object awaitMeasure(Measurement measurement, CancelSignal provider, BaseContinuation continuation);

    boolean isClipped();
}
