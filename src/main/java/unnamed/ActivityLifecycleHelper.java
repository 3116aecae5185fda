/*
 * Attaches lifecycle observers to activities and installs a tagged ReportFragment at most once per
 * FragmentManager, registering activity lifecycle callbacks as well on API 29 and above.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleHelper {
    /**
     * 向 Activity 添加生命周期监听器。
     *
     * @param activity Activity 内容
     * @param listener 生命周期事件监听器
     */
    public static void addListener(Activity activity, LifecycleEvents listener) {
        // Throws NullPointerException for a null listener before any type check.
        listener.getClass();
        // Activities that are not LifecycleOwner, or whose lifecycle is not a LifecycleRegistry,
        // get no observer and no error.
        if (activity instanceof LifecycleOwner) {
            LifecycleRegistry lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                lifecycle.addObserver(listener);
            }
        }
    }

    /**
     * 注册生命周期回调，并在尚未安装时添加上报用的 Fragment。
     */
    public static void installLifecycleFragment(Activity activity) {
        // This step is outside the tag check, so each call on API 29+ registers one more callbacks
        // object.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction()
                    .add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit();
            // Runs the commit now, so a later call finds the tag and adds no second fragment.
            manager.executePendingTransactions();
        }
    }
}
