package unnamed;

/** {@link ProgressBarRangeInfo} under the name the progress semantics set it by; DEFAULT is the indeterminate one (0 in 0..0). */
public final class RoleValue extends ProgressBarRangeInfo {
    public static final RoleValue DEFAULT = new RoleValue(0.0f, new FloatRangeFromZero(0.0f));

    public RoleValue(float current, FloatRangeFromZero range) {
        super(current, range);
    }
}
