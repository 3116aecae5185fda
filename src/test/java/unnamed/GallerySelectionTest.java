package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fan.cameratransfer.Started;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A gallery row (ListItemContent): while selecting, a tap on a photo adds its name to the selection and a second tap takes it out again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mdpi")
public class GallerySelectionTest {
    @Rule
    public final Started started = new Started();

    private ComposeOwner owner;

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        owner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        owner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void tapsToggleAPhotoInTheSelection() {
        Activity activity = started.activity(Activity.class);
        List<SamplePhoto> photos = Arrays.asList(new SamplePhoto("DSC_0001.JPG", "JPG", 10L, 1, 1, null, null, null, null),
                new SamplePhoto("DSC_0002.JPG", "JPG", 20L, 2, 1, null, null, null, null));
        MutableState selection = new MutableState(Collections.emptySet(), null);
        MutableState preview = new MutableState(null, null);
        ListItemContent row = new ListItemContent(Collections.singletonList(photos), true, activity, photos, selection, new MutableState(true, null), preview,
                new MutableState(Collections.emptyList(), null));
        owner = started.owner(activity);
        activity.setContentView(owner);
        owner.setContent((Function2) (c, changed) -> row.invoke(null, 0, c, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        owner.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        owner.layout(0, 0, 400, 200);

        tap(30f, 40f);
        assertEquals(Collections.singleton("DSC_0001.JPG"), selection.getValue());
        tap(30f, 40f);
        assertEquals(Collections.emptySet(), selection.getValue());
        assertNull(preview.getValue());
    }
}
