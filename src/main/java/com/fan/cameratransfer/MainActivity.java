package com.fan.cameratransfer;

import android.os.Bundle;

import unnamed.HostActivity;

/**
 * The launcher activity. Its lifecycle, saved state, result registry and back dispatcher come
 * from HostActivity and BaseComponentActivity; its composed content comes with the layers it
 * needs, until then it shows an empty window.
 */
public class MainActivity extends HostActivity {
    /** Read by the composable lambdas at the start of each group; it carries no state. */
    public static final int placeholderCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
