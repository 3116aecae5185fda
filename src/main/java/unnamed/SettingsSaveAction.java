/*
 * Settings callback whose kind, fixed at construction, picks what apply does with its argument.
 * Kinds 0, 1 and 2 each save one preference, and any other kind saves a storage folder URI. Apart
 * from a null URI, each action also uses the shared state holder: kind 0 invokes the CancelSignal
 * it holds, and the others set it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public final class SettingsSaveAction implements Function {
    public final Context context;
    public final int kind;
    public final cw0 state;

    public SettingsSaveAction(Context context, cw0 mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override // unnamed.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Unit unit = Unit.instance;
        cw0 mutableState = this.state;
        Context context = this.context;
        switch (i) {
            case 0:
                // The argument is ignored, and the flag is saved before the held CancelSignal is
                // invoked.
                SharedPreferences sharedPreferences = context.getSharedPreferences("deskimage_settings", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("first_launch_permissions_requested", true);
                editor.apply();
                ((CancelSignal) mutableState.getValue()).invoke();
                break;
            case 1:
                // The argument must be a non-null Boolean. The state is set before the preference
                // is written, and this flag lives in its own preferences file.
                Boolean bool = (Boolean) obj;
                boolean enabled = bool.booleanValue();
                mutableState.setValue(bool);
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("desk_image_update", 0);
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.putBoolean("auto_update_check_enabled", enabled);
                editor2.apply();
                break;
            case 2:
                Boolean bool2 = (Boolean) obj;
                boolean fullscreen = bool2.booleanValue();
                mutableState.setValue(bool2);
                // true stores Fullscreen and false stores Dialog, saved by enum name so valueOf
                // can read it back.
                PopupMode popupMode = fullscreen ? PopupMode.Fullscreen : PopupMode.Dialog;
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("deskimage_settings", 0);
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.putString("gallery_preview_mode", popupMode.name());
                editor3.apply();
                break;
            default:
                Uri uri = (Uri) obj;
                // A null URI changes nothing.
                if (uri != null) {
                    try {
                        // A failure to take the persistable permission is swallowed, and the URI
                        // is still saved.
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Throwable unused) {
                    }
                    SharedPreferences sharedPreferences4 = context.getApplicationContext().getSharedPreferences("deskimage_settings", 0);
                    SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                    editor4.putString("media_save_location_tree_uri", uri.toString());
                    editor4.apply();
                    // apply updates the in-memory preferences at once, before this refresh of the
                    // state runs.
                    mutableState.setValue(MediaStoreHelper.currentSaveLocation(context));
                    break;
                }
                break;
        }
        return unit;
    }
}
