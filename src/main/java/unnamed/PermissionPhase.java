package unnamed;

/** Phase of the HDMI/UVC capture preview; the preview screen switches on the ordinals in this order. */
public enum PermissionPhase {
    WaitingPermission,
    NoDevice,
    Opening,
    Previewing,
    Error
}
