package unnamed;

/** The result of an update check as the start and the update screen read it; {@link AppUpdateInfo} is the one kind. */
public interface UpdateInfo {
    boolean isUpdateAvailable();

    /** True when the server offers a version to install. */
    default boolean hasUpdate() {
        return isUpdateAvailable();
    }
}
