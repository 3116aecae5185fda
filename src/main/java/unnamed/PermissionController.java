package unnamed;

/** Haptic feedback under the name the preview, picker and viewer actions hold it by; every {@link PerfTracker} is one. */
public interface PermissionController {
    void perform(int type);
}
