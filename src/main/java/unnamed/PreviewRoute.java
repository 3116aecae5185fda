package unnamed;

/**
 * Which way the HDMI preview opens, in the ordinal order the preview page switches on: the camera
 * permission is missing, a camera2 external camera, a UVC capture device over USB, or no device.
 */
public enum PreviewRoute {
    NeedsPermission,
    Camera2,
    Uvc,
    NoDevice
}
