package unnamed;

import android.text.Editable;

/**
 * The editable factory of emoji-aware edit texts (emoji2's EmojiEditableFactory): their text is a
 * {@link TrackedSpannable}. One shared instance, made under lock; watcherClass is the platform's
 * layout change watcher when it can be loaded.
 */
public final class WatchingEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatchingEditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return new TrackedSpannable(source);
    }
}
