package unnamed;

/**
 * Phases of the HDMI/UVC capture preview: waiting for a permission, no device, opening,
 * previewing, failed. The preview screens switch on the ordinal in this order.
 */
public enum PermissionPhase {
    WaitingPermission,
    NoDevice,
    Opening,
    Previewing,
    Error
}
