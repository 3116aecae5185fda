package unnamed;

/** {@link ValueSaver} under the name a value-class saver (an offset's) is held by. */
public final class TypedSaver extends ValueSaver {
    public TypedSaver(Function2 save, Function restore) {
        super(save, restore);
    }
}
