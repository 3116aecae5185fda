package com.fan.cameratransfer;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import unnamed.ComposeOwner;

/**
 * What a test starts on Android's side, ended when the test ends through each part's own
 * teardown, last started first: an activity runs pause, stop and destroy as far as its state
 * needs (MainActivity.onDestroy disposes its compose owner), a service is destroyed, and a compose
 * owner that the test made is disposed. Nothing of a test then reaches the next one.
 */
public final class Started extends ExternalResource {
    private final List<AutoCloseable> started = new ArrayList<>();

    /** An activity of type set up to resumed. */
    public <T extends Activity> T activity(Class<T> type) {
        return controller(type).get();
    }

    /** The controller of an activity of type set up to resumed. */
    public <T extends Activity> ActivityController<T> controller(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller;
    }

    /** A service of type created and started with intent, as Android starts one. */
    public <T extends Service> T service(Class<T> type, Intent intent) {
        ServiceController<T> controller = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        started.add(controller::destroy);
        return controller.get();
    }

    /** A compose owner that the test shows in place of an activity's content. */
    public ComposeOwner owner(Context context) {
        ComposeOwner owner = new ComposeOwner(context);
        started.add(owner::dispose);
        return owner;
    }

    @Override
    protected void after() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).close();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        started.clear();
    }
}
