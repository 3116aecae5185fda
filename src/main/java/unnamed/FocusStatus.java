package unnamed;

/**
 * The focus state of a focus target: Active (it has focus), ActiveParent (a target inside it has
 * focus), Captured (it has focus and keeps it) or Inactive.
 */
public enum FocusStatus {
    Active, ActiveParent, Captured, Inactive;

    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    public boolean hasFocus() {
        return this != Inactive;
    }

    public boolean isCaptured() {
        return this == Captured;
    }
}
