package unnamed;

/**
 * Per-item layout data: index, alignment, size, span, weight and a compose callback.
 */
public interface LayoutInfo {
    Object compose(int index, MeasureScope scope);

    int getIndex();

    Alignment getAlignment();

    float getSize();

    int getSpan();

    float getWeight();
}
