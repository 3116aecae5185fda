/*
 * Keeps a shared Configuration and a ResourceCache in step with system callbacks. A configuration
 * change first merges the new values, then walks the cache and removes entries whose weak
 * reference has been cleared. The first entry that still holds a value sends control to
 * ColorTransferHelper.fail() and stops before the final copy. Low-memory and trim callbacks drop
 * every cache entry, whatever the trim level.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigChangeCallbacks implements ComponentCallbacks2 {
    public final Configuration configuration;
    public final ResourceCache imageVectorCache;

    public ConfigChangeCallbacks(Configuration configuration, ResourceCache resourceCache) {
        this.configuration = configuration;
        this.imageVectorCache = resourceCache;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Configuration current = this.configuration;
        current.updateFrom(configuration);
        Iterator it = this.imageVectorCache.entries.entrySet().iterator();
        while (it.hasNext()) {
            if (((WeakReference) ((Map.Entry) it.next()).getValue()).get() != null) {
                ColorTransferHelper.fail();
                return;
            }
            it.remove();
        }
        // Reached only when no cache entry still held a live value, so only then is the stored
        // configuration overwritten in full.
        current.setTo(configuration);
    }

    @Override
    public final void onLowMemory() {
        this.imageVectorCache.entries.clear();
    }

    @Override
    public final void onTrimMemory(int i) {
        this.imageVectorCache.entries.clear();
    }
}
