package unnamed;

import java.util.Set;

/** A setting dialog's reset action: while the setting is enabled it hands the option set to the listener cell. */
public final class OptionToggle implements CancelSignal {
    public final boolean enabled;
    public final Set options;
    public final MutableCell listener;

    public OptionToggle(boolean enabled, Set options, MutableCell listener) {
        this.enabled = enabled;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public Object fire() {
        if (enabled) {
            listener.setValue(options);
        }
        return Unit.INSTANCE;
    }
}
