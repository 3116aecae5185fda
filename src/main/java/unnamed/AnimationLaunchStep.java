/*
 * Starts an animation run when invoked with a frame time. It builds a TaskHandle from the spec's
 * info and current value, passing the frame time twice, and advances it once through
 * ParamMapper.updateAnimationFrame. It then stores the handle in the shared FlowRef.
 */
package unnamed;

public final class AnimationLaunchStep implements Function {
    public final AnimationState typeConverter;
    public final float startValue;
    public final Config clock;
    public final Object key;
    public final FlowRef stateHolder;
    public final TimelineSource animationSpec;
    public final Function continuation;

    public AnimationLaunchStep(FlowRef flowRef, Object obj, TimelineSource timelineSource, Config clock, AnimationState animationState, float f, Function function) {
        this.stateHolder = flowRef;
        this.key = obj;
        this.animationSpec = timelineSource;
        this.clock = clock;
        this.typeConverter = animationState;
        this.startValue = f;
        this.continuation = function;
    }

    @Override // unnamed.Function
    public final Object apply(Object obj) {
        // The argument must be a Long: any other type throws ClassCastException and null throws
        // NullPointerException.
        long frameTime = ((Long) obj).longValue();
        TimelineSource timelineSource = this.animationSpec;
        ListenerPair info = timelineSource.getInfo();
        Object value = timelineSource.getCurrent();
        AnimationState animationState = this.typeConverter;
        AnimationCallback annotationTag = new AnimationCallback(1, animationState);
        TaskHandle taskHandle = new TaskHandle(this.key, info, this.clock, frameTime, value, frameTime, annotationTag);
        ParamMapper.updateAnimationFrame(taskHandle, frameTime, this.startValue, timelineSource, animationState, this.continuation);
        // The handle is published only after its first frame update has run.
        this.stateHolder.value = taskHandle;
        return Unit.instance;
    }
}
