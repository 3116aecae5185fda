package unnamed;

/** A column's measure policy under the name the titled section holds it by; every {@link ColumnMeasurePolicy} is one. */
public interface LayoutPolicy {
}
