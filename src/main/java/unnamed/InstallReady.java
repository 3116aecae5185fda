package unnamed;

/** The update APK is there and the app may install packages. */
public final class InstallReady implements Outcome {
    public static final InstallReady INSTANCE = new InstallReady();

    private InstallReady() {
    }
}
