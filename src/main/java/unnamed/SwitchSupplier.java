/*
 * Supplies a value or runs a side effect on demand: the integer kind chooses one of cases 0 to 22
 * or the default, and source is cast to the type that case needs. The kinds range from plain casts
 * and unboxing to invalidating layout state, polling a channel, packing two ints, saving state
 * into a bundle and draining pending observer notifications under a lock. Kinds that act only for
 * effect return UnitValue, and some return Boolean.TRUE or null depending on the outcome.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewParent;

import java.util.Arrays;

public final class SwitchSupplier implements NoArgFunction {
    /**
     * Any kind outside 0 to 22 casts source to FlagHolder in the default branch, so kind and
     * source must be built together.
     */
    public final int kind;
    public final Object source;

    public SwitchSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableEdges edgesCopy = null;
        Object result = null;
        switch (kind) {
            case 0:
                UiHelpers.invalidateDraw((ReceiverHolder) this.source);
                return UnitValue.INSTANCE;
            case 1:
                // Reads the current value from the source and returns it as a boxed float, so an
                // Integer 3 becomes 3.0f.
                return ((Number) ((ValueSource) this.source).getValue()).floatValue();
            case 2:
                return (TextHolder) this.source;
            case 3:
                return ((Iterable) this.source).iterator();
            case 4:
                {
                    // Runs onKeyAction if present and reports true whether or not a callback was
                    // set.
                    CancelSignal callback = ((KeyEventTracker) this.source).onKeyAction;
                    if (callback != null) {
                        callback.invoke();
                    }

                    return Boolean.TRUE;
                }
            case 5:
                {
                    ((OneArgFunction) this.source).invoke(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    ElementWriter writer = (ElementWriter) this.source;
                    return new DrawInvalidateAdapter(writer);
                }
            case 7:
                {
                    ViewportFragment fragment = (ViewportFragment) this.source;
                    // Keeps an update job running exactly while the state has entries. Empty
                    // entries cancel and drop the job; non-empty entries start a new one when
                    // there is none or the old one is no longer active.
                    boolean empty = fragment.state.entries.isEmpty();
                    UpdateJob job = fragment.job;
                    if (empty) {
                        if (job != null) {
                            job.cancel(null);
                        }

                        fragment.job = null;
                    } else if (job == null || !job.isActive()) {
                        fragment.job = fragment.startUpdateJob();
                    }

                    return UnitValue.INSTANCE;
                }
            case 8:
                return ParamMapper.isActive(((TaskScope) this.source).getScope());
            case 9:
                ((PermissionHolder) this.source).requestPermission("android.permission.CAMERA");
                return UnitValue.INSTANCE;
            case 10:
                {
                    Object polled = ((ElementChannel) this.source).tryReceive();
                    // A Failure (the closed channel's marker) is returned as null rather than as a result.
                    return (TaskResult) (!(polled instanceof Failure) ? polled : result);
                }
            case 11:
                {
                    ScopedCache cache = (ScopedCache) this.source;
                    return new ScopedCacheView(cache);
                }
            case 12:
                {
                    // Calls openGallery with 0 and returns its items only on success; a failed
                    // open yields null.
                    GalleryResult entry = ((PtpGalleryReader) this.source).openGallery(0);
                    if (!entry.success) {
                        entry = null;
                    }

                    return entry != null ? entry.items : result;
                }
            case 13:
                {
                    KeyValueHolder holder = (KeyValueHolder) this.source;
                    ValueSaver owner = holder.owner;
                    Object value = holder.value;
                    // A null value is refused with an uninitialized-value error instead of being
                    // passed to the saver.
                    if (value != null) {
                        result = owner.save.invoke(holder, value);
                    } else {
                        ColorTransferHelper.throwUninitialized("Value should be initialized");
                    }

                    return result;
                }
            case 14:
                {
                    Holder holder = ((HolderSource) this.source).holder;
                    if (holder != null) {
                        Bundle bundle = UiHelpers.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        holder.saveState(bundle);
                        // Returns null when saveState wrote nothing, so callers never receive an empty
                        // bundle.
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }

                    return result;
                }
            case 15:
                {
                    LifecycleRef ref = (LifecycleComponent) this.source;
                    ref.lifecycle().register(new LifecycleWatcher(0, ref));
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    PendingLayout layout = (PendingLayout) this.source;
                    // Stores the current edges on the layout together with a mutable copy of their
                    // four sides; when no edges are set, both fields become null.
                    Edges edges = (Edges) NodeHelpers.currentValueOf(layout, PendingLayoutKey.KEY);
                    layout.edges = edges;
                    if (edges != null) {
                        edgesCopy = new MutableEdges(edges.left, edges.top, edges.right, edges.bottom);
                        result = edgesCopy;
                    }

                    layout.mutableEdges = edgesCopy;
                    return UnitValue.INSTANCE;
                }
            case 17:
                return (ViewParent) this.source;
            case 18:
                {
                    OffsetMapperHolder holder = (OffsetMapperHolder) this.source;
                    // Applies the mapper only to a specified, valid packed value; otherwise
                    // returns null.
                    StateCell state = holder.state;
                    // 9205357640488583168L is the packed pair of NaN floats used as "unspecified"
                    return ((MathUtils) state.getValue()).packed != 9205357640488583168L && !MathUtils.isInvalid(((MathUtils) state.getValue()).packed)
                            ? holder.mapper.apply(((MathUtils) state.getValue()).packed) : result;
                }
            case 19:
                {
                    MultiModeHolder holder = (MultiModeHolder) this.source;
                    // Repeats the drain while holder.hasPending reports more work, so
                    // notifications queued during one pass are handled by the next.
                    do {
                        synchronized (holder.lock) {
                            // The busy flag is set and cleared under the lock, which keeps a
                            // nested call from starting a second drain over the same observers.
                            if (!holder.busy) {
                                holder.busy = true;
                                try {
                                    ValueList observers = holder.observers;
                                    Object[] content = observers.content;
                                    int count = observers.size;
                                    for (int i = 0; i < count; i++) {
                                        ObserverEntry entry = (ObserverEntry) content[i];
                                        ObjectSet changed = entry.changed;
                                        OneArgFunction callback = entry.callback;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // Metadata is scanned one 8-byte word per group; lastIndex
                                        // is length - 2, so with 3 words groups 0 and 1 are
                                        // visited.
                                        int lastIndex = metadata.length - 2;
                                        if (lastIndex >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // every metadata byte below 0x80 marks an occupied slot
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Full groups scan 8 slots; the group at lastIndex
                                                    // scans 7 and then ends the loop, because ~(group -
                                                    // lastIndex) >>> 31 is 1 only there.
                                                    int slots = 8 - (~(group - lastIndex) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((word & 0xffL) < 128L) {
                                                            // Slot k of group g maps to element g * 8 + k, so
                                                            // group 1 slot 2 is elements[10].
                                                            callback.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each observer's changed set is cleared after its
                                        // callbacks run, so the same elements are not delivered
                                        // again on the next pass.
                                        changed.clear();
                                    }
                                } finally {
                                    holder.busy = false;
                                }
                            }
                        }
                    } while (holder.hasPending());
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    LayoutHolder holder = (LayoutHolder) this.source;
                    // Drops the pending value, invalidates semantics, layout and draw in that
                    // order, then reports true.
                    holder.pending = null;
                    SessionUtils.invalidateSemantics(holder);
                    NetworkHelper.invalidateLayout(holder);
                    UiHelpers.invalidateDraw(holder);
                    return Boolean.TRUE;
                }
            case 21:
                {
                    PairHolder holder = (PairHolder) this.source;
                    // Packs first into the high 32 bits and second into the low 32. Masking second
                    // stops sign extension, so first 3 and second -1 give 0x00000003FFFFFFFF.
                    long packed = (long) holder.first << 32 | holder.second & 0xffffffffL;
                    return new PackedHolder(packed);
                }
            case 22:
                {
                    SessionHolder holder = (SessionHolder) this.source;
                    // Runs the same invalidation sequence as kind 20, on a SessionHolder.
                    holder.pending = null;
                    SessionUtils.invalidateSemantics(holder);
                    NetworkHelper.invalidateLayout(holder);
                    UiHelpers.invalidateDraw(holder);
                    return Boolean.TRUE;
                }
            default:
                {
                    FlagHolder holder = (FlagHolder) this.source;
                    // Calls the listener with the opposite of enabled, so an enabled holder asks
                    // for false.
                    holder.listener.invoke(!holder.enabled);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
