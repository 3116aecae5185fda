/*
 * Runnable that loads the EmojiLoader instance inside a named trace section when the loader
 * reports ready; kind decides whether run does this.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    // 0 for instances created with a callback, which do nothing when run.
    public final int kind;

    public EmojiInitTask() {
        kind = 1;
    }
    
    public EmojiInitTask(InitCallback dataLoadCallback, int threadPriority) {
        kind = 0;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default:
                // endSection runs on both the normal and the throwing path, so the section is
                // closed before any loader error reaches the caller.
                try {
                    int level = SdkLevel.version;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiLoader.isReady()) {
                        EmojiLoader.instance().load();
                    }
                } catch (Throwable throwable) {
                    int level = SdkLevel.version;
                    Trace.endSection();
                    throw throwable;
                }
                Trace.endSection();
                return;
        }
    }
    
    private final void subTask() {
    }
}
