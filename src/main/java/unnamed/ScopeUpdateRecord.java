package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The restart scope of a composable's group. The caller stores the call to replay in block (or
 * computation); when state the group read changes, the runtime recomposes the group by running it
 * with the composer and the changed bits.
 */
public final class ScopeUpdateRecord extends RestartScope {
    public Function2 block;
    public int flags;
    public Object cancellation;
    /** The runtime's scope this record stands for, when made from the current one; invalidate recomposes it. */
    public androidx.compose.runtime.RecomposeScope runtimeScope;

    /** Makes the runtime's scope replay whatever block this record holds when it recomposes. */
    public static ScopeUpdateRecord replaying(ScopeUpdateScope scope) {
        ScopeUpdateRecord record = new ScopeUpdateRecord();
        scope.updateScope((composer, changed) -> {
            Function2 replay = record.block != null ? record.block : record.computation;
            if (replay != null) {
                replay.invoke(new Composer(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
        return record;
    }

    /** Asks the runtime to recompose this scope's group. */
    public void invalidate() {
        if (runtimeScope != null) {
            runtimeScope.invalidate();
        }
    }

    /** Whether a cancellation that is still active belongs to this scope. */
    public boolean hasActiveCancel() {
        return cancellation != null;
    }

    /** Releases the scope once its group leaves: it keeps no block or runtime scope after. */
    public void reset() {
        block = null;
        cancellation = null;
        runtimeScope = null;
    }

    /** The composition token of the pass that last recorded this scope's reads. */
    public int token;
    /** The states this scope read, each with the token of the pass that read it. */
    public ObjectIntMap instances;
    /** The derived states this scope read. */
    public ScopeMap derivedStates;
}
