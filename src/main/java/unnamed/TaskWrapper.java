/*
 * Bundles one of many small actions as a CancelSignal: a constructor fixes an integer kind and
 * three argument slots, and run() switches on the kind and casts the slots to what that branch
 * needs. Kinds 0 to 12 have their own cases, and any other kind, such as the 13 set by the first
 * constructor, takes the default branch. The branches reset or cancel UI state, launch coroutines,
 * pop and recompute layout requests, reorder list entries, or drop a saved storage location. Most
 * return Unit.INSTANCE, while cases 2, 8, 9 and 11 build and return a result.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskWrapper implements CancelSignal {
    /**
     * Chooses the branch in run(). The argument slots are cast to that branch's types, so a kind
     * paired with the wrong objects fails with ClassCastException.
     */
    public final int taskKind;
    public final Object thirdArg;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Kind 13 has no numbered case and runs the default branch. The context goes in thirdArg, the
     * state that receives the save location in firstArg, and the boolean state in secondArg.
     */
    public TaskWrapper(Context context, MutableState mutableState, MutableState mutableState2) {
        this.taskKind = 13;
        this.thirdArg = context;
        this.firstArg = mutableState;
        this.secondArg = mutableState2;
    }

    /**
     * The scope goes into secondArg and the state into firstArg, which is where cases 7 and 12
     * read them.
     */
    public TaskWrapper(ScopeProvider mLifecycleScope, MutableState mutableState, Object mEventSender, int i) {
        this.taskKind = i;
        this.secondArg = mLifecycleScope;
        this.firstArg = mutableState;
        this.thirdArg = mEventSender;
    }

    /**
     * Kind 3: the composer, scope and owner fill the slots in order.
     */
    public TaskWrapper(Composer composer, ComposerScope applier, ComposerOwner composerOwner, ExtraTag suspendRecompositionTag) {
        this.taskKind = 3;
        this.firstArg = composer;
        this.secondArg = applier;
        this.thirdArg = composerOwner;
    }

    public TaskWrapper(Object obj, Object obj2, Object obj3, int i) {
        this.taskKind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final Object run() {
        switch (this.taskKind) {
            case 0:
                // Cancels the job held in the first state, if any, then clears the second state
                // and sets the third to IDLE.
                State state = (MutableState) this.firstArg;
                MutableState mutableState2 = (MutableState) this.secondArg;
                MutableState mutableState3 = (MutableState) this.thirdArg;
                Job job = (Job) state.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                mutableState2.setValue(null);
                mutableState3.setValue(ActionState.IDLE);
                return Unit.INSTANCE;
            case 1:
                Callback callback = (Callback) this.firstArg;
                CounterKey counterKey = (CounterKey) this.secondArg;
                ExpectedHolder expectedHolder = (ExpectedHolder) this.thirdArg;
                // The callback runs before the counter is touched. The loop retries compareAndSet
                // until no other thread has changed the value in between; when the tag differs,
                // the same value is written back and the counter is left as it was.
                callback.onSuccess();
                AtomicInteger atomicInteger = (PackedCounter) counterKey.counter;
                int expected = expectedHolder.expected;
                int current;
                // decrement only while the 4-bit tag in bits 27..30 matches
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return Unit.INSTANCE;
            case 2:
                SizeInvalidationNode sizeInvalidationNode = (SizeInvalidationNode) this.firstArg;
                // A null anchor result ends the branch with null instead of Unit.
                Vec2 localLayoutCoordinates = SizeInvalidationNode.computeAnchorOffset(sizeInvalidationNode, (Measurement) this.secondArg, (CancelSignal) this.thirdArg);
                if (localLayoutCoordinates == null) {
                    return null;
                }
                LayoutSnapshot snapshot = sizeInvalidationNode.snapshot;
                // When OffsetUtils.isZero holds for the anchor offset, a warning is logged, but
                // the branch continues and the offset is still applied.
                if (OffsetUtils.isZero(snapshot.anchorOffset, 0L)) {
                    Logger.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // flips the sign bit of both packed components
                return localLayoutCoordinates.applyOffset(snapshot.measureOffset(localLayoutCoordinates, snapshot.anchorOffset, 0L) ^ 0x8000000080000000L);
            case 3:
                Composer composer = (Composer) this.firstArg;
                ComposerScope composerScope = (ComposerScope) this.secondArg;
                ComposerOwner composerOwner = (ComposerOwner) this.thirdArg;
                ComposerFrame composerFrame = composer.frame;
                ComposerScope composerScope2 = composerFrame.scope;
                // Each field swapped below is restored in a finally block, innermost first, so the
                // scope, owner, slots, handler and flag return to their saved values however the
                // body exits.
                try {
                    composerFrame.scope = composerScope;
                    ComposerOwner composerOwner2 = composer.owner;
                    int[] iArr = composer.slots;
                    SlotHandler slotHandler = composer.handler;
                    composer.slots = null;
                    composer.handler = null;
                    try {
                        composer.owner = composerOwner;
                        boolean savedFlag = composerFrame.flag;
                        try {
                            composerFrame.flag = false;
                            throw null;
                        } finally {
                            composerFrame.flag = savedFlag;
                        }
                    } finally {
                        composer.owner = composerOwner2;
                        composer.slots = iArr;
                        composer.handler = slotHandler;
                    }
                } finally {
                    composerFrame.scope = composerScope2;
                }
            case 4:
                LayoutSnapshot layoutSnapshot = (LayoutSnapshot) this.firstArg;
                LayoutResult layoutResult = (LayoutResult) this.secondArg;
                UpdateGroup updateGroup = (UpdateGroup) this.thirdArg;
                NodeVector nodeVector = layoutSnapshot.nodes;
                // Pops entries from the end of the node list while the last one's provider yields
                // null or a value that checkBounds accepts, and notifies each popped handler. The
                // loop stops at the first out-of-bounds value or at an empty list.
                while (true) {
                    NodeList nodeList = nodeVector.list;
                    int size = nodeList.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    Vec2 layoutNode2 = (Vec2) ((NodeEntry) nodeList.items[size - 1]).provider.get();
                    if (layoutNode2 == null ? false : !LayoutSnapshot.checkBounds(layoutSnapshot, layoutNode2, 0L, 0L, 3)) {
                        break;
                    }
                    NodeList nodeList2 = nodeVector.list;
                    // removes the last entry and notifies its handler
                    ((NodeEntry) nodeList2.removeAt(nodeList2.size - 1)).handler.onEvent(Unit.INSTANCE);
                }
                // The dirty flag is cleared only when the anchor provider yields a value that
                // passes the same bounds check.
                if (layoutSnapshot.dirty) {
                    Vec2 layoutNode3 = (Vec2) layoutSnapshot.anchorProvider.get();
                    if (layoutNode3 != null && LayoutSnapshot.checkBounds(layoutSnapshot, layoutNode3, 0L, 0L, 3)) {
                        layoutSnapshot.dirty = false;
                    }
                }
                // The layout is recomputed on every run, whether or not any entries were popped.
                layoutResult.value = LayoutSnapshot.computeLayout(layoutSnapshot, updateGroup, 0L);
                return Unit.INSTANCE;
            case 5:
                // Retries an export for the task's path, using the context and list held in the
                // slots.
                PhotoExportManager.retryExport((Context) this.firstArg, ((TransferTask) this.secondArg).path, (List) this.thirdArg);
                return Unit.INSTANCE;
            case 6:
                TransferTask transferTask = (TransferTask) this.firstArg;
                CancelSignal cancelSignal = (CancelSignal) this.secondArg;
                CancelSignal cancelSignal2 = (CancelSignal) this.thirdArg;
                // A running task gets the first signal, and a task in any other state gets the
                // second.
                if (transferTask.state == TaskState.Running) {
                    cancelSignal.run();
                    return Unit.INSTANCE;
                }
                cancelSignal2.run();
                return Unit.INSTANCE;
            case 7:
                ScopeProvider scopeProvider = (ScopeProvider) this.secondArg;
                MutableState mutableState4 = (MutableState) this.firstArg;
                Controller launchController = (Controller) this.thirdArg;
                // The flag is set false before the coroutine is launched, so it is already false
                // when the action starts.
                mutableState4.setValue(Boolean.FALSE);
                CoroutineKt.launch(scopeProvider, null, new ScopeAction(launchController, null, 4), 3);
                return Unit.INSTANCE;
            case 8:
                State composeState = (MutableState) this.firstArg;
                State functionState = (MutableState) this.secondArg;
                CancelSignal versionSource = (CancelSignal) this.thirdArg;
                // Both states and the third signal are read at run time, so each call sees their
                // current values.
                return new ComposeBinding((ComposeLambda) composeState.getValue(), (Function) functionState.getValue(), ((Number) versionSource.run()).intValue());
            case 9:
                ValueHolder valueHolder = (ValueHolder) this.firstArg;
                Controller controller = (Controller) this.secondArg;
                MediaItem mediaItem = (MediaItem) this.thirdArg;
                Selection selection = (Selection) valueHolder.getValue();
                // The same selection goes into the KeyIndexMap and the MediaSelection, paired with
                // the controller host's current source value.
                KeyIndexMap binding = new KeyIndexMap((SourceValue) ((StateSource) controller.host.host).getValue(), selection);
                return new MediaSelection(controller, selection, mediaItem, binding);
            case 10:
                MutableState mutableState5 = (MutableState) this.firstArg;
                MutableCounter mutableCounter = (MutableCounter) this.secondArg;
                MutableCounter mutableCounter2 = (MutableCounter) this.thirdArg;
                // An empty list means there is nothing to clear, and both counters stay unchanged.
                if (((List) mutableState5.getValue()).isEmpty()) {
                    return Unit.INSTANCE;
                }
                // Example: counters at 2 and 7 with a non-empty list become 3 and 0, and the list
                // becomes empty.
                mutableCounter.setIntValue(mutableCounter.getIntValue() + 1);
                mutableCounter2.setIntValue(0);
                mutableState5.setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ScrollAnchor scrollAnchor = (ScrollAnchor) this.firstArg;
                AnchorList scrollState = (AnchorList) this.secondArg;
                EntrySource itemSource = (EntrySource) this.thirdArg;
                if (scrollAnchor != null) {
                    // Moves by the anchor's index minus the current position; for example, index 8
                    // at position 5 scrolls by 3.
                    scrollState.scrollBy(scrollState.indexOf(scrollAnchor) - scrollState.currentPosition);
                }
                List collectFields = JsonFields.collectFields(scrollState, null, scrollState.currentPosition, null);
                IndexedItem indexedItem = (IndexedItem) CollectionHelpers.firstOrNull(collectFields);
                Integer valueOf = indexedItem != null ? indexedItem.key : null;
                // The key of the first collected item, or null if there is none, selects which
                // entries to fetch.
                List entries = itemSource.getEntries(valueOf);
                if (valueOf != null && (!entries.isEmpty())) {
                    IndexedItem indexedItem2 = (IndexedItem) CollectionHelpers.last(entries);
                    List remaining = CollectionHelpers.dropLast(entries);
                    // The last entry is rebuilt with its index, a null middle value and the key,
                    // and moved to the front; for example, entries a, b, c become c', a, b.
                    entries = CollectionHelpers.plus(ListUtils.listOf(new IndexedItem(indexedItem2.index, null, valueOf)), remaining);
                }
                // The collected fields come first, followed by the entries.
                return new ItemResult(CollectionHelpers.plus(collectFields, entries));
            case 12:
                ScopeProvider exportScope = (ScopeProvider) this.secondArg;
                MutableState mutableState6 = (MutableState) this.firstArg;
                Context exportContext = (Context) this.thirdArg;
                // Progress is reset to IDLE before the export coroutine is launched with the same
                // state and context.
                mutableState6.setValue(ProgressState.IDLE);
                CoroutineKt.launch(exportScope, null, new ExportAction(null, mutableState6, exportContext), 3);
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.thirdArg;
                MutableState mutableState8 = (MutableState) this.firstArg;
                MutableState mutableState9 = (MutableState) this.secondArg;
                context.getClass();
                // The value is read from the application context's preferences, so it does not
                // depend on which context was passed in.
                String savedUri = context.getApplicationContext().getSharedPreferences("deskimage_settings", 0)
                        .getString("media_save_location_tree_uri", null);
                Uri uri = null;
                // With no saved value, uri stays null, so the release is skipped and the branch
                // goes straight to clearing the key.
                if (savedUri != null) {
                    uri = Uri.parse(savedUri);
                }
                if (uri != null) {
                    try {
                        // 3 = read and write grant
                        context.getContentResolver().releasePersistableUriPermission(uri, 3);
                    } catch (Throwable e) {
                        // releasing is best effort
                    }
                }
                SharedPreferences sharedPreferences = context.getApplicationContext()
                        .getSharedPreferences("deskimage_settings", 0);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove("media_save_location_tree_uri");
                editor.apply();
                // The key is removed before currentSaveLocation is called, and the boolean state
                // is set false last.
                mutableState8.setValue(MediaStoreHelper.currentSaveLocation(context));
                mutableState9.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
