package unnamed;

/**
 * A TintInfo kept as a helper's own scratch or image tint.
 */
public final class TintHolder extends TintInfo {
}
