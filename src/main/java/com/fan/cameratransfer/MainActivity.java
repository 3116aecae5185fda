package com.fan.cameratransfer;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. Its flattened base classes and its composed content come with the
 * layers they need; until then it starts and shows an empty window.
 */
public class MainActivity extends Activity {
    /** Read by the composable lambdas at the start of each group; it carries no state. */
    public static final int placeholderCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
