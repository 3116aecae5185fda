/*
 * Runs one of two deferred actions chosen by kind, reusing six untyped slots whose meaning depends
 * on kind. Kind 0 refreshes a KeyValueHolder with a binding, key, value and arguments, and resets
 * its listener when the binding or key changed. Any other kind starts location access: it asks for
 * fine and coarse location when neither is granted, and otherwise starts GPS tracking.
 */
package unnamed;

import android.content.Context;

public final class PermissionRequestTask implements CancelSignal {

    public final int kind;
    public final Object context;
    public final Object requester;
    public final Object granted;
    public final Object onGranted;
    public final Object onDenied;
    public final Object onRetry;

    public PermissionRequestTask(
            Object context,
            Object requester,
            Object granted,
            Object onGranted,
            Object onDenied,
            Object onRetry,
            int kind
    ) {
        this.kind = kind;
        this.context = context;
        this.requester = requester;
        this.granted = granted;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.instance;

        switch (kind) {
            case 0:
                KeyValueHolder state = (KeyValueHolder) context;
                ValueSaver descriptor = (ValueSaver) requester;
                Binding binding = (Binding) granted;
                String key = (String) onGranted;
                Object[] args = (Object[]) onRetry;

                boolean contentChanged = false;

                // The binding is compared by identity and the name with a null-safe equality; only
                // these two set contentChanged.
                if (state.binding != binding) {
                    state.binding = binding;
                    contentChanged = true;
                }

                if (!DrawHelpers.equalsNullSafe(state.name, key)) {
                    state.name = key;
                    contentChanged = true;
                }

                // Owner, value and args are overwritten on every call but do not count as a change
                // by themselves.
                state.owner = descriptor;
                state.value = onDenied;
                state.args = args;

                Listener validator = state.listener;
                // The old listener is cleared and dropped before notifyChanged, so that call runs
                // with the listener already null.
                if (validator != null && contentChanged) {
                    ((StrokeWrapper) validator).clear();
                    state.listener = null;
                    state.notifyChanged();
                }

                return unit;

            default:
                Context ctx = (Context) context;
                PermissionHost requester = (PermissionHost) this.requester;
                MutableCell isGranted = (MutableCell) granted;
                PermissionHost onGranted = (PermissionHost) this.onGranted;
                MutableCell onDenied = (MutableCell) this.onDenied;
                MutableCell onRetry = (MutableCell) this.onRetry;

                // The granted flag is reset to false first, on both branches below.
                isGranted.setValue(Boolean.FALSE);

                ctx.getClass();
                // A result of 0 means granted, so the request happens only when both checks fail;
                // holding either fine or coarse location alone is enough to start tracking.
                if (ctx.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0
                        && ctx.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0
                ) {
                    requester.requestPermissions(
                            new String[]{
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"
                            }
                    );
                } else {
                    DrawHelpers.startGpsTrackingWithPermission(ctx, onGranted, onDenied, onRetry);
                }

                return unit;
        }
    }

}
