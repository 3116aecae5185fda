package com.fan.cameratransfer;

import android.os.Bundle;

import kotlinx.coroutines.Job;
import unnamed.AppStartup;
import unnamed.ComposeOwner;
import unnamed.DispatchLambda;
import unnamed.HostActivity;

/**
 * The launcher activity. Its lifecycle, saved state, result registry and back dispatcher come
 * from HostActivity and BaseComponentActivity; its content view is the compose host view with
 * the root content (DispatchLambda kind 7: the theme, then the shell).
 */
public class MainActivity extends HostActivity {
    /** Read by the composable lambdas at the start of each group; it carries no state. */
    public static final int placeholderCode = 0;

    /** The startup work (AppStartupCoroutine.kt), cancelled with the activity. */
    private Job startup;
    /** The compose host view, disposed with the activity (its composition's effects end with it). */
    private ComposeOwner owner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startup = AppStartup.launch(this);
        owner = new ComposeOwner(this);
        setContentView(owner);
        owner.setContent(new DispatchLambda(7, this));
    }

    @Override
    protected void onDestroy() {
        startup.cancel(null);
        owner.dispose();
        super.onDestroy();
    }
}
