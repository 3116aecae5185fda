package unnamed;

/** State of the app update check (an error carries its message). */
public interface UpdateStatus {
}
