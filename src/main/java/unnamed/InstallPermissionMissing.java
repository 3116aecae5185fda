package unnamed;

/** The app is not allowed to install packages ("install unknown apps" is off). */
public final class InstallPermissionMissing implements Outcome {
    public static final InstallPermissionMissing INSTANCE = new InstallPermissionMissing();

    private InstallPermissionMissing() {
    }
}
