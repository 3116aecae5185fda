package unnamed;

/** The scope a focus search visits a layout's children in: whether more children are left to bring in. */
public interface FocusStateProvider {
    boolean hasMoreChildren();
}
