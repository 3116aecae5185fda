package unnamed;

/** Haptic feedback under the name the export card holds it by; every {@link PerfTracker} is one. */
public interface ListStateHolder extends PermissionController {
}
