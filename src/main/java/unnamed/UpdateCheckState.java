package unnamed;

/** What the update dialog shows: the check running, a newer version, none, or a failed check. */
public interface UpdateCheckState {
}
