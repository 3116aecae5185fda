/*
 * Handles view attach and detach for three uses chosen by kind, casting target to match. Kind 0
 * ties a holder's configuration callback to the application context while the view is attached.
 * Kind 1 tears down a host's composition when the host leaves the window. Any other kind cancels a
 * job once, on the first detach. Only kind 0 does anything on attach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.fan.cameratransfer.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                ViewCompositionFactory holder = (ViewCompositionFactory) target;
                Context ctx = view.getContext();
                // The flag stops repeated attaches from registering the same callback twice;
                // detach clears it, so each registration is undone exactly once.
                if (!holder.callbacksRegistered) {
                    ctx.getApplicationContext().registerComponentCallbacks(holder.configCallback);
                    holder.callbacksRegistered = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0: {
                ViewCompositionFactory holder = (ViewCompositionFactory) target;
                Context ctx = view.getContext();
                if (holder.callbacksRegistered) {
                    ctx.getApplicationContext().unregisterComponentCallbacks(holder.configCallback);
                    holder.callbacksRegistered = false;
                }
                break;
            }
            case 1: {
                ComposeHostView host = (ComposeHostView) target;
                // Ancestors are walked upward from the host's parent; with no parent the sequence
                // is empty and the composition is disposed at once.
                ViewParent parent = host.getParent();
                ViewFunctions parentOf = ViewFunctions.PARENT_OF;
                // An ancestor marked as pooling container keeps the composition alive
                for (Iterator iterator = (parent == null ? EmptySequenceSource.INSTANCE : new TransformingSequence(new ConstantSupplier(17, parent), parentOf, 1)).iterator(); iterator.hasNext(); ) {
                    ViewParent ancestor = (ViewParent) iterator.next();
                    if (!(ancestor instanceof View)) {
                        continue;
                    }
                    View ancestorView = (View) ancestor;
                    Object tag = ancestorView.getTag(R.id.is_pooling_container_tag);
                    Boolean pooling;
                    // A missing or non-Boolean tag counts as false, so only an explicit true on
                    // some View ancestor keeps the composition.
                    if (tag instanceof Boolean) {
                        pooling = (Boolean) tag;
                    } else {
                        pooling = null;
                    }
                    if (pooling != null ? pooling.booleanValue() : false) {
                        return;
                    }
                }
                CompositionHandle composition = host.composition;
                if (composition != null) {
                    composition.dispose();
                }
                // The field is cleared even when it was already null, and requestLayout lets the
                // host lay out again without a composition.
                host.composition = null;
                host.requestLayout();
                break;
            }
            default:
                // Removing itself makes the cancel run on the first detach only.
                view.removeOnAttachStateChangeListener(this);
                ((CancellableJob) target).cancel(null);
                break;
        }
    }
}
