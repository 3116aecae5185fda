package unnamed;

/** A row's measure policy under the name the grouped list holds it by; every {@link RowMeasurePolicy} is one. */
public interface RowPainterState {
}
