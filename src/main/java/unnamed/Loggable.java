package unnamed;

/**
 * Told of a diagnostic event (here: profile installation).
 */
public interface Loggable {
    void onDiagnostic();
}
