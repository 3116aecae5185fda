package unnamed;

/** The scope a composer frame runs a nested composition in. */
public interface ComposerScope {
}
