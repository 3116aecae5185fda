package com.fan.cameratransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.EventListener;
import unnamed.InputCallback;
import unnamed.LifecycleEvent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStateTest {
    @Test
    public void savedStateComesBackAfterRecreate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().savedStateRegistry.registerSavedStateProvider("counter", () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("count", 7);
            return bundle;
        });
        controller.recreate();
        Bundle restored = controller.get().savedStateRegistry.consumeRestoredStateForKey("counter");
        assertEquals(7, restored.getInt("count"));
    }

    @Test
    public void unconsumedStateSurvivesAnotherRecreateAndIsConsumedOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().savedStateRegistry.registerSavedStateProvider("counter", () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("count", 3);
            return bundle;
        });
        controller.recreate();
        // Nobody consumes "counter" in between: the registry carries it into the next save.
        controller.recreate();
        assertEquals(3, controller.get().savedStateRegistry.consumeRestoredStateForKey("counter").getInt("count"));
        assertNull(controller.get().savedStateRegistry.consumeRestoredStateForKey("counter"));
    }

    @Test
    public void observerSeesLifecycleEventsInOrder() {
        List<LifecycleEvent> events = new ArrayList<>();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().getLifecycle().addObserver((EventListener) (owner, event) -> events.add(event));
        controller.setup().pause().stop().destroy();
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY), events);
    }

    @Test
    public void backPressGoesToEnabledCallbackElseFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] presses = {0};
        InputCallback callback = new InputCallback() {
            @Override
            public void onBackPressed() {
                presses[0]++;
            }
        };
        activity.backDispatcher.addCallback(callback);
        activity.onBackPressed();
        assertEquals(1, presses[0]);
        assertFalse(activity.isFinishing());
        callback.enabled = false;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
