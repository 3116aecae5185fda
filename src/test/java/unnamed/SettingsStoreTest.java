package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings' stored values, read back by the code that uses them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theFullScreenPreviewSwitchDecidesWhatTheGalleryOpens() {
        MutableState preview = ComposeNodeUpdater.mutableStateOf(false);
        List photos = List.of(new SamplePhoto("a.jpg", "JPEG", 1, 1, 1, null, null, null, null));
        MutableState visible = ComposeNodeUpdater.mutableStateOf(null);
        FullscreenListUpdater gallery = new FullscreenListUpdater(context, photos, ComposeNodeUpdater.mutableStateOf(null), visible);
        new SettingsSaveAction(context, preview, 2).apply(true);
        assertEquals(true, preview.getValue());
        gallery.apply(photos.get(0));
        assertEquals(photos, visible.getValue());
        new SettingsSaveAction(context, preview, 2).apply(false);
        gallery.apply(photos.get(0));
        assertTrue(((List) visible.getValue()).isEmpty());
    }

    @Test
    public void oncePermissionsWereAskedTheNextLaunchGoesStraightOn() {
        int[] fired = new int[1];
        MutableState onDone = ComposeNodeUpdater.mutableStateOf(new CancelSignal() {
            @Override
            public Object call() {
                return fired[0]++;
            }
        });
        new SettingsSaveAction(context, onDone, 0).apply(null);
        assertEquals(1, fired[0]);
        PermissionHost host = permissions -> { throw new AssertionError("asked again"); };
        new PermissionCheckCoroutine(true, context, host, onDone, null).invoke(null, null);
        assertEquals(2, fired[0]);
    }

    @Test
    public void thePickedFolderIsStoredAndShownAndTheGalleryFolderOtherwise() {
        MutableState location = ComposeNodeUpdater.mutableStateOf(MediaStoreHelper.currentSaveLocation(context));
        assertEquals("Pictures/DeskImage", ((SaveLocation) location.getValue()).path);
        new SettingsSaveAction(context, location, 3).apply(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADCIM%2FTrips"));
        SaveLocation picked = (SaveLocation) location.getValue();
        assertEquals("Trips", picked.label);
        assertEquals("DCIM/Trips", picked.path);
        new SettingsSaveAction(context, location, 3).apply(null);
        assertEquals(picked, location.getValue());
    }

    @Test
    public void theAutomaticUpdateCheckSwitchIsStoredWhereTheStartReadsIt() {
        MutableState auto = ComposeNodeUpdater.mutableStateOf(true);
        new SettingsSaveAction(context, auto, 1).apply(false);
        assertEquals(false, auto.getValue());
        assertFalse(context.getSharedPreferences("desk_image_update", 0).getBoolean("auto_update_check_enabled", true));
    }
}
