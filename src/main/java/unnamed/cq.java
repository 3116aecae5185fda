package unnamed;

/**
 * The composer under its short name, the supertype of {@link Composer}: the short calls name the
 * same operations (S shouldExecute, P rememberedValue, j0 updateRememberedValue, a0
 * startReplaceGroup, p end, V skipToGroupEnd, h changedInstance, f/g/d changed, j consume, l the
 * composition locals (also under currentLocalMap, localMap, currentLocals, currentLocalValues,
 * getCompositionLocals), d0 startReusableNode, k createNode, m0 useNode); the fields S and inserting
 * say whether the composer is inserting, T, compoundKeyHash, compositeKeyHash, contextHash, compoundHash and compoundKey are the compound key
 * hash; the composer keeps them current.
 */
public abstract class cq implements CompositionReader {
    public boolean S;
    public boolean inserting;
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long contextHash;
    public long compoundHash;
    public long compoundKey;

    public abstract boolean changed(Object value);

    public abstract boolean changed(boolean value);

    public abstract boolean changed(int value);

    public abstract boolean changed(long value);

    public abstract boolean changed(float value);

    public abstract boolean changed(double value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedWith(Object value);

    public abstract boolean changedValue(Object value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedFlag(boolean value);

    public abstract boolean changedLong(long value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean shouldExecute(int flags, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract void startReplaceGroup(int key);

    public abstract void startReplaceableGroup(int key);

    public abstract void startGroup(int key);

    public abstract void endReplaceGroup();

    public abstract void endReplaceableGroup();

    public abstract void end(boolean isNode);

    public abstract void endGroup(boolean isNode);

    public abstract Composer startRestartGroup(int key);

    public abstract ScopeUpdateRecord endRestartGroup();

    public abstract ScopeUpdateRecord getRecomposeScope();

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    public abstract void startNode();

    public abstract void startReusableNode();

    public abstract void createNode(ClickHandler factory);

    public abstract void useNode();

    public abstract void endNode();

    /** Ends the current node (isNode) or group. */
    public abstract void endNode(boolean isNode);

    public abstract boolean getInserting();

    public abstract boolean getSkipping();

    public abstract int getCompoundKeyHash();

    public abstract Object consume(Object local);

    public abstract z31 currentCompositionLocalMap();

    /** Runs block with the current node and value when the composer's changes are applied. */
    public abstract void apply(Object value, Function2 block);

    public final boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final Object P() {
        return rememberedValue();
    }

    public final void j0(Object value) {
        updateRememberedValue(value);
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final z31 l() {
        return currentCompositionLocalMap();
    }

    public final z31 getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public final z31 currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final z31 localMap() {
        return currentCompositionLocalMap();
    }

    public final z31 currentLocals() {
        return currentCompositionLocalMap();
    }

    public final z31 currentLocalValues() {
        return currentCompositionLocalMap();
    }

    public final z31 getCompositionLocals() {
        return currentCompositionLocalMap();
    }

    public final void d0() {
        startReusableNode();
    }

    /** Creates the current node with factory, a {@link ClickHandler}. */
    public final void k(Object factory) {
        createNode((ClickHandler) factory);
    }

    public final void m0() {
        useNode();
    }

    /** startRestartGroup under its short name. */
    public final Composer b0(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup under its short name. */
    public final ScopeUpdateRecord t() {
        return endRestartGroup();
    }
}
