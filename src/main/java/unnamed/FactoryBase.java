package unnamed;

/**
 * Builds view models through their no-argument constructor; with creation extras it builds the
 * same way. The kind tells instances apart (AndroidViewModelFactory uses one as a key).
 */
public class FactoryBase {
    public final int kind;

    public FactoryBase(int kind) {
        this.kind = kind;
    }

    public ViewModel create(Class modelClass) {
        return StreamUtils.newInstanceOf(modelClass);
    }

    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
