package unnamed;

/** The identified camera as a capture-device match names it: {@link CameraProfile} is one. */
public interface DeviceInfo {
}
