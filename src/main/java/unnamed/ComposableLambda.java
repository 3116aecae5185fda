/*
 * Wraps a composable body so that each call runs inside a restart group keyed by key, and lets
 * that body be swapped later. Each invoke overload opens the group and records the composer's
 * current recompose scope. It then ORs slot bits into the caller's changed mask, depending on
 * whether the composer reports this lambda as changed, and checks the content's arity before
 * calling it. When endRestartGroup returns a scope, the overload stores a block that calls this
 * lambda again with the same arguments. update swaps the content and, when tracksScopes is set,
 * invalidates every scope recordScope has collected so they run the new body.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableLambda implements Function2, Function3, Settings, QuadFunction, Function5, Function6, Function7, Function8, Function9, Function10, Function11, Function12, Function13, Function14, Function15, Function16, Function17, Function18, Function19, Function20 {

    /**
     * Group key passed to startRestartGroup on every invoke path.
     */
    public final int key;
    /**
     * Gates both scope recording and the invalidation in update; when false, neither scope nor
     * pendingScopes is ever touched.
     */
    public final boolean tracksScopes;
    /**
     * Cast by each invoke to the interface of its arity after checkFunctionArity, so content must
     * implement the arity of every path it is called through.
     */
    public FunctionBase content;
    public ScopeUpdateRecord scope;
    /**
     * Scopes whose active cancellation differs from the tracked scope's; null until the first such
     * scope appears, and cleared by update.
     */
    public ArrayList pendingScopes;

    public ComposableLambda(int i, boolean z, FunctionBase function) {
        this.key = i;
        this.tracksScopes = z;
        this.content = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invokeInternal((Composer) obj, ((Number) obj2).intValue());
    }

    public final Object invokeInternal(Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int slotBits = composer.changed(this) ? AppGlobals.bitsForSlot(2, 0) : AppGlobals.bitsForSlot(1, 0);
        FunctionBase function = this.content;
        JsonFields.checkFunctionArity(2, function);
        Object result = ((Function2) function).invoke(composer, changed | slotBits);
        ScopeUpdateRecord endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The block refers back to this lambda's own invoke rather than to content, so a later
            // update is picked up when the scope reruns.
            endScope.block = new FunctionReference2(2, this, ComposableLambda.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invokeWithArg(obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final Object invokeWithArg(Object obj, Composer composer, int changed) {
        int slotBits;
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        if (composer.changed(this)) {
            slotBits = AppGlobals.bitsForSlot(2, 1);
        } else {
            slotBits = AppGlobals.bitsForSlot(1, 1);
        }
        int dirty = slotBits | changed;
        FunctionBase function = this.content;
        JsonFields.checkFunctionArity(3, function);
        Object result = ((Function3) function).invoke(obj, composer, dirty);
        ScopeUpdateRecord endScope = composer.endRestartGroup();
        if (endScope != null) {
            // Captures the caller's original changed value, not dirty, so the slot bits are
            // recomputed on the rerun.
            endScope.block = new InvokeRef(changed, 2, this, obj);
        }
        return result;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        return invokeWithTwoArgs(obj, obj2, (Composer) obj3, ((Number) obj4).intValue());
    }

    public final Object invokeWithTwoArgs(Object obj, Object obj2, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        this.recordScope(composer);
        int slotBits = composer.changed(this) ? AppGlobals.bitsForSlot(2, 2) : AppGlobals.bitsForSlot(1, 2);
        FunctionBase function = this.content;
        JsonFields.checkFunctionArity(4, function);
        Object result = ((QuadFunction) function).combine(obj, obj2, composer, changed | slotBits);
        ScopeUpdateRecord endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new ArgsCapture(this, obj, obj2, changed, 1);
        }
        return result;
    }

    /**
     * Sets the content a remembered lambda runs; when it is a new function, the scopes that ran
     * the old one are recomposed so they run the new one.
     */
    public final void update(FunctionBase function) {
        // An identical instance returns early, so re-supplying the same function never forces the
        // recorded scopes to recompose.
        if (this.content == function) {
            return;
        }
        this.content = function;
        if (this.tracksScopes) {
            if (this.scope != null) {
                // Each scope is invalidated once and then dropped; scopes recorded after this are
                // collected afresh by recordScope.
                this.scope.invalidate();
                this.scope = null;
            }
            if (this.pendingScopes != null) {
                for (Object pending : this.pendingScopes) {
                    ((ScopeUpdateRecord) pending).invalidate();
                }
                this.pendingScopes = null;
            }
        }
    }

    /**
     * Marks the current scope as used and records it; scopes that cannot replace the
     * tracked one are kept in {@link #pendingScopes}.
     */
    public final void recordScope(Composer composer) {
        if (this.tracksScopes) {
            ScopeUpdateRecord currentScope = composer.getRecomposeScope();
            if (currentScope != null) {
                // Sets bit 1 on the scope's flags before deciding where the scope is kept.
                currentScope.flags |= 1;
                ScopeUpdateRecord scopeUpdateRecord = this.scope;
                // The current scope replaces the tracked one if there is none, if it has no active
                // cancel, if it is the same scope, or if both share the same cancellation object.
                if (scopeUpdateRecord == null || !scopeUpdateRecord.hasActiveCancel() || scopeUpdateRecord == currentScope || DrawHelpers.equalsNullSafe(scopeUpdateRecord.cancellation, currentScope.cancellation)) {
                    this.scope = currentScope;
                    return;
                }
                ArrayList scopes = this.pendingScopes;
                if (scopes == null) {
                    ArrayList newScopes = new ArrayList();
                    newScopes.add(currentScope);
                    this.pendingScopes = newScopes;
                    return;
                }
                int size = scopes.size();
                for (int i = 0; i < size; i++) {
                    ScopeUpdateRecord pendingScope = (ScopeUpdateRecord) scopes.get(i);
                    // Reuses the first pending slot that passes the same test. Example: tracked A
                    // has cancel c1; B with c2 is stored as [B]; C with c2 then replaces B at
                    // index 0 instead of growing the list.
                    if (pendingScope == null || !pendingScope.hasActiveCancel() || pendingScope == currentScope || DrawHelpers.equalsNullSafe(pendingScope.cancellation, currentScope.cancellation)) {
                        scopes.set(i, currentScope);
                        return;
                    }
                }
                scopes.add(currentScope);
            }
        }
    }

    /** The content called with its scope, the composer and the changed bits. */
    public Object invokeWithScope(Object scope, cq composer, int changed) {
        return invoke(scope, composer, changed);
    }

    /** The three-argument invoke under its short name. */
    public Object c(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
