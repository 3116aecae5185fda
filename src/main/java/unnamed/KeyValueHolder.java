package unnamed;

/**
 * A saveable value's holder (rememberSaveable's): the saver that turns its value into a savable one,
 * and the value; it is the saver scope its saver runs in.
 */
public class KeyValueHolder implements SaverScope {
    public ValueSaver owner;
    public Object value;
}
