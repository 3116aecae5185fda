package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.MotionEvent;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The Android view composed UI lives in: it holds the root layout node, composes content into it
 * on the Compose runtime (a Recomposer on the main looper's frame clock, an applier over layout
 * nodes) and measures, places and draws the tree as the view is. Any applied state write lays
 * out and draws the tree again; the runtime recomposes what read the state.
 */
public class ComposeOwner extends ComposeHostView implements Owner {
    private static boolean applyScheduled;
    private static boolean writeObserverRegistered;

    public final bj0 root = new bj0();
    public final FocusOwnerImpl focusOwner = new FocusOwnerImpl(this);
    /** Takes the view's touches to the pointer input nodes under them. */
    public final HitPathTracker hitPathTracker = new HitPathTracker(root);
    public Recomposer recomposer;
    private Object applyObserver;
    private AndroidViewsHandler androidViewsHandler;
    private OwnerReadObserver snapshotObserver;
    private ViewCompositionFactory graphicsContext;

    public ComposeOwner(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        root.attach(this);
    }

    /** Composes content (a composable Function2 of composer and changed bits) into the root. */
    public void setContent(Function2 content) {
        if (composition == null) {
            // A composition disposed on detach leaves the recomposer running for the next content.
            if (recomposer == null) {
                startRecomposer();
            }
            composition = new CompositionHandle(CompositionKt.Composition(new LayoutNodeApplier(root), recomposer));
        }
        ProvidedValue[] platformLocals = platformLocals();
        composition.setContent((composer, changed) -> {
            ProvidableLocal.provide(platformLocals, content, new Composer(composer), 0);
            return kotlin.Unit.INSTANCE;
        });
        requestLayout();
        invalidate();
    }

    /**
     * The platform's values for the locals content reads: context, host view, configuration,
     * resources, density, layout direction.
     */
    private ProvidedValue[] platformLocals() {
        Resources resources = getResources();
        float density = resources.getDisplayMetrics().density;
        float fontScale = resources.getConfiguration().fontScale;
        Density screenDensity = new Density() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
        return new ProvidedValue[] {
                CompositionLocalsKt.LocalContext.provides(getContext()),
                t4.f.provides(this),
                CompositionLocals.localConfiguration.provides(resources.getConfiguration()),
                CompositionLocals.LOCAL_RESOURCES.provides(resources),
                LocalProvider.LocalDensity.provides(screenDensity),
                LocalProvider.LocalLayoutDirection.provides(root.getLayoutDirection()),
                LocalProvider.viewConfiguration.provides(new TouchConfig()),
                LocalProvider.stateHolder.provides(getGraphicsContext()),
        };
    }

    private void startRecomposer() {
        registerGlobalWriteObserver();
        FrameClockImpl clock = new FrameClockImpl(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
        CoroutineContext context = clock.plus(clock.frameClock);
        recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        applyObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            requestLayout();
            invalidate();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Sends the global snapshot's writes as apply notifications on the next main-looper turn. */
    private static void registerGlobalWriteObserver() {
        // A post that never ran (its looper was reset, as between tests) must not hold back the next owner's notifications.
        applyScheduled = false;
        if (writeObserverRegistered) {
            return;
        }
        writeObserverRegistered = true;
        Handler main = new Handler(Looper.getMainLooper());
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!applyScheduled) {
                applyScheduled = true;
                main.post(() -> {
                    applyScheduled = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Ends the composition and its recomposer. */
    public void dispose() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            ((androidx.compose.runtime.snapshots.ObserverHandle) applyObserver).dispose();
            recomposer = null;
        }
    }

    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }

    /** Makes and releases the graphics layers nodes draw into, made on first use. */
    public ViewCompositionFactory getGraphicsContext() {
        if (graphicsContext == null) {
            graphicsContext = new ViewCompositionFactory(this);
        }
        return graphicsContext;
    }

    /** Observes the state nodes read outside composition, made on first use. */
    public OwnerReadObserver getSnapshotObserver() {
        if (snapshotObserver == null) {
            snapshotObserver = new OwnerReadObserver();
        }
        return snapshotObserver;
    }

    /** The child view holding the Android views shown in composed content, made on first use. */
    public AndroidViewsHandler getAndroidViewsHandler$ui() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new AndroidViewsHandler(getContext());
            addView(androidViewsHandler);
        }
        return androidViewsHandler;
    }

    /** Key events go to the focused node's key handlers first. */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        return focusOwner.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = Constraints.create(minOf(widthMeasureSpec), maxOf(widthMeasureSpec),
                minOf(heightMeasureSpec), maxOf(heightMeasureSpec));
        root.measure(constraints);
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    private static int minOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int maxOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.place(0, 0);
    }

    /** A touch goes to the pointer input nodes under it; true when one took it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return hitPathTracker.dispatch(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    /** The rect manager of this owner's layout nodes (made on first use). */
    private RectManager rectManager;

    /** The rect manager that tracks the bounds of this owner's layout nodes for rect tracker nodes. */
    public final RectManager getRectManager() {
        if (rectManager == null) {
            rectManager = new RectManager(this);
        }
        return rectManager;
    }

    /** Whether layout bounds are drawn (the developer option; off here). */
    public boolean showLayoutBounds;

    /** {@link #showLayoutBounds}. */
    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }
}
