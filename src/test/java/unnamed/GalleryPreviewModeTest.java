package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryPreviewModeTest {
    @Test
    public void tapShowsTheWholeListOnlyInTheStoredFullscreenMode() {
        Context context = RuntimeEnvironment.getApplication();
        SamplePhoto first = new SamplePhoto("DSC_0001.JPG", "JPG", 10L, 1, 1, null, null, null, null);
        SamplePhoto second = new SamplePhoto("DSC_0002.JPG", "JPG", 20L, 2, 1, null, null, null, null);
        List<SamplePhoto> items = Arrays.asList(first, second);
        MutableState selected = new MutableState(null, null);
        MutableState visible = new MutableState(null, null);
        FullscreenListUpdater onTap = new FullscreenListUpdater(context, items, selected, visible);

        onTap.invoke(second);
        assertSame(second, selected.getValue());
        assertTrue(((List<?>) visible.getValue()).isEmpty());

        // As Settings stores it: the mode's name under gallery_preview_mode.
        context.getSharedPreferences("deskimage_settings", 0).edit().putString("gallery_preview_mode", PopupMode.Fullscreen.name()).commit();
        onTap.invoke(first);
        assertSame(first, selected.getValue());
        assertEquals(items, visible.getValue());
    }
}
