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
}
