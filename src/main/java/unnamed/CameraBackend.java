/*
 * Lists four camera backend states, among them permission required and no device.
 */
package unnamed;

public enum CameraBackend {

    PermissionRequired,

    Camera2,

    DirectUvc,

    NoDevice
}
