package unnamed;

/** The scope a lazy list's item is composed in (Compose's LazyItemScope) under its short name; it holds nothing. */
public final class yj0 implements LazyItemContext {
    public static final yj0 INSTANCE = new yj0();

    private yj0() {
    }
}
