/*
 * On each onActivityCreated callback it receives, installs ActivityLifecycleHelper's lifecycle
 * fragment into that activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHandler extends ActivityCallbackAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityLifecycleHelper.installLifecycleFragment(activity);
    }
}
