package unnamed;

/** List text helpers under their short name: a joins the items' texts (Kotlin's joinToString with its default mask). */
public final class po0 {
    private po0() {
    }

    public static String a(Iterable items, CharSequence separator, Function transform, int mask) {
        return CollectionHelpers.joinToString(items, separator, null, null, -1, transform, mask);
    }
}
