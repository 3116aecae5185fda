/*
 * Creates and releases ComposeRecomposer instances for one ComposeOwner view and picks the
 * scheduler by platform level. On API 29 and above it uses DirectRecomposeScheduler. Below that it
 * tries ViewRecomposeScheduler, and once that constructor throws, a static flag sends this and
 * every later instance straight to an OverlayRecomposeScheduler backed by an overlay child view
 * created on first need. Creation and release share one lock. The constructor registers
 * configuration callbacks with the application context when the view is already attached.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.fan.cameratransfer.R;

public final class ViewCompositionFactory implements StateHolder {
    /**
     * Shared by all instances. This class clears it only after a failed ViewRecomposeScheduler
     * construction and never sets it back to true.
     */
    public static boolean callbacksSupported = true;
    public OverlayLayout overlayView;
    public final ComposeOwner androidView;
    public final Object lock;
    public final ConfigurationCallbacks configCallback;
    /**
     * Keeps configCallback from being registered twice.
     */
    public boolean callbacksRegistered;

    public ViewCompositionFactory(final ComposeOwner androidView) {
        this.androidView = androidView;
        this.lock = new Object();
        this.configCallback = new ConfigurationCallbacks();
        if (androidView.isAttachedToWindow()) {
            final Context context = androidView.getContext();
            if (!callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(configCallback);
                this.callbacksRegistered = true;
            }
        }
        androidView.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    @Override
    public final void setState(final ComposeRecomposer value) {
        synchronized (this.lock) {
            // The released flag makes release run only once per recomposer, so a second call does
            // nothing.
            if (!value.released) {
                value.released = true;
                value.release();
            }
        }
    }

    @Override
    public final ComposeRecomposer getState() {
        synchronized (lock) {
            final ComposeOwner view = this.androidView;
            final int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                view.getUniqueDrawingId();
            }

            RecomposeScheduler recomposeScheduler;
            if (sdkInt >= 29) {
                recomposeScheduler = new DirectRecomposeScheduler();
            } else {
                if (ViewCompositionFactory.callbacksSupported) {
                    try {
                        recomposeScheduler = new ViewRecomposeScheduler(this.androidView, new ViewDrawHelper(), new ViewLayerHelper());
                    } catch (Throwable e) {
                        // Recording the failure means later calls skip the throwing constructor
                        // and go straight to the overlay path.
                        ViewCompositionFactory.callbacksSupported = false;
                        recomposeScheduler = new OverlayRecomposeScheduler(ensureOverlayView(this.androidView));
                    }
                } else {
                    recomposeScheduler = new OverlayRecomposeScheduler(ensureOverlayView(this.androidView));
                }
            }

            return new ComposeRecomposer(recomposeScheduler);
        }
    }

    /**
     * Creates the overlay only once: it does not clip its children or its padding, is tagged with
     * hide_graphics_layer_in_inspector_tag, and is added at index -1. Later calls reuse it.
     */
    public final OverlayContainer ensureOverlayView(final ComposeOwner owner) {
        OverlayLayout overlay = this.overlayView;
        if (overlay == null) {
            final Context context = owner.getContext();
            overlay = new OverlayLayout(context);
            overlay.setClipChildren(false);
            overlay.setClipToPadding(false);
            overlay.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            owner.addView(overlay, -1);
            this.overlayView = overlay;
            return overlay;
        }
        return overlay;
    }
}
