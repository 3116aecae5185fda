package com.fan.cameratransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Flags;
import unnamed.MutableState;
import unnamed.TaskDispatcher;

/** The privacy consent's accept (TaskDispatcher kind 11, as the shell's consent step builds it). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    @Rule
    public final Started started = new Started();

    @Test
    public void acceptStoresTheDecisionTurnsAnalyticsOnAndClosesTheStep() {
        MainActivity activity = started.activity(MainActivity.class);
        MutableState privacyPending = new MutableState(true, null);
        new TaskDispatcher(11, activity, privacyPending).run();
        SharedPreferences umeng = activity.getSharedPreferences("desk_image_umeng", 0);
        assertTrue(umeng.getBoolean("privacy_decided", false));
        assertTrue(umeng.getBoolean("privacy_accepted", false));
        assertTrue(Flags.analyticsEnabled);
        assertEquals(false, privacyPending.getValue());
    }
}
