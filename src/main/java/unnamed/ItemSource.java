package unnamed;

public interface ItemSource {
    /**
     * No content type by default; implementations may override this per index.
     */
    default Object getContentType(int index) {
        return null;
    }

    int getItemCount();

    void bind(int index, Object key, Composer composer, int changed);

    Object getItemKey(int index);

    int getIndex(Object key);

    /** {@link #getItemCount} under the name the item content calls. */
    default int size() {
        return getItemCount();
    }

    /** The key of the item at index ({@link #getItemKey}). */
    default Object getItem(int index) {
        return getItemKey(index);
    }

    /** The index of the item with key, or -1 ({@link #getIndex}). */
    default int indexOf(Object key) {
        return getIndex(key);
    }
}
