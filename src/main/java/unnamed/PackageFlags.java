package unnamed;

import android.content.pm.PackageManager;

/** Package-manager flag objects of API 33 and later. */
public abstract class PackageFlags {
    /** Flags that ask for the signing certificates of a package. */
    public static PackageManager.PackageInfoFlags signingFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }
}
