package unnamed;

/** Static helpers; here, whether the app's camera control commands (Nikon PTP operations) apply to a camera. */
public final class PlatformHelpers {
    private PlatformHelpers() {
    }

    /** True for a camera reached over the Nikon PTP/IP protocols (AP or STA), or one with "nikon" in its name. */
    public static boolean supportsControl(CameraEndpoint endpoint) {
        return endpoint.source == CameraProtocol.NikonAp || endpoint.source == CameraProtocol.NikonSta
                || (endpoint.cameraName != null && endpoint.cameraName.toLowerCase(java.util.Locale.ROOT).contains("nikon"));
    }

    /** The platform's current locales, as a text style's locale list. */
    public static LocaleListValue currentLocaleList() {
        android.os.LocaleList list = android.os.LocaleList.getDefault();
        java.util.List<java.util.Locale> locales = new java.util.ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            locales.add(list.get(i));
        }
        return new LocaleListValue(locales);
    }
}
