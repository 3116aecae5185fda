package unnamed;

import android.content.Intent;

/**
 * The update dialog's way out to the system: it opens the settings page that allows installing
 * unknown apps through the activity's result registry, and onReturn runs when the user comes back.
 */
public final class UpdateHost {
    public final LaunchRegistry registry;
    public final String key;

    public UpdateHost(LaunchRegistry registry, String key, Function onReturn) {
        this.registry = registry;
        this.key = key;
        registry.register(key, onReturn);
    }

    public void launch(Intent intent) {
        registry.launch(key, intent);
    }
}
