package unnamed;

/** A column's measure policy under its short name; every {@link ColumnMeasurePolicy} is one. */
public interface zn {
}
