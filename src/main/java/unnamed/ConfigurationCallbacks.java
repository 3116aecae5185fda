package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * The component callbacks a graphics context registers on the application while its view is
 * attached. Layers here are recorded Pictures that hold no platform render resources, so a memory
 * trim or a configuration change has nothing to drop.
 */
public final class ConfigurationCallbacks implements ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
