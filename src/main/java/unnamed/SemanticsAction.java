package unnamed;

/** A semantics action: its label (may be null) and the function that performs it. */
public final class SemanticsAction {
    public final String label;
    public final Object action;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SemanticsAction)) {
            return false;
        }
        SemanticsAction that = (SemanticsAction) other;
        return DrawHelpers.equalsNullSafe(label, that.label) && DrawHelpers.equalsNullSafe(action, that.action);
    }

    @Override
    public int hashCode() {
        return (label == null ? 0 : label.hashCode()) * 31 + (action == null ? 0 : action.hashCode());
    }

    @Override
    public String toString() {
        return "SemanticsAction(label=" + label + ", action=" + action + ")";
    }
}
