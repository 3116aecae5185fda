package unnamed;

/** The camera screens' composables (connection, control and preview pages); each area adds the ones its screens call. */
public final class CameraComponents {
    private CameraComponents() {
    }
}
