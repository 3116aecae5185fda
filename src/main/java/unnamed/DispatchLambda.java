/*
 * Gathers many unrelated two-argument callbacks into one class: kind picks the branch and payload
 * holds the captured object, which that branch casts to its own type. Several branches re-enter a
 * composable with updated change flags. Others filter snapshot change sets, load the stored theme
 * and palette, build or reuse a cached render effect, check that a flow emission comes from the
 * collecting job, merge pending change sets atomically, or search text for patterns or characters.
 * Any kind above 17 runs the alignment branch, so the payload's type must match the kind chosen at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Trace;

import com.fan.cameratransfer.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchLambda implements Function2 {
    /**
     * The captured object for the chosen branch; if its runtime type does not match kind, invoke
     * fails with a ClassCastException.
     */
    public final Object payload;
    /**
     * Selects the branch in invoke: 0 to 17 each have their own case, and every other value runs
     * the default alignment branch.
     */
    public final int kind;

    // 第一个参数不使用
    public DispatchLambda(int unused, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds the same callback as the three-argument form; payload and kind are the only state
     * either constructor sets.
     */
    public DispatchLambda(int selector, Object payload) {
        this.kind = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            // 移除记忆值时按类型通知对应的监听者
            case 0: {
                ReleaseTracker self = (ReleaseTracker) payload;
                int index = (Integer) arg0;
                // The three type checks are independent, so a value that implements more than one
                // of these types gets every matching treatment, in the order listener, node,
                // scope.
                if (arg1 instanceof TaskListener) {
                    TaskListener l = (TaskListener) arg1;
                    ObjectSet j = self.pendingListeners;
                    // pendingListeners is created here on first use if it is still null, before
                    // the listener is inserted and registered.
                    if (j == null) {
                        j = EmptySetHolder.empty;
                        j = new ObjectSet();
                        self.pendingListeners = j;
                    }
                    j.insert(l);
                    self.listeners.register(l);
                }
                if (arg1 instanceof NodeCallback) {
                    self.release((NodeCallback) arg1);
                }
                if (arg1 instanceof ScopeUpdateRecord) {
                    ScopeUpdateRecord scope = (ScopeUpdateRecord) arg1;
                    scope.reset();
                }
                return Unit.INSTANCE;
            }
            // 以更新后的变更标志重新调用可组合函数
            case 1: {
                // Kinds 1 to 5 and 16 follow one pattern: the payload goes back to its composable
                // with the composer from arg0 and fresh flags from updateChangedFlags, and arg1 is
                // not read.
                SamplePhoto self = (SamplePhoto) payload;
                Composer composer = (Composer) arg0;
                GalleryComposables.mediaItemHeader(self, composer, MediaStoreHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Integer self = (Integer) payload;
                Composer composer = (Composer) arg0;
                GalleryComposables.DrawCountBadge(self, composer, MediaStoreHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                PanelStatus self = (PanelStatus) payload;
                Composer composer = (Composer) arg0;
                GalleryComposables.showStatusPanel(self, composer, MediaStoreHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                LazyContent self = (LazyContent) payload;
                Composer composer = (Composer) arg0;
                self.Content(composer, MediaStoreHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ContentSlot content = (ContentSlot) payload;
                Composer composer = (Composer) arg0;
                // Unlike the other re-entry branches, this one passes 7 rather than 1 to
                // updateChangedFlags.
                WifiHelper.showWifiContent(content, composer, MediaStoreHelper.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // 保存列表前逐项检查能否保存
            case 6: {
                Function2 saver = (Function2) payload;
                SaveScope self = (SaveScope) arg0;
                // The wrapped saver builds the whole list first, and only then is each element
                // checked, so a rejected item stops the save and its position appears in the
                // message.
                List<?> items = (List<?>) saver.invoke(self, arg1);
                int i = 0;
                for (int n = items.size(); i < n; i++) {
                    Object item = items.get(i);
                    // Null entries are skipped, and when the scope has no store nothing is checked
                    // at all; for example [a, null, b] with b refused by the store fails with
                    // index 2.
                    if (item != null) {
                        KeyValueStore registry = self.store;
                        if (registry != null && !registry.contains(item)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list is saved as null; otherwise the result is a new ArrayList copy of
                // the saver's list.
                ArrayList result = items.isEmpty() ? null : new ArrayList(items);
                return result;
            }
            // 读取主题设置并应用到界面
            case 7: {
                MainActivity self = (MainActivity) payload;
                Composer composer = (Composer) arg0;
                int bits = (Integer) arg1;
                int devIdx = MainActivity.placeholderCode;
                EmptyMarker rememberEmpty = Composables.empty;
                // All the theme work runs only when composer.S, given bit 0 of bits and whether
                // the low two bits differ from 2, returns true; otherwise the group is skipped.
                if (composer.S(bits & 1, (bits & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The stored theme name is read from preferences only while this slot still
                    // holds the empty marker; after that the remembered state is reused.
                    if (remembered == rememberEmpty) {
                        String storedName = self.getSharedPreferences("deskimage_settings", Context.MODE_PRIVATE)
                                .getString("theme_mode", "System");
                        ThemeMode[] values = ThemeMode.values();
                        ThemeMode matchedRef = null;
                        int i = 0;
                        int length = values.length;
                        // Linear search over the enum by name. A missing key reads as System, and
                        // a stored name that matches no constant also falls back to System.
                        while (i < length) {
                            ThemeMode mode = values[i];
                            if (!DrawHelpers.equalsNullSafe(mode.name(), storedName)) {
                                i++;
                            }
                            else {
                                matchedRef = mode;
                                break;
                            }
                        }
                        ThemeMode matched = matchedRef;
                        if (matched == null) {
                            matched = ThemeMode.System;
                        }
                        remembered = ComposerOps.createState(matched);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableCell darkMode = (MutableCell) remembered;
                    Object remembered2 = composer.rememberedValue();
                    // The palette is loaded the same way: it reads accent_theme and falls back to
                    // Yunshui when no constant's name equals the stored string.
                    if (remembered2 == rememberEmpty) {
                        String storedName2 = self.getSharedPreferences("deskimage_settings", Context.MODE_PRIVATE)
                                .getString("accent_theme", "Yunshui");
                        Palette[] paletteArray = Palette.values();
                        Palette matchedRef2 = null;
                        int i2 = 0;
                        int len2 = paletteArray.length;
                        while (i2 < len2) {
                            Palette palette = paletteArray[i2];
                            if (!DrawHelpers.equalsNullSafe(palette.name(), storedName2)) {
                                i2++;
                            }
                            else {
                                matchedRef2 = palette;
                                break;
                            }
                        }
                        Palette matchedPalette = matchedRef2;
                        if (matchedPalette == null) {
                            matchedPalette = Palette.Yunshui;
                        }
                        remembered2 = ComposerOps.createState(matchedPalette);
                        composer.updateRememberedValue(remembered2);
                    }
                    MutableCell highlight = (MutableCell) remembered2;
                    Configuration configuration = (Configuration) composer.consume(CompositionLocals.localConfiguration);
                    // The system night flag is the starting value, and the mode's ordinal then
                    // decides: 0 keeps it, 1 forces light and 2 forces dark; any other ordinal
                    // calls throwUnsupported and returns null.
                    int uiNight = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    boolean defaultDark = uiNight == Configuration.UI_MODE_NIGHT_YES;
                    int ordinal = ((ThemeMode) darkMode.getValue()).ordinal();
                    switch (ordinal) {
                        case 0: break;
                        case 1: defaultDark = false;
                            break;
                        case 2: defaultDark = true;
                            break;
                        default: ColorTransferHelper.throwUnsupported();
                            return null;
                    }
                    ThemeMode currentMode = (ThemeMode) darkMode.getValue();
                    boolean modified = composer.changed(self);
                    Object effectCreator = composer.rememberedValue();
                    // The mode sync lambda is rebuilt when composer.changed reports a different
                    // activity or nothing is remembered yet, then passed to runEffect with the
                    // current mode; the palette pair below repeats this with selector 1.
                    if (modified || effectCreator == rememberEmpty) {
                        effectCreator = new ThemeSyncLambda(self, darkMode, null, 0);
                        composer.updateRememberedValue(effectCreator);
                    }
                    EffectRunner.runEffect(composer, (Function2) effectCreator, currentMode);
                    Palette currentPalette = (Palette) highlight.getValue();
                    boolean paletteModified = composer.changed(self);
                    Object paletteEffect = composer.rememberedValue();
                    if (paletteModified || paletteEffect == rememberEmpty) {
                        paletteEffect = new ThemeSyncLambda(self, highlight, null, 1);
                        composer.updateRememberedValue(paletteEffect);
                    }
                    EffectRunner.runEffect(composer, (Function2) paletteEffect, currentPalette);
                    Palette palette = (Palette) highlight.getValue();
                    // The content lambda captures the resolved dark flag and both states, and
                    // applyTheme receives the same flag and the palette read just above.
                    ListUtils.applyTheme(defaultDark, palette, BoxLayout.composableLambda(-1727403245, new PermissionScreenLambda(self, defaultDark, darkMode, highlight), composer), composer, 384);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 快照变更后收集失效的状态对象
            case 8: {
                RecomposeDriver state = (RecomposeDriver) payload;
                Set<?> dirty = (Set<?>) arg0;
                Snapshot snapshot = (Snapshot) arg1;
                PendingContinuation release = null;
                // Change collection runs under state.lock, and items are queued only when the
                // worker state compares at or after Idle; otherwise the set is ignored.
                synchronized (state.lock) {
                    WorkerState current = (WorkerState) state.stateFlow.getValue();
                    if (current.compareTo(WorkerState.Idle) >= 0) {
                        ObjectSet target = state.invalidations;
                        if (!(dirty instanceof SnapshotSet)) {
                            for (Object item : dirty) {
                                // An item is queued unless it is a TrackedStateObject for which
                                // isReadIn(1) returns false.
                                if (!(item instanceof TrackedStateObject) || ((TrackedStateObject) item).isReadIn(1)) {
                                    target.add(item);
                                }
                            }
                        } else {
                            // A SnapshotSet is read straight from its backing arrays. Each long in
                            // metadata covers eight one-byte slots, a slot counts as full when its
                            // low byte is below 128, and its element sits at index*8 + slot.
                            ObjectSet backing = ((SnapshotSet) dirty).values;
                            Object[] map = backing.elements;
                            long[] control = backing.metadata;
                            int end = control.length - 2;
                            if (end >= 0) {
                                int index = 0;
                                while (true) {
                                    long value = control[index];
                                    if ((~value << 7 & value & 0x8080808080808080L) != -9187201950435737472L) {
                                        // limit is 8 for every group before the last and 7 for the
                                        // last: at index == end, ~0 >>> 31 is 1, while for index <
                                        // end it is 0. A limit other than 8 then ends the scan.
                                        int limit = 8 - (~(index - end) >>> 31);
                                        for (int slot = 0; slot < limit; slot++) {
                                            if ((value & 0xFFL) < 128L) {
                                                Object item = map[(index << 3) + slot];
                                                if (!(item instanceof TrackedStateObject) || ((TrackedStateObject) item).isReadIn(1)) {
                                                    target.add(item);
                                                }
                                            }
                                            value >>= 8;
                                        }
                                        if (limit != 8) {
                                            break;
                                        }
                                    }
                                    if (index == end) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        // deriveState runs while the lock is held, but the continuation it returns
                        // is resumed only after the synchronized block has exited.
                        release = state.deriveState();
                    }
                }
                if (release != null) {
                    release.resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // 必要时重建渲染效果并更新图层
            case 9: {
                HazeBlurEffect element = (HazeBlurEffect) payload;
                CanvasScope arg = (CanvasScope) arg0;
                ComposeRecomposer node = (ComposeRecomposer) arg1;
                // These getClass calls only force a NullPointerException when either argument is
                // null.
                arg.getClass();
                node.getClass();
                HazeEffectNode state = element.node;
                // An effect is looked up only when none is held yet or a dirtyFlags bit under the
                // fixed mask is set; otherwise the held effect is reused as is.
                if (element.renderEffect == null || (state.dirtyFlags & 0xdd6fb) != 0) {
                    float blurRadius = HazeMath.blurRadius(state);
                    float c = HazeMath.noiseFactor(state);
                    float noiseFactor = Float.isNaN(c) ? 0.0f : c;
                    float tintAlpha = HazeMath.tintAlpha(state);
                    List maskAreas = HazeMath.tints(state);
                    long centerX = state.layerSize;
                    long centerY = state.layerOffset;
                    int backendType = DrawHelpers.equalsNullSafe(state.progressive, null) ? 3 : 0;
                    LazyRenderEffectHolder found = null;
                    Trace.beginSection(NetworkHelper.sectionName("HazeEffectNode-getOrCreateRenderEffect"));
                    try {
                        // The key combines noise, tint alpha, blur radius, the size and offset
                        // longs, the tint list and the backend value. On a cache miss an effect is
                        // created and stored only if creation returns non-null.
                        EffectKey key = new EffectKey(noiseFactor, tintAlpha, blurRadius, centerX, centerY, maskAreas, 1.0f, null, backendType);
                        LazyValue cacheLookup = HazeMath.effectCache;
                        LazyRenderEffectHolder cached = (LazyRenderEffectHolder) ((EffectCache) cacheLookup.getValue()).get(key);
                        if (cached == null) {
                            cached = RenderEffects.create(state, key);
                            if (cached != null) {
                                ((EffectCache) cacheLookup.getValue()).put(key, cached);
                                found = cached;
                            }
                        } else {
                            found = cached;
                        }
                    }
                    finally {
                        // Ending the trace section in finally keeps begin and end paired even if
                        // creating the effect throws.
                        Trace.endSection();
                    }
                    // If creation returned null, renderEffect stays null and the next call tries
                    // again.
                    element.renderEffect = found;
                }
                LazyRenderEffectHolder cachedEffect = element.renderEffect;
                RenderEffectSlot state2 = node.effectSlot;
                // The slot is written only when its effect differs; after that the position is
                // applied and the node is drawn.
                if (!DrawHelpers.equalsNullSafe(state2.getRenderEffect(), cachedEffect)) {
                    state2.setRenderEffect(cachedEffect);
                }
                node.setPosition(state.position);
                BoxLayout.drawRenderNode(arg, node);
                return Unit.INSTANCE;
            }
            // 检查流的发射是否来自收集它的协程
            case 10: {
                // Folds over the emitting context's elements with an int accumulator, comparing
                // each element with the one stored under the same key in the collector's context.
                CheckedCollector state = (CheckedCollector) payload;
                int accumulator = (Integer) arg0;
                ContextElement element = (ContextElement) arg1;
                CoroutineContextKey key = element.getKey();
                ContextElement previous = state.collectContext.get(key);
                if (key == CameraRegistry.jobKey) {
                    JobElement trackedJob = (JobElement) previous;
                    JobElement producer = (JobElement) element;
                    JobElement last = null;
                    // Walks up from the emitting job through ScopeElement parents. It stops at the
                    // collector's job or at a non-scope element, and if a job has no parent handle
                    // or a null parent, last stays null.
                    while (producer != null) {
                        if (producer == trackedJob || !(producer instanceof ScopeElement)) {
                            last = producer;
                            break;
                        }
                        CancellableJob handle = ((ScopeElement) producer).getParentJob();
                        if (handle != null) {
                            producer = handle.getParent();
                            continue;
                        }
                        producer = null;
                    }
                    // Ending anywhere other than the collector's own job counts as an emission
                    // from another coroutine and throws; when both jobs are null, the check
                    // passes.
                    if (last != trackedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + last + ", expected child of " + trackedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds one only when the collector actually has a job.
                    if (trackedJob != null) {
                        accumulator++;
                    }
                }
                else if (element != previous) {
                    // A differing element under any other key sets Integer.MIN_VALUE, and later
                    // increments still leave the value far below zero.
                    accumulator = Integer.MIN_VALUE;
                }
                else {
                    accumulator++;
                }
                return accumulator;
            }
            // 在作用域内启动协程处理两个数值
            case 11: {
                ScopeHost scopeHost = (ScopeHost) payload;
                float currentStart = (Float) arg0;
                float currentEnd = (Float) arg1;
                // The two floats are captured into a launch lambda and started in the host's
                // scope; the branch returns true at once without waiting for that work.
                CoroutineScope scope = scopeHost.scope();
                ScopeLaunchLambda launcher = new ScopeLaunchLambda(scopeHost, currentStart, currentEnd, null);
                CoroutineKt.launch(scope, null, launcher, 3);
                return Boolean.TRUE;
            }
            // 有被读取的状态对象变化时通知
            case 12: {
                SessionContext context = (SessionContext) payload;
                Set<?> changedSet = (Set<?>) arg0;
                Snapshot invalidated = (Snapshot) arg1;
                // Both paths stop at the first element that is not a TrackedStateObject, or is one
                // for which isReadIn(4) is true, and then dispatch the whole changed set once.
                if (changedSet instanceof SnapshotSet) {
                    ObjectSet e = ((SnapshotSet) changedSet).values;
                    Object[] list = e.elements;
                    long[] next = e.metadata;
                    int end = next.length - 2;
                    if (end >= 0) {
                        int index = 0;
                        while (true) {
                            long position = next[index];
                            if ((~position << 7 & position & 0x8080808080808080L) != -9187201950435737472L) {
                                int limit = 8 - (~(index - end) >>> 31);
                                for (int slot = 0; slot < limit; slot++) {
                                    if ((position & 0xFFL) < 128L) {
                                        Object candidate = list[(index << 3) + slot];
                                        if (!(candidate instanceof TrackedStateObject) || ((TrackedStateObject) candidate).isReadIn(4)) {
                                            context.dispatchRemoval(changedSet);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    position >>= 8;
                                }
                                if (limit != 8) {
                                    break;
                                }
                            }
                            if (index == end) {
                                break;
                            }
                            index++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Other sets are read through a plain iterator, and an empty Collection returns
                // before any iterator is made.
                Iterable candidate = (Iterable) changedSet;
                if (candidate instanceof Collection && ((Collection) candidate).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator elements = candidate.iterator();
                while (elements.hasNext()) {
                    Object item = elements.next();
                    if (!(item instanceof TrackedStateObject) || ((TrackedStateObject) item).isReadIn(4)) {
                        context.dispatchRemoval(changedSet);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // 累积变更集合，处于活动状态时调度处理
            case 13: {
                MutableCellHolder holder = (MutableCellHolder) payload;
                Set<?> stateSet = (Set<?>) arg0;
                Snapshot snapshot = (Snapshot) arg1;
                AtomicReference sink = holder.pending;
                // Lock-free merge into holder.pending: null takes the new set directly, a stored
                // Set is unioned with it, a stored List gets the set's elements appended, and any
                // other type throws.
                while (true) {
                    Object current = sink.get();
                    Collection next;
                    if (current == null) {
                        next = stateSet;
                    }
                    else if (current instanceof Set) {
                        next = ListUtils.union(new Set[]{(Set) current, stateSet});
                    }
                    else {
                        if (!(current instanceof List)) {
                            ErrorUtils.logError("Unexpected notification");
                            throw new UnexpectedNotificationException();
                        }
                        next = CollectionHelpers.plus((Collection) current, ListUtils.toList(stateSet));
                    }
                    // The swap is retried with the same merged value while pending still holds the
                    // value the merge was built from; once another thread changes pending, the
                    // outer loop rebuilds the merge from the new value.
                    do {
                        if (sink.compareAndSet(current, next)) {
                            // Processing is launched only after a successful swap and only while
                            // the holder is active; in both cases the merged changes stay in
                            // pending.
                            if (holder.isActive()) {
                                holder.scope.launch(new SwitchSupplier(19, holder));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (sink.get() == current);
                }
            }
            // 从给定位置查找任意一个字符串，返回位置和匹配长度
            case 14: {
                List<String> patterns = (List<String>) payload;
                CharSequence text = (CharSequence) arg0;
                int currentIndex = (Integer) arg1;
                Pair found;
                text.getClass();
                // With one pattern the search is a plain indexOf from currentIndex. With several,
                // each position from max(currentIndex, 0) up to maxStart is tried against the
                // patterns in list order.
                if (patterns.size() == 1) {
                    String pattern = (String) CollectionHelpers.single(patterns);
                    int location = StringUtils.indexOf(text, pattern, currentIndex, false, 4);
                    if (location < 0) {
                        found = null;
                    } else {
                        Integer position = location;
                        String match = pattern;
                        found = new Pair(position, match);
                    }
                } else {
                    int index = currentIndex < 0 ? 0 : currentIndex;
                    int maxStart = new IndexRange(index, text.length(), 1).last;
                    found = null;
                    if (text instanceof String) {
                        if (index <= maxStart) {
                            String stringText = (String) text;
                            while (true) {
                                Iterator iterator = patterns.iterator();
                                Object retval = null;
                                while (iterator.hasNext()) {
                                    Object pattern = iterator.next();
                                    String candidate = (String) pattern;
                                    // At a given position the first listed pattern that matches
                                    // wins, so for text "ab" and patterns [a, ab] the result at 0
                                    // is (0, 1).
                                    if (!candidate.regionMatches(0, stringText, index, candidate.length())) {
                                        continue;
                                    }
                                    retval = pattern;
                                    break;
                                }
                                if (retval != null) {
                                    Integer position = index;
                                    String matched = (String) retval;
                                    found = new Pair(position, matched);
                                    break;
                                }
                                if (index == maxStart) {
                                    break;
                                }
                                index++;
                            }
                        }
                    } else {
                        // Non-String text uses StringUtils.regionMatches instead of
                        // String.regionMatches but scans positions the same way.
                        if (index <= maxStart) {
                            while (true) {
                                Iterator iterator2 = patterns.iterator();
                                Object retval2 = null;
                                while (iterator2.hasNext()) {
                                    Object pattern2 = iterator2.next();
                                    String candidate2 = (String) pattern2;
                                    if (!StringUtils.regionMatches(candidate2, 0, text, index, candidate2.length(), false)) {
                                        continue;
                                    }
                                    retval2 = pattern2;
                                    break;
                                }
                                if (retval2 != null) {
                                    Integer position2 = index;
                                    String matched2 = (String) retval2;
                                    found = new Pair(position2, matched2);
                                    break;
                                }
                                if (index == maxStart) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                }
                // No match yields null, and so does an empty pattern list, which takes the
                // multi-pattern path. Otherwise the matched string is replaced by its length,
                // giving (position, length).
                if (found == null) {
                    return null;
                }
                Object first = found.first;
                String second = (String) found.second;
                Integer size = second.length();
                return new Pair(first, size);
            }
            // 从给定位置查找任意一个字符，返回位置和长度 1
            case 15: {
                char[] chars = (char[]) payload;
                CharSequence text = (CharSequence) arg0;
                int currentIndex = (Integer) arg1;
                text.getClass();
                int i = StringUtils.indexOfAny(text, chars, currentIndex, false);
                Object found;
                // A negative index from indexOfAny means no match and returns null; otherwise the
                // pair's length is fixed at 1.
                if (i < 0) {
                    found = null;
                } else {
                    Integer position = i;
                    Integer length = 1;
                    found = new Pair(position, length);
                }
                return found;
            }
            case 16: {
                ContentRenderer renderable = (ContentRenderer) payload;
                Composer composer = (Composer) arg0;
                // Same re-entry pattern as kinds 1 to 4, but render is called on the payload
                // itself.
                renderable.render(composer, MediaStoreHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // 以第一个参数调用函数
            case 17: {
                Function1 function = (Function1) payload;
                // arg1 is ignored, the function's result is discarded and Unit is returned.
                function.invoke(arg0);
                return Unit.INSTANCE;
            }
            // 按布局方向计算对齐偏移
            default: {
                Alignment alignment = (Alignment) payload;
                IntSize size = (IntSize) arg0;
                LayoutDirection target = (LayoutDirection) arg1;
                // Aligning a zero size inside the given size for the layout direction gives the
                // offset, which is then wrapped as an IntOffset.
                long offset = alignment.align(0L, size.packedValue, target);
                return new IntOffset(offset);
            }
        }
    }
}
