package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer that composable code calls: it hands every call to the Compose runtime's own
 * composer (groups, remembered slots, nodes, composition locals, restart scopes), so composition,
 * remembering and recomposition are the runtime's.
 */
public class Composer extends CompositionWriter {
    public final androidx.compose.runtime.Composer real;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** Brings the inserting and key-hash fields up to the runtime composer's state. */
    private void sync() {
        S = inserting = real.getInserting();
        T = compoundKeyHash = compositeKeyHash = contextHash = compoundHash = compoundKey = real.getCompoundKeyHash();
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(boolean value) {
        return real.changed(value);
    }

    public boolean changed(int value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(float value) {
        return real.changed(value);
    }

    public boolean changed(double value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public boolean changedWith(Object value) {
        return real.changed(value);
    }

    public boolean changedValue(Object value) {
        return real.changed(value);
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public boolean changedFlag(boolean value) {
        return real.changed(value);
    }

    public boolean changedLong(long value) {
        return real.changed(value);
    }

    /** The value remembered in the current slot, or {@link ComposerConstants#EMPTY} when none is. */
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerConstants.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    /** Whether the group's body runs: flags are the caller's changed bits, parametersChanged their verdict. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    public void startGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    /** Ends the current node (isNode) or group. */
    public void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** Ends a restart group; the scope it returns replays the group's call when state it read changes. */
    public ScopeUpdateRecord endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : ScopeUpdateRecord.replaying(scope);
    }

    public ScopeUpdateRecord getRecomposeScope() {
        androidx.compose.runtime.RecomposeScope scope = real.getRecomposeScope();
        if (scope == null) {
            return null;
        }
        ScopeUpdateRecord record = new ScopeUpdateRecord();
        record.runtimeScope = scope;
        return record;
    }

    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public void startNode() {
        real.startNode();
        sync();
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    /** Creates the current node from factory (when inserting). */
    public void createNode(ClickHandler factory) {
        real.createNode(() -> factory.call());
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }

    /** Ends the current node (isNode) or group, as end(isNode) does. */
    public void endNode(boolean isNode) {
        end(isNode);
    }

    public void endNode() {
        real.endNode();
        sync();
    }

    public boolean getInserting() {
        return real.getInserting();
    }

    public boolean getSkipping() {
        return real.getSkipping();
    }

    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    /** The local's value here; a flattened local is read as the runtime local it wraps. */
    public Object consume(Object local) {
        return real.consume(ProvidableLocal.runtimeLocal(local));
    }

    public z31 currentCompositionLocalMap() {
        return new RuntimeLocalMap(real.getCurrentCompositionLocalMap());
    }

    public void apply(Object value, Function2 block) {
        real.apply(value, (node, v) -> {
            block.invoke(node, v);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The coroutine context the composition applies its changes in (rememberCoroutineScope's default). */
    public Object m() {
        return real.getApplyCoroutineContext();
    }

    /** Starts a group kept under dataKey (its slots move with the key). */
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    /** The composition's groups and slots as a slot table, read off the runtime's composition data. */
    public SlotTable slotTable() {
        SlotTable table = new SlotTable();
        table.addGroups(real.getCompositionData().getCompositionGroups(), -1);
        return table;
    }

    /** The slot path in the compositions enclosing this one: the runtime hands no parent composition out, so none. */
    public java.util.List extraSlots() {
        return EmptyList.INSTANCE;
    }

    /** endReplaceableGroup as ComposeStateHolder calls it, with a flag that the runtime's end does not take. */
    public void endReplaceableGroup(boolean unused) {
        endReplaceableGroup();
    }
    /** {@link #shouldExecute} under the name a lazy item's content calls it by. */
    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** The frame a nested composition runs in (see TaskWrapper kind 3). */
    public ComposerFrame frame = new ComposerFrame();
    /** The owner a nested composition swaps in. */
    public ComposerOwner owner;
    /** The slot buffer a nested composition clears while it runs. */
    public int[] slots;
    /** The slot handler a nested composition clears while it runs. */
    public SlotHandler handler;
}
