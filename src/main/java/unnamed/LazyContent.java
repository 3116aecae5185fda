package unnamed;

/** Content composed on demand: Content emits it with the composer and changed bits. */
public interface LazyContent {
    void Content(Composer composer, int changed);
}
