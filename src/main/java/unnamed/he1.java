package unnamed;

/** A saver of a boxed value class (Compose's NonNullValueClassSaver): restore always makes a value. */
public final class he1 extends f {
    public he1(Function2 save, Function1 restore) {
        super(25, save, restore);
    }
}
