/*
 * Deferred task with nineteen behaviours chosen by kind, each reading the two stored Objects as
 * the types that kind expects. Most kinds perform one state write or callback and return Unit. A
 * few compute values: kind 3 resolves coordinates, kind 4 snapshots composition slots for a key,
 * kind 7 picks a photo, kinds 9 and 10 build selection and node bindings, and kind 14 runs a
 * regex. Any kind outside 0 to 17 falls to the stream-event branch, which the three-argument
 * constructor selects with kind 18.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fan.cameratransfer.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class TaskDispatcher implements g50 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Callers must pair kind with a first and second of the types its branch casts to; a mismatch
     * fails with ClassCastException when run is called.
     */
    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * flowRecorder is not stored; only owner and subscriber are kept.
     */
    public TaskDispatcher(FlowRecorder flowRecorder, EventBox owner, DataSink subscriber) {
        this.kind = 18;
        this.first = owner;
        this.second = subscriber;
    }

    @Override
    public Object run() {
        // Shared Unit result for branches that act only by side effect.
        Unit defaultResult = Unit.INSTANCE;
        Object firstValue = this.first;
        Object secondValue = this.second;

        switch (kind) {
            case 0:
                ((ValueSink) firstValue).accept(secondValue);
                return defaultResult;

            case 1:
                ((CallbackHolder) firstValue).callback = (CancelSignal) secondValue;
                return defaultResult;

            case 2: {
                BackgroundNode obj = (BackgroundNode) firstValue;
                NodeDrawScope layoutNode = (NodeDrawScope) secondValue;
                // Recomputes the outline from the shape, using the node's current size and layout
                // direction.
                obj.outline = obj.shape.measure(layoutNode.getSize(), layoutNode.getLayoutDirection(), layoutNode);
                return defaultResult;
            }

            case 3: {
                FlowRecorder recorder = (FlowRecorder) firstValue;
                Coordinates baseCoordinates = (Coordinates) secondValue;

                // With no recorder, the base coordinates come back unchanged.
                if (recorder != null) {
                    SnapshotList listeners = recorder.listeners;
                    boolean empty = listeners.isEmpty();
                    Coordinates transformed = recorder.pending;

                    if (!empty) {
                        // All listeners share one accumulator seeded with the pending value, and
                        // its value after the last listener becomes the new pending value.
                        CoordinateAccumulator coordinateRecorder = new CoordinateAccumulator(transformed);
                        int size = listeners.size();

                        for (int i = 0; i < size; i++) {
                            ((Function) listeners.get(i)).invoke(coordinateRecorder);
                        }

                        transformed = coordinateRecorder.value;
                    }

                    recorder.pending = transformed;

                    // A null result keeps the base coordinates; otherwise the transformed ones are
                    // returned.
                    if (transformed != null) {
                        baseCoordinates = transformed;
                    }
                }

                return baseCoordinates;
            }

            case 4: {
                Composer c = ((ComposerHolder) firstValue).composer;
                Object key = secondValue;
                SlotTable slotTable = c.slotTable();
                SlotReader reader = slotTable.openReader();
                GroupLocation location = null;
                int anchor = 0;

                // Searches groups in order for the first one whose node, or any of its slots, is
                // the key or a KeyedValue holding it. Matches use identity, not equals, and within
                // a group the node is checked before its slots.
                try {
                    int nextIndex;

                    entry_search:
                    for (; anchor < slotTable.groupsSize; anchor = nextIndex) {
                        node_check:
                        {
                            if (reader.isNode(anchor)) {
                                Object node = reader.node(anchor);

                                if (node != key) {
                                    KeyedValue keyed = node instanceof KeyedValue ? (KeyedValue) node : null;

                                    if ((keyed != null ? keyed.value : null) != key) {
                                        break node_check;
                                    }
                                }

                                location = new GroupLocation(anchor, null);
                                // A node match records no slot index and stops the whole search,
                                // since this break leaves the for loop.
                                break;
                            }
                        }

                        int[] data = reader.groups;
                        int groupStart = SlotIndexes.dataAnchor(data, anchor);
                        nextIndex = anchor + 1;

                        // Slot count of this group: the next group's data anchor, read from the
                        // fifth of its five ints, minus this group's start, or the table's slot
                        // size for the last group. For example, start 12 and next anchor 17 give 5
                        // slots.
                        int size = (nextIndex < reader.groupCount ? data[nextIndex * 5 + 4] : reader.slotsSize) - groupStart;

                        int i = 0;
                        while (i < size) {
                            Object slot = reader.slotAt(anchor, i);

                            if (slot != key) {
                                KeyedValue keyed = slot instanceof KeyedValue ? (KeyedValue) slot : null;

                                if ((keyed != null ? keyed.value : null) != key) {
                                    i++;
                                    continue;
                                }
                            }

                            location = new GroupLocation(anchor, i);
                            break entry_search;
                        }
                    }
                } finally {
                    // Closed in finally, so the reader is released even when a slot read throws.
                    reader.close();
                }

                List result;

                if (location != null) {
                    int group = location.group;
                    Integer index = location.index;

                    SlotReader inner = slotTable.openReader();
                    ArrayList slots;

                    try {
                        // A second reader collects slots from the found group and index and is
                        // closed the same way; the composer's extra slots are appended after them.
                        slots = SlotCollector.collect(inner, group, index);
                    } finally {
                        inner.close();
                    }

                    result = CollectionHelpers.plus(slots, c.extraSlots());
                } else {
                    // No match yields a snapshot over an empty list.
                    result = EmptyList.INSTANCE;
                }

                return new SlotSnapshot(result);
            }

            // Stores in the ref a new flow built from the task scope with the default start
            // policy.
            case 5:
                ((FlowRef) firstValue).value = AnimationFactory.createFlow((TaskScope) secondValue, StartPolicy.DEFAULT);
                return defaultResult;

            case 6:
                ((Function) firstValue).invoke((String) secondValue);
                return defaultResult;

            case 7: {
                List photos = (List) firstValue;

                // The current index is clamped into the list's range: index 12 with 5 photos picks
                // photo 4, and -1 picks photo 0.
                return (SamplePhoto) photos.get(
                        IndexChecks.coerceIn(
                                ((ScrollController) secondValue).currentIndex(),
                                0,
                                ListUtils.lastIndex(photos)));
            }

            case 8: {
                Context context = (Context) firstValue;
                List photos = (List) secondValue;

                Iterable queue = (Iterable) PhotoExportManager.queueState.getValue();
                ArrayList failedItems = new ArrayList<>();

                for (Object item : queue) {
                    ExportItem exportItem = (ExportItem) item;

                    // Only error items whose action label equals this literal are retried; other
                    // errors are left alone.
                    if (exportItem.status == ExportStatus.Error && exportItem.actionLabel.equals("重试")) {
                        failedItems.add(item);
                    }
                }

                // Ids are gathered into a list before any retry call, so retries start only after
                // the whole queue has been scanned.
                ArrayList failedIds = new ArrayList<>(Iterables.collectionSizeOrDefault(failedItems));
                int itemCount = failedItems.size();

                for (int i = 0; i < itemCount; i++) {
                    failedIds.add(((ExportItem) failedItems.get(i)).id);
                }

                int idCount = failedIds.size();

                for (int i = 0; i < idCount; i++) {
                    String id = (String) failedIds.get(i);
                    // Each retry receives the same photos list.
                    PhotoExportManager.retryExport(context, id, photos);
                }

                return defaultResult;
            }

            case 9: {
                DerivedValue selectable = (DerivedValue) firstValue;
                ScrollController gesture = (ScrollController) secondValue;

                BaseState baseState = (BaseState) selectable.getValue();
                // Both values are read once, at creation, and handed to the new animator and
                // selection.
                AnimationScope scope = (AnimationScope) gesture.owner.scope.getValue();

                StateAnimator animator = new StateAnimator(scope, baseState);

                return new AnimatedSelection(
                        gesture,
                        baseState,
                        animator);
            }

            case 10: {
                NodeSpec rememberNode = (NodeSpec) firstValue;
                NodeRetriever retriever = (NodeRetriever) secondValue;

                // Binds the node spec and retriever with an empty map.
                return new NodeBinding(
                        rememberNode,
                        EmptyMap.INSTANCE,
                        retriever);
            }

            case 11: {
                Context activity = (MainActivity) firstValue;
                MutableCell dialogState = (MutableCell) secondValue;

                // Preference mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = activity
                        .getApplicationContext()
                        .getSharedPreferences(
                                "desk_image_umeng",
                                0);

                // Both privacy flags are set true in one edit; apply writes them asynchronously.
                prefs.edit()
                        .putBoolean("privacy_decided", true)
                        .putBoolean("privacy_accepted", true)
                        .apply();

                // The SDK is started only after both flags are written, and the dialog flag is
                // cleared last.
                SdkInitializer.init(activity);
                dialogState.setValue(Boolean.FALSE);

                return defaultResult;
            }

            case 12: {
                PendingCounter manager = (PendingCounter) firstValue;
                Completion callback = (Completion) secondValue;

                // Completes only when the count is exactly 0; any other count leaves the callback
                // uncalled.
                if (((AtomicCounter) manager.count).get() == 0) {
                    callback.complete();
                }

                return defaultResult;
            }

            case 13: {
                ObjectSet updateSet = (ObjectSet) firstValue;
                CompositionState entity = (CompositionState) secondValue;

                // Walks the set's metadata words, skipping the final array entry, and marks as
                // changed each element whose control byte has its high bit clear.
                Object[] elements = updateSet.elements;
                long[] words = updateSet.metadata;

                int lastWord = words.length - 2;

                if (lastWord >= 0) {
                    int wordIndex = 0;

                    while (true) {
                        long bits = words[wordIndex];

                        if (((~bits << 7) & bits & 0x8080808080808080L) != -9187201950435737472L) {
                            // the last metadata word may be only partly filled
                            int shift = ~(wordIndex - lastWord) >>> 31;
                            // For words before the last the shift is 0 and all 8 bytes are read;
                            // on the last word it is 1, so 7 are read and the loop then ends.
                            int count = 8 - shift;

                            for (int byteIndex = 0; byteIndex < count; byteIndex++) {
                                if ((bits & 0xffL) < 128L) {
                                    int slot = (wordIndex << 3) + byteIndex;
                                    entity.markChanged(elements[slot]);
                                }

                                bits >>= 8;
                            }

                            if (count != 8) {
                                break;
                            }
                        }

                        if (wordIndex == lastWord) {
                            break;
                        }

                        wordIndex++;
                    }
                }

                return defaultResult;
            }

            case 14: {
                RegexWrapper regex = (RegexWrapper) firstValue;
                String input = (String) secondValue;
                Matcher matcher = regex.pattern.matcher(input);

                // The match is attempted from index 0 of the input, and the result is whatever
                // matchAt returns.
                return TextHelpers.matchAt(
                        matcher,
                        0,
                        input);
            }

            case 15: {
                Job job = (Job) firstValue;
                MutableCell state = (MutableCell) secondValue;

                // The flag is cleared before the job is cancelled, and no cause is passed.
                state.setValue(Boolean.FALSE);
                job.cancel(null);

                return defaultResult;
            }

            case 16: {
                CaptureConfig config = (CaptureConfig) firstValue;
                MutableCell configValue = (MutableCell) secondValue;

                configValue.setValue(config);

                return defaultResult;
            }

            case 17: {
                MutableCounter counter0 = (MutableCounter) firstValue;
                MutableCell state = (MutableCell) secondValue;

                counter0.setIntValue(100);
                state.setValue(Boolean.FALSE);

                return defaultResult;
            }

            default: {
                EventBox owner = (EventBox) firstValue;
                DataSink subscriber = (DataSink) secondValue;

                // Reads the owner's current event once; only data events reach the subscriber, and
                // other events are ignored.
                StreamEvent event = (StreamEvent) owner.current;

                if (event instanceof StreamDataEvent) {
                    try {
                        // An IllegalArgumentException from the subscriber is swallowed, and the
                        // branch still returns Unit.
                        subscriber.accept(
                                ((StreamDataEvent) event).data);

                    } catch (IllegalArgumentException ex) {
                        // ignore
                    }
                }

                return defaultResult;
            }
        }
    }
}
