package unnamed;

/** The receiver scope a composable content is called in (a box, row or column scope). */
public interface ScopeHolder {
}
