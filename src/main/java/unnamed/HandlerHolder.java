package unnamed;

import android.os.Handler;

/** Something that posts work to an Android handler; dispatcher is the work it posts. */
public abstract class HandlerHolder {
    public Runnable dispatcher;

    public abstract Handler getHandler();
}
