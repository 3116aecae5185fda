/*
 * Immutable record of a camera connection: load status, connection mode, display texts, device and
 * network addresses, USB device count, progress, whether a session can be entered, the active
 * step, the scan target count and the last result label. Changes are made by copying. copy, and
 * its alias copyWith, build a new instance in which set bits of an int mask keep the original's
 * fields instead of the arguments. equals, hashCode and toString cover every field except type,
 * which always equals mode.
 */
package unnamed;

public final class CameraConnectionState {
    public final LoadState status;
    public final ConnectionType2 mode;
    /** mode under the name the connect step reads: Wi-Fi, USB camera or HDMI capture. */
    public final ConnectionType2 type;
    public final String title;
    public final String summary;
    public final String detail;
    public final String deviceName;
    public final String deviceAddress;
    public final String networkName;
    public final String networkAddress;
    public final String gatewayAddress;
    public final int usbDeviceCount;
    public final float progress;
    public final boolean canEnterSession;
    public final int activeStep;
    public final int scanTargetCount;
    public final String lastResultLabel;

    /**
     * Only networkName is null-checked here: getClass throws NullPointerException for a null
     * networkName before any field is set. Every other argument, status and mode included, is
     * stored as passed.
     */
    public CameraConnectionState(LoadState status, ConnectionType2 mode, String title, String summary, String detail, String deviceName, String deviceAddress, String networkName, String networkAddress, String gatewayAddress, int usbDeviceCount, float progress, boolean canEnterSession, int activeStep, int scanTargetCount, String lastResultLabel) {
        networkName.getClass();
        this.status = status;
        this.mode = mode;
        // type is set from the same argument as mode, and both are final, so the two can never
        // differ.
        this.type = mode;
        this.title = title;
        this.summary = summary;
        this.detail = detail;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.networkName = networkName;
        this.networkAddress = networkAddress;
        this.gatewayAddress = gatewayAddress;
        this.usbDeviceCount = usbDeviceCount;
        this.progress = progress;
        this.canEnterSession = canEnterSession;
        this.activeStep = activeStep;
        this.scanTargetCount = scanTargetCount;
        this.lastResultLabel = lastResultLabel;
    }

    /**
     * Each set bit of mask keeps the original's value for one field: 1 status, 2 mode, 4 title, 32
     * deviceName, 64 deviceAddress, 128 networkName, 256 networkAddress, 512 gatewayAddress, 1024
     * usbDeviceCount, 2048 progress, 4096 canEnterSession, 8192 activeStep, 32768 lastResultLabel.
     * No bit is read for summary or detail, so those always come from the arguments. Example: mask
     * 4099 (1+2+4096) keeps status, mode and canEnterSession and takes every other field from the
     * arguments.
     */
    public static CameraConnectionState copy(CameraConnectionState original, LoadState status, ConnectionType2 mode, String title, String summary, String detail, String deviceName, String deviceAddress, String networkName, String networkAddress, String gatewayAddress, int usbDeviceCount, float progress, boolean canEnterSession, int activeStep, String lastResultLabel, int mask) {
        LoadState status2 = ((mask & 1) != 0) ? original.status : status;
        ConnectionType2 mode2 = ((mask & 2) != 0) ? original.mode : mode;
        String title2 = ((mask & 4) != 0) ? original.title : title;
        String deviceName2 = ((mask & 32) != 0) ? original.deviceName : deviceName;
        String deviceAddress2 = ((mask & 64) != 0) ? original.deviceAddress : deviceAddress;
        String networkName2 = ((mask & 128) != 0) ? original.networkName : networkName;
        String networkAddress2 = ((mask & 256) != 0) ? original.networkAddress : networkAddress;
        String gatewayAddress2 = ((mask & 512) != 0) ? original.gatewayAddress : gatewayAddress;
        int usbDeviceCount2 = ((mask & 1024) != 0) ? original.usbDeviceCount : usbDeviceCount;
        float progress2 = ((mask & 2048) != 0) ? original.progress : progress;
        boolean canEnterSession2 = ((mask & 4096) != 0) ? original.canEnterSession : canEnterSession;
        int activeStep2 = ((mask & 8192) != 0) ? original.activeStep : activeStep;
        // scanTargetCount has no parameter and is always carried over from the original.
        int scanTargetCount = original.scanTargetCount;
        String lastResultLabel2 = ((mask & 32768) != 0) ? original.lastResultLabel : lastResultLabel;
        // These checks run after the mask is applied, so a null argument passes when its bit keeps
        // a non-null original value. summary must always be a non-null argument, since no bit can
        // keep the original's. detail, deviceName and deviceAddress are never checked and may stay
        // null.
        original.getClass();
        status2.getClass();
        mode2.getClass();
        title2.getClass();
        summary.getClass();
        networkName2.getClass();
        networkAddress2.getClass();
        gatewayAddress2.getClass();
        lastResultLabel2.getClass();
        return new CameraConnectionState(status2, mode2, title2, summary, detail, deviceName2, deviceAddress2, networkName2, networkAddress2, gatewayAddress2, usbDeviceCount2, progress2, canEnterSession2, activeStep2, scanTargetCount, lastResultLabel2);
    }

    /**
     * status and mode are compared by reference and the strings through Objects2.areEqual; the
     * first differing field returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraConnectionState)) {
            return false;
        }
        CameraConnectionState that = (CameraConnectionState) other;
        if (this.status != that.status) {
            return false;
        }
        if (this.mode != that.mode) {
            return false;
        }
        if (!Objects2.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.summary, that.summary)) {
            return false;
        }
        if (!Objects2.areEqual(this.detail, that.detail)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceName, that.deviceName)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceAddress, that.deviceAddress)) {
            return false;
        }
        if (!Objects2.areEqual(this.networkName, that.networkName)) {
            return false;
        }
        if (!Objects2.areEqual(this.networkAddress, that.networkAddress)) {
            return false;
        }
        if (!Objects2.areEqual(this.gatewayAddress, that.gatewayAddress)) {
            return false;
        }
        if (this.usbDeviceCount != that.usbDeviceCount) {
            return false;
        }
        // Float.compare treats two NaN progress values as equal and tells 0.0f apart from -0.0f,
        // unlike ==.
        if (Float.compare(this.progress, that.progress) != 0) {
            return false;
        }
        if (this.canEnterSession != that.canEnterSession) {
            return false;
        }
        if (this.activeStep != that.activeStep) {
            return false;
        }
        if (this.scanTargetCount != that.scanTargetCount) {
            return false;
        }
        if (!Objects2.areEqual(this.lastResultLabel, that.lastResultLabel)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into a running value with multiplier 31, in the same order that equals
     * compares them. status, mode and lastResultLabel are dereferenced directly, so hashing needs
     * them non-null. deviceName and deviceAddress add 0 when null. lastResultLabel's hash is added
     * to the final value without a further multiply.
     */
    @Override
    public final int hashCode() {
        int h0 = this.status.hashCode() * 31;
        int h1 = (this.mode.hashCode() + h0) * 31;
        int h2 = LayoutHelper.hashString(this.title, h1, 31);
        int h3 = LayoutHelper.hashString(this.summary, h2, 31);
        int h4 = LayoutHelper.hashString(this.detail, h3, 31);
        String name = this.deviceName;
        int h5 = (h4 + (name == null ? 0 : name.hashCode())) * 31;
        String address = this.deviceAddress;
        int h6 = (h5 + (address != null ? address.hashCode() : 0)) * 31;
        int h7 = LayoutHelper.hashString(this.networkName, h6, 31);
        int h8 = LayoutHelper.hashString(this.networkAddress, h7, 31);
        int h9 = LayoutHelper.hashString(this.gatewayAddress, h8, 31);
        int h10 = LayoutHelper.hashInt(this.usbDeviceCount, h9, 31);
        // The float step's result feeds the boolean step, so progress is folded in before
        // canEnterSession.
        int h11 = LayoutHelper.hashBoolean(LayoutHelper.hashFloat(this.progress, h10, 31), 31, this.canEnterSession);
        int h12 = LayoutHelper.hashInt(this.activeStep, h11, 31);
        int h13 = LayoutHelper.hashInt(this.scanTargetCount, h12, 31);
        return this.lastResultLabel.hashCode() + h13;
    }

    /**
     * Prints each field except type as label and value in declaration order, wrapped in
     * CameraConnectionState(...).
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CameraConnectionState(status=");
        builder.append(this.status);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", title=");
        LayoutHelper.appendPairs(builder, this.title, ", summary=", this.summary, ", detail=");
        LayoutHelper.appendPairs(builder, this.detail, ", deviceName=", this.deviceName, ", deviceAddress=");
        LayoutHelper.appendPairs(builder, this.deviceAddress, ", networkName=", this.networkName, ", networkAddress=");
        LayoutHelper.appendPairs(builder, this.networkAddress, ", gatewayAddress=", this.gatewayAddress, ", usbDeviceCount=");
        builder.append(this.usbDeviceCount);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", canEnterSession=");
        builder.append(this.canEnterSession);
        builder.append(", activeStep=");
        builder.append(this.activeStep);
        builder.append(", scanTargetCount=");
        builder.append(this.scanTargetCount);
        builder.append(", lastResultLabel=");
        builder.append(this.lastResultLabel);
        builder.append(")");
        return builder.toString();
    }

    /** copy under the name the connect step calls. */
    public static CameraConnectionState copyWith(CameraConnectionState original, LoadState status, ConnectionType2 mode, String title, String summary, String detail, String deviceName, String deviceAddress, String networkName, String networkAddress, String gatewayAddress, int usbDeviceCount, float progress, boolean canEnterSession, int activeStep, String lastResultLabel, int mask) {
        // Forwards every argument unchanged, so copy's mask rules and null checks apply here too.
        return copy(original, status, mode, title, summary, detail, deviceName, deviceAddress, networkName, networkAddress, gatewayAddress, usbDeviceCount, progress, canEnterSession, activeStep, lastResultLabel, mask);
    }
}
