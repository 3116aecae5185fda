package unnamed;

import android.view.KeyEvent;

/** A modifier node that handles key events while it or a focus target inside it has focus. */
public interface KeyInputNode extends ViewEffect {
    /** True when the event was consumed. */
    boolean onKeyEvent(KeyEvent event);
}
