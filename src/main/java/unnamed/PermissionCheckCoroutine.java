/*
 * Runs the first-launch permission check once as a coroutine body. If asking on launch is off, it
 * does nothing. If a stored flag says the request was already made, or every needed permission is
 * already granted, it fires the navigation signal; otherwise it asks the permission host for the
 * missing ones. The flag is written only on the all-granted path, so a launch that had to ask will
 * check again next time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.ListIterator;

public final class PermissionCheckCoroutine extends SuspendLambda implements Function2 {
    public final boolean requestOnLaunch;
    public final Context context;
    public final PermissionHost permissionHost;
    public final MutableCell navigationState;

    public PermissionCheckCoroutine(boolean requestOnLaunch, Context context, PermissionHost permissionHost, MutableCell navigationState, Continuation continuation) {
        super(2, continuation);
        this.requestOnLaunch = requestOnLaunch;
        this.context = context;
        this.permissionHost = permissionHost;
        this.navigationState = navigationState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ScopeProvider scope = (ScopeProvider) arg0;
        // invoke builds a new instance bound to the given continuation and runs its body directly,
        // returning Unit whatever the body returns.
        PermissionCheckCoroutine result = (PermissionCheckCoroutine) create((Continuation) arg1, scope);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg1) {
        return new PermissionCheckCoroutine(this.requestOnLaunch, this.context, this.permissionHost, this.navigationState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        ResultKt.throwOnFailure(arg0);
        boolean enabled = this.requestOnLaunch;
        if (!enabled) {
            Unit unit1 = Unit.INSTANCE;
            return unit1;
        }
        Context context = this.context;
        String key = "deskimage_settings";
        int mode = Context.MODE_PRIVATE;
        SharedPreferences prefs = context.getSharedPreferences(key, mode);
        String prefKey = "first_launch_permissions_requested";
        boolean requested = prefs.getBoolean(prefKey, false);
        ReadOnlyState state = this.navigationState;
        if (requested) {
            CancelSignal signal = (CancelSignal) state.getValue();
            signal.fire();
            Unit unit2 = Unit.INSTANCE;
            return unit2;
        }
        MutableStringList permissions = ListUtils.newMutableList();
        permissions.add("android.permission.CAMERA");
        int version = Build.VERSION.SDK_INT;
        // API level 33 and above add nearby Wi-Fi, media images and notifications; older levels
        // add external storage read instead. Camera is included on both.
        if (version >= 33) {
            permissions.add("android.permission.NEARBY_WIFI_DEVICES");
            permissions.add("android.permission.READ_MEDIA_IMAGES");
            permissions.add("android.permission.POST_NOTIFICATIONS");
        } else {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        MutableStringList readOnly = ListUtils.asReadOnly(permissions);
        ArrayList filtered = new ArrayList();
        ListIterator iterator = readOnly.listIterator(0);
        while (true) {
            BuilderListIterator listIterator = (BuilderListIterator) iterator;
            boolean hasNext = listIterator.hasNext();
            if (!hasNext) {
                break;
            }
            Object candidate = listIterator.next();
            int granted = context.checkSelfPermission((String) candidate);
            // checkSelfPermission returns 0 for a granted permission, so any other value marks the
            // permission as missing.
            if (granted != 0) {
                filtered.add(candidate);
            }
        }
        ArrayList missing = filtered;
        if (missing.isEmpty()) {
            SharedPreferences prefs2 = context.getSharedPreferences(key, mode);
            SharedPreferences.Editor editor = prefs2.edit();
            editor.putBoolean(prefKey, true);
            editor.apply();
            CancelSignal signal2 = (CancelSignal) state.getValue();
            signal2.fire();
            Unit unit3 = Unit.INSTANCE;
            return unit3;
        }
        // On this path only the missing permissions are passed to the host, and neither the flag
        // is written nor the signal fired.
        Object[] permissionArray = missing.toArray(new String[0]);
        permissionHost.requestPermissions(permissionArray);
        Unit unit4 = Unit.INSTANCE;
        return unit4;
    }
}
