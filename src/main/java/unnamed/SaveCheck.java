package unnamed;

/**
 * Whether a registry can save a value: its parent registry decides, and with no parent every
 * value can be saved.
 */
public final class SaveCheck implements Function1 {
    public final KeyValueStore parent;

    public SaveCheck(KeyValueStore parent) {
        this.parent = parent;
    }

    @Override
    public Object invoke(Object value) {
        return parent == null || parent.contains(value);
    }
}
