package unnamed;

/** A row's measure policy under the name the gallery panel holds it by; every {@link RowMeasurePolicy} is one. */
public interface Row {
}
