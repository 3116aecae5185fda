package unnamed;

/** What a page entry ({@link ComposerOps#renderPage}) is handed beside its tab; it calls nothing on it. */
public interface PageConfig {
}
