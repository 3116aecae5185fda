package unnamed;

import java.util.List;

/**
 * One camera setting as a control shows it: the setting, the device property it is read and
 * written as, its value's label, the choices the camera offers, the current value (null while
 * unread) and whether the camera lets it be changed.
 */
public final class CacheConfig {
    public final CacheState state;
    /** state under the name the monitor page reads. */
    public final CacheState setting;
    public final CacheHandler property;
    public final String label;
    /** The choices (CacheSource); entries is the same list. */
    public final List options;
    public final List entries;
    public final Long currentValue;
    public final boolean writable;

    public CacheConfig(CacheState state, CacheHandler property, String label, List options, Long currentValue, boolean writable) {
        this.state = state;
        this.setting = state;
        this.property = property;
        this.label = label;
        this.options = options;
        this.entries = options;
        this.currentValue = currentValue;
        this.writable = writable;
    }

    /** The place of the current value among the choices, -1 when it is not one of them. */
    public final int selectedIndex() {
        for (int i = 0; i < options.size(); i++) {
            if (currentValue != null && ((CacheSource) options.get(i)).value == currentValue) {
                return i;
            }
        }
        return -1;
    }

    public final CacheState component1() {
        return state;
    }

    public final CacheHandler component2() {
        return property;
    }
}
