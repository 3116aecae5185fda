package com.fan.cameratransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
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
    @Rule
    public final Started started = new Started();

    @Test
    public void savedStateComesBackAfterRecreate() {
        ActivityController<MainActivity> controller = started.controller(MainActivity.class);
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
        ActivityController<MainActivity> controller = started.controller(MainActivity.class);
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
    public void observerSeesLifecycleEventsInOrderAndTheDestroyEndsTheComposition() {
        List<LifecycleEvent> events = new ArrayList<>();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().getLifecycle().addObserver((EventListener) (owner, event) -> events.add(event));
        unnamed.ComposeOwner owner = StartApp.findOwner(controller.setup().get().getWindow().getDecorView());
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY), events);
        // The destroyed activity's composition and recomposer end with it: no frame of it comes later.
        assertNull(owner.composition);
        assertNull(owner.recomposer);
    }

    @Test
    public void backPressGoesToEnabledCallbackElseFinishes() {
        MainActivity activity = started.activity(MainActivity.class);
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
