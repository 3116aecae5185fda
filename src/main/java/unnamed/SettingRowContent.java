/*
 * A three-argument render lambda that renders ComposeNodeUpdater.SettingRow from its stored mode,
 * timeout, enabled flag and change handler, using the given composer and flags 3072.
 */
package unnamed;

public final class SettingRowContent implements RenderLambda {
    public final int mode;
    public final long timeoutMillis;
    public final boolean enabled;
    public final ClickHandler onChange;

    public SettingRowContent(final int mode, final long timeoutMillis, final boolean enabled, final ClickHandler onChange) {
        this.mode = mode;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Marker3 marker = (Marker3) o;
        final UiComposer composer = (UiComposer) o2;
        ((Integer) o3).getClass();
        marker.getClass();

        // 3072 is 0xc00, so bits 10 and 11 are set in the flags passed on.
        ComposeNodeUpdater.SettingRow(this.mode, this.timeoutMillis, this.enabled, this.onChange, composer, 3072);

        return UnitValue.instance;
    }
}
