package unnamed;

/** A row's measure policy under its short name; every {@link RowMeasurePolicy} is one. */
public interface yc1 {
}
