package unnamed;

/**
 * Something brought up to date on request. An implementation writes refresh(boolean); the
 * no-argument call is refresh(false).
 */
public interface RefreshTarget {
    void refresh(boolean force);

    default void refresh() {
        refresh(false);
    }
}
