package unnamed;

/** Result of installing a downloaded update (a failure carries its message). */
public interface Outcome extends InstallCheckResult {
}
