package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.Spanned;

import java.util.ArrayList;

/**
 * Replaces emoji in text with spans drawing them from its emoji data; the one configured instance
 * is made with that data and becomes ready once load() has run.
 */
public class EmojiHelper extends EmojiLoader {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    public static volatile EmojiHelper sInstance;

    public final z2 repo;
    public final ArrayList<InitCallback> initCallbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int loadState = LOAD_STATE_DEFAULT;

    /** Configures the emoji processor with its data; null data fails the load. */
    public EmojiHelper(z2 repo) {
        this.repo = repo;
        sInstance = this;
    }

    public static boolean isConfigured() {
        return sInstance != null;
    }

    public static EmojiHelper getInstance() {
        EmojiHelper instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    /** Loads the data once (again after a failure) and tells the waiting callbacks on the main thread. */
    public void load() {
        ArrayList<InitCallback> callbacks;
        synchronized (this) {
            if (loadState == LOAD_STATE_LOADING || loadState == LOAD_STATE_SUCCEEDED) {
                return;
            }
            loadState = repo != null ? LOAD_STATE_SUCCEEDED : LOAD_STATE_FAILED;
            callbacks = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        }
        for (InitCallback callback : callbacks) {
            notify(callback);
        }
    }

    /** Adds a callback told when loading ends; told at once (on the main thread) if it has ended. */
    public void registerInitCallback(InitCallback callback) {
        synchronized (this) {
            if (loadState != LOAD_STATE_SUCCEEDED && loadState != LOAD_STATE_FAILED) {
                initCallbacks.add(callback);
                return;
            }
        }
        notify(callback);
    }

    private void notify(InitCallback callback) {
        final int state = getLoadState();
        mainHandler.post(() -> {
            if (state == LOAD_STATE_SUCCEEDED) {
                callback.onInitialized();
            } else {
                callback.onFailed(new IllegalStateException("Emoji data failed to load"));
            }
        });
    }

    /**
     * Sets a span on each emoji from start to end that has none yet; the data must have loaded.
     * The last argument is the replace strategy, 0 for the default (every emoji the data holds).
     */
    public CharSequence process(Spannable text, int start, int end, int replaceStrategy) {
        if (getLoadState() != LOAD_STATE_SUCCEEDED) {
            throw new IllegalStateException("Not initialized yet");
        }
        if (text == null) {
            return null;
        }
        int index = start;
        while (index < end) {
            int codePoint = Character.codePointAt(text, index);
            int next = index + Character.charCount(codePoint);
            nt1 emoji = repo.a.get(codePoint);
            if (emoji != null && text.getSpans(index, next, IconGlyphSpan.class).length == 0) {
                text.setSpan(new IconGlyphSpan(emoji), index, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index = next;
        }
        return text;
    }
}
