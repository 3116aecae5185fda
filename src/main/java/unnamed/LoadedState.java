/*
 * Gallery load state holding a non-null message; equality, hash and text form depend on the
 * message alone.
 */
package unnamed;

/**
 * Loaded state carrying a message.
 */
public final class LoadedState extends GalleryLoadState {
    public final String message;

    public LoadedState(String message) {
        super();
        // getClass on a null message throws, so a LoadedState is never built without a message.
        message.getClass();
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState otherState = (LoadedState) other;
        if (!DrawHelpers.equalsNullSafe(this.message, otherState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text is assembled by StringFormatter.wrap from the prefix, the message and a closing
        // parenthesis.
        return StringFormatter.wrap("Loaded(message=", this.message, ")");
    }
}
