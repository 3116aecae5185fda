package unnamed;

/** The host of the suspend function whose frame is SuspendStateMachine; no file shows its steps, so execute waits its time and returns (plainest form). */
public class SuspendHost {
    /** Saves its arguments in a frame, suspends for timeMillis and returns Unit; re-entered with that frame, it goes on after the wait. */
    public static Object execute(SuspendHost host, FlowRef first, MutableFloat second, Pipeline third, FlowRef fourth, long timeMillis, Continuation continuation) {
        SuspendStateMachine frame;
        if (continuation instanceof SuspendStateMachine && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(continuation);
            frame.owner = host;
            frame.firstState = first;
            frame.secondState = second;
            frame.thirdState = third;
            frame.fourthState = fourth;
        }
        if (frame.label == 0) {
            frame.label = 1;
            Object waited = Delays.delay(timeMillis, frame);
            if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return waited;
            }
        } else {
            ResultUtils.throwOnFailure(frame.result);
        }
        return Unit.INSTANCE;
    }
}
