package unnamed;

/** A newer version (or a required one) that the dialog offers to download and install. */
public class UpdateAvailable implements UpdateState {
    public final AppUpdateInfo info;

    public UpdateAvailable(UpdateInfo info) {
        this.info = (AppUpdateInfo) info;
    }
}
