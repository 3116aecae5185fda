package unnamed;

/** A paint configuration a shader composable is handed; no file reads anything off it. */
public interface PaintConfig {
}
