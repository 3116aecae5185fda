package com.fan.cameratransfer;

import android.os.Bundle;

import unnamed.ComposeOwner;
import unnamed.HostActivity;

/**
 * The launcher activity. Its lifecycle, saved state, result registry and back dispatcher come
 * from HostActivity and BaseComponentActivity; its content view is the compose host view,
 * empty until the root content compiles.
 */
public class MainActivity extends HostActivity {
    /** Read by the composable lambdas at the start of each group; it carries no state. */
    public static final int placeholderCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeOwner owner = new ComposeOwner(this);
        // The root content, DispatchLambda kind 7, goes in owner.setContent once it compiles.
        setContentView(owner);
    }
}
