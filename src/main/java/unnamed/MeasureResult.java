package unnamed;

/** The result of measuring a layout: its size and how it places what it measured. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    void placeChildren();
}
