package unnamed;

/** {@link Density} under the name horizontal arrangements take it by. */
public interface DensityScope extends Density {
}
