package unnamed;

import java.io.Serializable;

/**
 * The receiver of an unbound callable reference.
 */
public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();

    private NoReceiver() {
    }
}
