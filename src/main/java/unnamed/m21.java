package unnamed;

/** Kotlin's Pair under its short name, its values read as a and b; every m21 is a {@link ValuePair}. */
public final class m21 extends ValuePair {
    public final Object a;
    public final Object b;

    public m21(Object a, Object b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
