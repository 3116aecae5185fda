package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Every callback, even a configuration change or the mildest trim level, empties the whole cache;
 * the level is never looked at.
 */
public final class MemoryTrimListener implements ComponentCallbacks2 {
    public final TrimTarget trimTarget;

    public MemoryTrimListener(TrimTarget trimTarget) {
        this.trimTarget = trimTarget;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        TrimTarget trimTarget = this.trimTarget;
        // Clears under the target's own monitor, so code that locks the target around cache access
        // never sees it half cleared.
        synchronized (trimTarget) {
            trimTarget.cache.clear();
        }
    }

    @Override
    public final void onLowMemory() {
        TrimTarget trimTarget = this.trimTarget;
        synchronized (trimTarget) {
            trimTarget.cache.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        TrimTarget trimTarget = this.trimTarget;
        synchronized (trimTarget) {
            trimTarget.cache.clear();
        }
    }
}
