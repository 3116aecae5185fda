package unnamed;

/**
 * The setting that points the camera addresses the code names (192.168.x.x, the SSDP group) at one
 * host: the system property camera.host, which a run or a test sets to 127.0.0.1 where the
 * stand-in cameras listen. Unset, every address stays as the code names it.
 */
public final class CameraHostSetting {
    /** host, or the host the camera.host setting names when it is set. */
    public static String pointAt(String host) {
        String setting = System.getProperty("camera.host");
        return setting == null || setting.isEmpty() ? host : setting;
    }
}
