/*
 * Undoes one earlier registration or acquisition, chosen by an integer type, using a target and an
 * argument captured at construction. Depending on type, release unregisters callbacks or
 * receivers, removes entries from maps and lists, closes resources, tears down a web view, or
 * detaches a view once its attach count reaches zero. Any throwable not swallowed by type 5 is
 * rethrown unchecked through sneakyThrow, so callers see checked exceptions without declarations.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceReleaser implements Releasable {
    /**
     * Selects the branch in release: 0 to 10 have explicit cases, and any other value takes the
     * view-detach path.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public ResourceReleaser(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a type-5 releaser that will unregister receiver from context.
     */
    public ResourceReleaser(ActionScope scope, Context context, RegisteredReceiver receiver) {
        this(5, context, (Object) receiver);
    }

    @Override
    public final void release() {
        try {
            switch (this.type) {
                case 0:
                    ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ConfigChangeCallbacks) this.argument);
                    return;
                case 1:
                    ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((MemoryTrimListener) this.argument);
                    return;
                case 2:
                    {
                        BackDispatchers dispatchers = (BackDispatchers) this.target;
                        ObserverHolder key = (ObserverHolder) this.argument;
                        // A non-null navDispatcher takes priority, and then only its delegate is
                        // cleared. The closeable store is handled only when backDispatcher is set,
                        // and if neither is set the result is an illegal-state error.
                        if (dispatchers.navDispatcher != null) {
                            key.delegate.clear();
                        } else {
                            if (dispatchers.backDispatcher != null) {
                                CloseableStore store = key.store;
                                ArrayList items = store.items;
                                CopyOnWriteArrayList closeables = store.closeables;
                                // Each closeable is released according to its runtime type; an
                                // object of any other type throws IllegalArgumentException,
                                // leaving later closeables open and both lists uncleared.
                                Iterator iterator = closeables.iterator();
                                while (iterator.hasNext()) {
                                    Object closeable = iterator.next();
                                    if (closeable instanceof AutoCloseable) {
                                        ((AutoCloseable) closeable).close();
                                        continue;
                                    }
                                    if (closeable instanceof ExecutorService) {
                                        ExecutorService service = (ExecutorService) closeable;
                                        // The shared ForkJoinPool common pool is skipped rather
                                        // than shut down.
                                        if (service == ForkJoinPool.commonPool()) {
                                            continue;
                                        }
                                        boolean terminated = service.isTerminated();
                                        if (!terminated) {
                                            boolean interrupted = false;
                                            service.shutdown();
                                            // Waits in one-day slices until termination; the first
                                            // interrupt escalates to shutdownNow, and later
                                            // interrupts just retry the wait.
                                            while (!terminated) {
                                                try {
                                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                                } catch (InterruptedException e) {
                                                    if (!interrupted) {
                                                        service.shutdownNow();
                                                        interrupted = true;
                                                    }
                                                }
                                            }
                                            // The interrupt swallowed while waiting is restored on
                                            // the current thread before moving on.
                                            if (interrupted) {
                                                Thread.currentThread().interrupt();
                                            }
                                        }
                                        continue;
                                    }
                                    if (closeable instanceof TypedArray) {
                                        ((TypedArray) closeable).recycle();
                                        continue;
                                    }
                                    if (closeable instanceof MediaMetadataRetriever) {
                                        ((MediaMetadataRetriever) closeable).release();
                                        continue;
                                    }
                                    if (!(closeable instanceof MediaDrm)) {
                                        throw new IllegalArgumentException();
                                    }
                                    ((MediaDrm) closeable).release();
                                }
                                // Closeables are emptied before each item's clear runs, and then
                                // the item list itself is emptied.
                                closeables.clear();
                                int size = items.size();
                                for (int i = 0; i < size; i++) {
                                    ((Clearable) items.get(i)).clear();
                                }
                                items.clear();
                                return;
                            }
                            ColorTransferHelper.throwIllegalState("Unreachable");
                        }
                        return;
                    }
                case 3:
                    {
                        ComposeStateHolder holder = (ComposeStateHolder) this.target;
                        Property prop = (Property) this.argument;
                        holder.pending.remove(prop);
                        return;
                    }
                case 4:
                    ((SaveableMap) this.target).slots.remove(this.argument);
                    return;
                case 5:
                    // Any failure while unregistering the receiver is ignored, for example when it
                    // was never registered.
                    try {
                        ((Context) this.target).unregisterReceiver((RegisteredReceiver) this.argument);
                    } catch (Throwable ignored) {
                    }
                    return;
                case 6:
                    ((LifecycleRef) this.target).lifecycle().unregister((LifecycleCallback) this.argument);
                    return;
                case 7:
                    {
                        ValueSource chromeClient = (MutableCell) this.argument;
                        // A pending ValueCallback in target receives null. Then the web view held
                        // by chromeClient is stopped and destroyed, each step reading it anew and
                        // skipping null.
                        ValueCallback callback = (ValueCallback) ((MutableCell) this.target).getValue();
                        if (callback != null) {
                            callback.onReceiveValue(null);
                        }

                        WebView webView = (WebView) chromeClient.getValue();
                        if (webView != null) {
                            webView.stopLoading();
                        }

                        WebView webView2 = (WebView) chromeClient.getValue();
                        if (webView2 != null) {
                            webView2.destroy();
                        }
                        return;
                    }
                case 8:
                    ((ItemWrapperHolder) this.target).handlers.remove((OneArgFunction) this.argument);
                    return;
                case 9:
                    {
                        ItemWrapper wrapper = (ItemWrapper) this.target;
                        ItemWrapper handler = (ItemWrapper) this.argument;
                        wrapper.wrappers.remove(handler);
                        return;
                    }
                case 10:
                    {
                        ItemWrapper wrapper = (ItemWrapper) this.target;
                        // Only a resolved binding has a store key to remove; a null binding leaves
                        // entries untouched.
                        StateBinding binding = (StateBinding) ((ScopedStateCache) this.argument).binding$delegate.getValue();
                        if (binding != null) {
                            BindingKey bindingKey = binding.store;
                            wrapper.entries.remove(bindingKey);
                        }
                        return;
                    }
                default:
                    {
                        Pending pending = (Pending) this.target;
                        View view = (View) this.argument;
                        // Detaching happens only when the decrement reaches exactly zero. With
                        // attachCount 2, the first release leaves 1 and does nothing; the second
                        // clears the composition, the owner and the attach listener.
                        if (--pending.attachCount == 0) {
                            int tagKey = ViewHolderIds.KEY;
                            ViewHolderTags.setComposition(view, null);
                            ViewHolderIds.setOwner(view, null);
                            view.removeOnAttachStateChangeListener(pending.attachListener);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
