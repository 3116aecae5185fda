package unnamed;

/** {@link ValueSaver} under the name a list saver is held by. */
public final class SaverPair extends ValueSaver {
    public SaverPair(Function2 save, Function restore) {
        super(save, restore);
    }
}
