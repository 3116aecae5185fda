package unnamed;

/**
 * Phase of the wireless live view: nothing connected, opening, showing frames, paused, or failed, in
 * the order of the first commit's PreviewState, whose ordinals the preview page switches on.
 */
public enum CameraState {
    NoConnection,
    Opening,
    Previewing,
    Paused,
    Error
}
