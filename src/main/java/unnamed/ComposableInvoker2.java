/*
 * Calls DrawHelpers.DeviceStatusPulse again with the arguments captured at construction. It takes
 * the Composer from the first argument and ignores the second.
 */
package unnamed;

public final class ComposableInvoker2 implements Function2 {

    public final CameraConnectionState connectionState;

    public final OutputFormat outputFormat;

    public final int changed;

    public final boolean enabled;

    public final boolean active;

    public ComposableInvoker2(CameraConnectionState cameraConnectionState, boolean z, boolean z2, OutputFormat outputFormat, int i) {
        this.connectionState = cameraConnectionState;
        this.enabled = z;
        this.active = z2;
        this.outputFormat = outputFormat;
        this.changed = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags get their lowest bit set and go through
        // MediaStoreHelper.updateChangedFlags before being passed on.
        int updatedFlags = MediaStoreHelper.updateChangedFlags(this.changed | 1);
        DrawHelpers.DeviceStatusPulse(this.connectionState, this.enabled, this.active, this.outputFormat, composer, updatedFlags);
        return Unit.instance;
    }
}
