package unnamed;

/** A column's measure policy under the name some screens hold it by; every {@link ColumnMeasurePolicy} is one. */
public interface ColumnPolicy {
}
