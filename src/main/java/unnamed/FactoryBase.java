package unnamed;

import java.lang.reflect.InvocationTargetException;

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
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
