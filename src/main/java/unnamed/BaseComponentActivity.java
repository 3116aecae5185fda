package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The base of the app's activity: a lifecycle owner whose LifecycleRegistry is driven by the
 * activity's own callbacks (through ReportFragment), with a saved-state registry restored in
 * onCreate and written in onSaveInstanceState, a back-press dispatcher and a main-thread executor.
 */
public class BaseComponentActivity extends Activity implements LifecycleComponent {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** The saved-state registry (the first commit's Holder, kind 24, over its {@link SavedStateRegistryCore}). */
    public final Holder savedStateRegistry = new Holder(new SavedStateRegistryCore(this));
    /** Runs work on the main thread, after what is already queued there. */
    public final Executor executor;
    /** Back presses go here; with no enabled callback they finish the activity as Activity does. */
    public final RunnableHolder backDispatcher = new RunnableHolder(() -> BaseComponentActivity.super.onBackPressed());

    public BaseComponentActivity() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = handler::post;
        ((SavedStateRegistryCore) savedStateRegistry.primary).attach();
    }

    @Override
    public Holder getSavedStateRegistry() {
        return savedStateRegistry;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        ActivityLifecycleHelper.installLifecycleFragment(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved state is final from here on, as if the activity had stopped.
        lifecycleRegistry.setCurrentState(LifecyclePhase.CREATED);
        super.onSaveInstanceState(outState);
        savedStateRegistry.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
