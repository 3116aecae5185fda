package unnamed;

import java.util.Set;

/**
 * Coroutine body shared by three toggles; {@link #label} picks the variant.
 *
 * <ul>
 *   <li>{@code 0}: sets the cell to {@code false} when not {@link #enabled}.</li>
 *   <li>{@code 1}: passes the cell's value, or {@code false} when not
 *       {@link #enabled}, to {@link ConnectionRegistry#setMovieMode(boolean)}.</li>
 *   <li>otherwise: sends "start-movie" or "stop-movie" through the request
 *       and returns the result.</li>
 * </ul>
 */
public final class MovieToggleCoroutine extends CoroutineBlock implements BinaryFunction {

    /** Selects which of the three bodies runs. */
    public final int label;

    /** Captured flag read by every variant. */
    public final boolean enabled;

    /** Captured target: a {@link MutableCell} (variants 0 and 1) or a {@link CacheRequest}. */
    public final Object receiver;

    public MovieToggleCoroutine(boolean enabled, Object receiver, ResumeHandle continuation, int label) {
        // The arity passed up is 2, matching the scope and continuation that invoke takes.
        super(2, continuation);
        this.label = label;
        this.enabled = enabled;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int label = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        ScopeProvider scopeProvider = (ScopeProvider) scope;
        ResumeHandle continuation2 = (ResumeHandle) continuation;
        // Variants 0 and 1 discard the body's result and return the unit value, while the default
        // passes the body's result back to the caller.
        switch (label) {
            case 0:
                ((MovieToggleCoroutine) create(continuation2, scopeProvider)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MovieToggleCoroutine) create(continuation2, scopeProvider)).invokeSuspend(unit);
                return unit;
            default:
                return ((MovieToggleCoroutine) create(continuation2, scopeProvider)).invokeSuspend(unit);
        }
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object obj) {
        int label = this.label;
        Object receiver = this.receiver;
        boolean enabled = this.enabled;
        switch (label) {
            case 0:
                return new MovieToggleCoroutine(enabled, (MutableCell) receiver, continuation, 0);
            case 1:
                return new MovieToggleCoroutine(enabled, (MutableCell) receiver, continuation, 1);
            default:
                // Any label other than 0 or 1 is stored as 2, and the receiver must then be a
                // CacheRequest or the cast throws.
                return new MovieToggleCoroutine(enabled, (CacheRequest) receiver, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int label = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        boolean enabled = this.enabled;
        switch (label) {
            case 0:
                // A failed resume result is rethrown here, before any cell or request is touched.
                ResultUtils.throwOnFailure(obj);
                // Clears the cell when not enabled.
                if (!enabled) {
                    MutableCell cell = (MutableCell) receiver;
                    Set chipKeySet = CameraComponents.ChipKeySet;
                    cell.setValue(false);
                }
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                // Forwards the cell's current value, or false when not enabled.
                ConnectionRegistry registry = ConnectionRegistry.INSTANCE;
                boolean writeBack;
                if (enabled) {
                    ReadOnlyState state = (MutableCell) receiver;
                    Set chipKeySet2 = CameraComponents.ChipKeySet;
                    // Unboxing throws if the cell holds null, so the cell must always hold a
                    // Boolean.
                    writeBack = (Boolean) state.getValue();
                } else {
                    writeBack = false;
                }
                ConnectionRegistry.setMovieMode(writeBack);
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                // Starts the movie when enabled, stops it otherwise; returns the command result.
                CacheRequest request = (CacheRequest) receiver;
                boolean writeBack2;
                if (enabled) {
                    // Calling getClass on the request throws at once when the receiver is null.
                    request.getClass();
                    // Start and stop use neighbouring codes, 37386 and 37387.
                    writeBack2 = ParamMapper.sendCommand(request, 37386, "start-movie");
                } else {
                    request.getClass();
                    writeBack2 = ParamMapper.sendCommand(request, 37387, "stop-movie");
                }
                return writeBack2;
        }
    }
}
