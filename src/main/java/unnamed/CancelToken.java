package unnamed;

/** A lazy layout's prefetch state, passed through; the lazy layout here prefetches nothing. */
public interface CancelToken {
}
