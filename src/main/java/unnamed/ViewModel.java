package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A value that lives as long as its owner's scope rather than one instance of the owner. */
public abstract class ViewModel {
    /** The closeables it keeps under keys while it lives. */
    public final Closeables closeables = new Closeables();

    /** A view model's closeables by key, read and written under lock. */
    public static final class Closeables {
        public final Object lock = new Object();
        public final Map<String, AutoCloseable> keyToCloseables = new HashMap<>();
    }
}
