/*
 * Gives a SessionStore that is always empty. `getMap` returns EmptyMap.instance, `size` and
 * `getCount` return 0, and `reset` does nothing. The `kind` field passed to the constructor
 * changes none of these results.
 */
package unnamed;

import java.util.Map;

public final class NullReportSource implements SessionStore {
    public final int kind;

    public NullReportSource(int i) {
        this.kind = i;
    }

    @Override
    public final Map getMap() {
        switch (this.kind) {
            default:
                return EmptyMap.instance;
        }
    }

    @Override
    public final void reset() {
        switch (this.kind) {
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    private final void clearState() {
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    private final void resetState() {
    }
}
