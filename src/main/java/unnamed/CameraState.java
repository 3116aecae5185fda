package unnamed;

/** Phase of the wireless live view: nothing connected, paused, opening, showing frames, or failed. */
public enum CameraState {
    NoConnection,
    Paused,
    Opening,
    Previewing,
    Error
}
