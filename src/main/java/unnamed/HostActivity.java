package unnamed;

import android.content.Intent;

/** The activity layer that owns the result registry: results of launched activities and answers to permission requests go through it. */
public class HostActivity extends BaseComponentActivity {
    public final LaunchRegistry resultRegistry = new LaunchRegistry(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!resultRegistry.dispatchPermissions(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
