package unnamed;

/** Whether a downloaded update can be installed now: ready, the install permission missing, or failed with a message. */
public interface InstallCheckResult {
}
