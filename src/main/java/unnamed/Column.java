package unnamed;

/** A column's measure policy under the name the gallery panel holds it by; every {@link ColumnMeasurePolicy} is one. */
public interface Column {
}
