package unnamed;

/** The scope a lazy list's item is composed in, under the name a setting's dialog item casts it to; {@link yj0} is one. */
public interface LazyItemContext {
}
