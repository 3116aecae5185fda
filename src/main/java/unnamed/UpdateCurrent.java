package unnamed;

/** The check found no newer version than the installed one. */
public final class UpdateCurrent implements UpdateState {
    public final AppUpdateInfo info;

    public UpdateCurrent(AppUpdateInfo info) {
        this.info = info;
    }
}
