/*
 * Holds two process-wide AtomicBoolean flags, initialized and running, both starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LocationStatus {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean running = new AtomicBoolean(false);

}
