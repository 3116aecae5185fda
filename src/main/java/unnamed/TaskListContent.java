/*
 * Composable content for a task list: a column holding a header with action buttons and a status
 * line, then either a placeholder or one row per task separated by dividers. The constructor
 * captures every input; invoke receives the composer and change flags, emits layout nodes and
 * groups, and returns UnitResult. Which buttons and which status text appear depends on
 * exportingCount, failedTasks, whether the task list is empty, and the total, pending and
 * completed counts.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class TaskListContent implements Function2 {
    public final List tasks;
    /**
     * Any positive value replaces the other buttons with the cancelColor button and takes priority
     * in the status text after the zero-total case.
     */
    public final int exportingCount;
    public final Context context;
    public final int failedTasks;
    /**
     * Passed with the context to the handler for the retryColor button and to each row's
     * TaskWrapper; a change to it rebuilds those handlers.
     */
    public final List retryCount;
    public final int totalCount;
    public final int pendingCount;
    public final int completedCount;

    public TaskListContent(List list, int i, Context context, int i2, List list2, int i3, int i4, int i5) {
        this.tasks = list;
        this.exportingCount = i;
        this.context = context;
        this.failedTasks = i2;
        this.retryCount = list2;
        this.totalCount = i3;
        this.pendingCount = i4;
        this.completedCount = i5;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CompositionWriter composer = (CompositionWriter) obj;
        int changedFlags = (Integer) obj2;
        // Bit 0, and whether the low two flag bits differ from 2, go to shouldExecute; when it
        // returns false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The outer column places its children 12 units apart.
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(1)), ControlSessionChecker.columnAlign, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocalValues();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier columnModifier = ModifierChains.materialize(composer, modifierRoot);
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            // Each layout node follows the same order: start a reusable node, create it when
            // inserting or reuse the existing one, then apply measure policy, locals, key hash and
            // modifier to that current node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeNodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalValues = ComposeNodeKeys.setLocalValues;
            ComposeNodeUpdater.set(composer, setLocalValues, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposeNodeUpdater.setHash(composer, columnHashValue, setKeyHash);
            NodeAction nodeAction = ComposeNodeKeys.nodeAction;
            ComposeNodeUpdater.run(composer, nodeAction);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposeNodeUpdater.set(composer, setModifier, columnModifier);

            // header row spanning the full width
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
            AlignmentKey alignmentKey = ControlSessionChecker.rowAlignment;
            Content headerPolicy = RowLayout.rowPolicy(ControlSessionChecker.spaceBetween, alignmentKey, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues headerLocals = composer.currentLocalValues();
            UiModifier headerModifier = ModifierChains.materialize(composer, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            ComposeNodeUpdater.set(composer, setLocalValues, headerLocals);
            LayoutHelper.applyKeyHash(headerHash, composer, setKeyHash, composer, nodeAction);
            ComposeNodeUpdater.set(composer, setModifier, headerModifier);
            ComposeNodeUpdater.rowContent(composer, 54);

            // row holding the action buttons and the status text
            Content actionsPolicy = RowLayout.rowPolicy(new SpacedArrangement(7.0F, true, new AlignmentLambda(1)), alignmentKey, composer, 54);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues actionsLocals = composer.currentLocalValues();
            UiModifier actionsModifier = ModifierChains.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setMeasurePolicy, actionsPolicy);
            ComposeNodeUpdater.set(composer, setLocalValues, actionsLocals);
            LayoutHelper.applyKeyHash(actionsHash, composer, setKeyHash, composer, nodeAction);
            ComposeNodeUpdater.set(composer, setModifier, actionsModifier);
            final List taskList = this.tasks;
            final int exportingCount = this.exportingCount;
            final Context context = this.context;
            final List retryCount = this.retryCount;
            // Sentinel meaning nothing has been remembered yet in the current slot.
            EmptyMarker empty = ComposerConstants.EMPTY;

            // While exporting, only the cancelColor button shows; otherwise the retryColor button
            // needs failed tasks and the clearColor button needs a non-empty list.
            if (exportingCount > 0) {
                composer.startReplaceGroup(-1287142024);
                long cancelColor = AppColors.INSTANCE.cancelColor;
                // The handler is rebuilt only when the context changed or nothing is stored yet;
                // otherwise the remembered instance is reused, so the button keeps the same
                // callback object.
                boolean z2 = composer.changed(context);
                Object next = composer.rememberedValue();
                if (z2 || next == empty) {
                    next = new ContextAction(context, 1);
                    composer.updateRememberedValue(next);
                }
                ListRenderer.actionButton("\u53d6\u6d88", cancelColor, (ClickHandler) next, composer, 6);
                composer.end(false);
            } else {
                // Every branch opens its own replace group with a distinct key and closes it, even
                // when it emits nothing, so start and end calls stay paired on every path.
                composer.startReplaceGroup(-1286828025);
                if (this.failedTasks > 0) {
                    composer.startReplaceGroup(-1286783757);
                    long retryColor = AppColors.INSTANCE.retryColor;
                    // A bitwise OR is used so that both changed calls always run.
                    boolean z3 = composer.changed(context) | composer.changed(retryCount);
                    Object next = composer.rememberedValue();
                    if (z3 || next == empty) {
                        next = new TaskDispatcher(8, context, retryCount);
                        composer.updateRememberedValue(next);
                    }
                    ListRenderer.actionButton("\u5168\u90e8\u91cd\u8bd5", retryColor, (ClickHandler) next, composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1286464705);
                    composer.end(false);
                }
                if (!taskList.isEmpty()) {
                    composer.startReplaceGroup(-1286402147);
                    long clearColor = AppColors.INSTANCE.clearColor;
                    boolean z2 = composer.changed(context);
                    Object next = composer.rememberedValue();
                    if (z2 || next == empty) {
                        next = new ContextAction(context, 2);
                        composer.updateRememberedValue(next);
                    }
                    ListRenderer.actionButton("\u6e05\u7a7a", clearColor, (ClickHandler) next, composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1286092705);
                    composer.end(false);
                }
                composer.end(false);
            }

            // Status priority is no tasks, then exporting count, then pending count, then
            // completed over total; e.g. total 5, exporting 0, pending 0 and completed 3 give
            // "3/5" plus a suffix.
            int totalCount = this.totalCount;
            String status;
            if (totalCount == 0) {
                status = "\u6682\u65e0\u4efb\u52a1";
            } else if (exportingCount > 0) {
                status = exportingCount + " \u4e2a\u5bfc\u51fa\u4e2d";
            } else {
                int pendingCount = this.pendingCount;
                status = pendingCount > 0 ? pendingCount + " \u4e2a\u5f85\u5904\u7406" : this.completedCount + "/" + totalCount + " \u5df2\u5b8c\u6210";
            }
            ListRenderer.statusText(status, composer, 0);
            // These two ends pair with the reusable nodes started for the actions row and the
            // header row, in reverse order of opening.
            composer.end(true);
            composer.end(true);

            // An empty list shows the placeholder instead of rows, inside its own replace group.
            if (taskList.isEmpty()) {
                composer.startReplaceGroup(1822382676);
                ListRenderer.emptyPlaceholder(composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1822475738);
                Iterator iterator = taskList.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object taskObj = iterator.next();
                    final int nextIndex = index + 1;
                    // The index goes negative only after int overflow, which is handed to
                    // Errors.throwIndexOverflow.
                    if (index < 0) {
                        Errors.throwIndexOverflow();
                        throw null;
                    }
                    TransferTask task = (TransferTask) taskObj;
                    // The row's main handler depends on context, task and retryCount, while the
                    // second one below depends only on the task, so each is rebuilt only when its
                    // own inputs change.
                    boolean z = composer.changed(context) | composer.changedInstance(task) | composer.changed(retryCount);
                    Object next = composer.rememberedValue();
                    if (z || next == empty) {
                        next = new TaskWrapper(context, task, retryCount, 5);
                        composer.updateRememberedValue(next);
                    }
                    ClickHandler aVar = (ClickHandler) next;
                    boolean changedTask = composer.changedInstance(task);
                    Object next2 = composer.rememberedValue();
                    if (changedTask || next2 == empty) {
                        next2 = new CancelCheck(task, 0);
                        composer.updateRememberedValue(next2);
                    }
                    ListRenderer.taskRow(task, aVar, (ClickHandler) next2, composer, 0);
                    // A divider follows every row but the last; e.g. three tasks get dividers
                    // after indices 0 and 1. Both branches open a group that is closed just below,
                    // so the group nesting stays balanced.
                    if (index != taskList.size() - 1) {
                        composer.startReplaceGroup(-213015475);
                        DrawHelpers.divider(null, composer, 0, 1);
                    } else {
                        composer.startReplaceGroup(1986467362);
                    }
                    composer.end(false);
                    index = nextIndex;
                }
                composer.end(false);
            }
            // Closes the outer column node opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
