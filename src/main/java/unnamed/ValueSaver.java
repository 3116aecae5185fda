package unnamed;

/**
 * A saver: save turns a value into something a saved-state bundle holds (called with the
 * {@link SaverScope} and the value), restore turns that back into a value.
 */
public class ValueSaver implements Saver {
    public final Function2 save;
    public final Function restore;

    public ValueSaver(Function2 save, Function restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object resolveValue(SaveScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object resolve(Object saved) {
        return restore.apply(saved);
    }
}
