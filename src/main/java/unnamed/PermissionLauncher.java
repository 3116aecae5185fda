package unnamed;

/**
 * The launcher of a runtime permission request (RequestMultiplePermissions): registered with the
 * activity's result registry under its key while remembered in a composition, it asks the activity
 * for the permissions, and the answer reaches callback as a map of permission to granted.
 */
public final class PermissionLauncher implements PermissionHost, androidx.compose.runtime.RememberObserver {
    public final HostActivity activity;
    public final String key;
    public final int requestCode;

    public PermissionLauncher(HostActivity activity, String key, Function callback) {
        this.activity = activity;
        this.key = key;
        this.requestCode = activity.resultRegistry.register(key, callback);
    }

    @Override
    public void requestPermissions(Object[] permissions) {
        String[] names = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            names[i] = (String) permissions[i];
        }
        activity.resultRegistry.launchedKeys.add(key);
        activity.requestPermissions(names, requestCode);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        activity.resultRegistry.unregister(key);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
