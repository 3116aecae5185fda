package unnamed;

/** A colour transfer that may be unavailable. */
public interface ColorTransform {
    boolean isAvailable();
}
