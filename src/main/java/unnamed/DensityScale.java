package unnamed;

/** Density under the name window insets are read with; every {@link Density} is one. */
public interface DensityScale {
}
