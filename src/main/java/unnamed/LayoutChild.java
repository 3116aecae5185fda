package unnamed;

/** A child asked for its intrinsic sizes, with the parent data its modifiers give. */
public interface LayoutChild {
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
