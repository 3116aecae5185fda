package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * The activity's result registry: a key registered with a callback gets a request code; launching
 * under the key starts an activity for a result, and the result that comes back under that code
 * goes to the callback as a Pair of result code and data, or waits in pendingResults until a
 * callback is registered for the key again.
 */
public final class LaunchRegistry {
    /** Base of generated request codes, above the 16 bits callers use for their own codes. */
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    public final Activity activity;
    public final LinkedHashMap<String, Integer> requestCodes = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, String> keysByCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, Function> callbacks = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    private final Random random = new Random();

    public LaunchRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers the callback under the key and returns the key's request code. */
    public final int register(String key, Function callback) {
        Integer code = requestCodes.get(key);
        if (code == null) {
            int next;
            do {
                next = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
            } while (keysByCode.containsKey(next));
            code = next;
            requestCodes.put(key, code);
            keysByCode.put(code, key);
        }
        callbacks.put(key, callback);
        Bundle pending = pendingResults.getBundle(key);
        if (pending != null) {
            pendingResults.remove(key);
            callback.apply(new Pair(pending.getInt("resultCode"), pending.getParcelable("data")));
        }
        return code;
    }

    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer code = requestCodes.remove(key);
            if (code != null) {
                keysByCode.remove(code);
            }
        }
        callbacks.remove(key);
    }

    public final void launch(String key, Intent intent) {
        Integer code = requestCodes.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        launchedKeys.add(key);
        activity.startActivityForResult(intent, code);
    }

    /** Delivers a result that came back under a registered code; false when the code is not one of ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Function callback = callbacks.get(key);
        if (callback != null) {
            callback.apply(new Pair(resultCode, data));
        } else {
            Bundle pending = new Bundle();
            pending.putInt("resultCode", resultCode);
            pending.putParcelable("data", data);
            pendingResults.putBundle(key, pending);
        }
        return true;
    }

    /** Delivers the answer to a permission request made under a registered code: the callback gets a map of permission to granted. */
    public final boolean dispatchPermissions(int requestCode, String[] permissions, int[] grantResults) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
        Function callback = callbacks.get(key);
        if (callback != null) {
            callback.apply(granted);
        }
        return true;
    }
}
