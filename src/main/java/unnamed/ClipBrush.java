package unnamed;

/** A clipping brush a shader composable is handed; no file reads anything off it. */
public interface ClipBrush {
}
