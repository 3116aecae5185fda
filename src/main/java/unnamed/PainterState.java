package unnamed;

/** A column's measure policy under the name the grouped list holds it by; every {@link ColumnMeasurePolicy} is one. */
public interface PainterState {
}
