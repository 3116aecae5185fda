package unnamed;

/**
 * A saveable value's holder (rememberSaveable's): the saver that turns its value into a savable one,
 * and the value; it is the saver scope its saver runs in.
 */
public class KeyValueHolder implements SaverScope {
    public ValueSaver owner;
    public Object value;
    /** The registry the value is registered in, under name. */
    public Binding binding;
    public String name;
    /** The inputs the value was remembered with. */
    public Object[] args;
    /** The value's registration, while it is registered. */
    public Listener listener;

    /** Registers the value under name in the registry; its provider saves the value with the saver. */
    public void notifyChanged() {
        if (binding != null) {
            listener = binding.registerProvider(name, () -> owner.save.invoke(this, value));
        }
    }
}
