package unnamed;

import android.content.Intent;

/** The activity layer that owns the result registry: results of launched activities go through it. */
public class HostActivity extends BaseComponentActivity {
    public final LaunchRegistry resultRegistry = new LaunchRegistry(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
