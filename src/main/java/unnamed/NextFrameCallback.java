package unnamed;

/** Runs on each later frame of an animation run: advances the run's handle (held in holder) to the frame time. */
public final class NextFrameCallback implements Function {
    public final FlowRef holder;
    public final float durationScale;
    public final TimelineSource animation;
    public final AnimationState state;
    public final Function block;

    public NextFrameCallback(FlowRef holder, float durationScale, TimelineSource animation, AnimationState state, Function block) {
        this.holder = holder;
        this.durationScale = durationScale;
        this.animation = animation;
        this.state = state;
        this.block = block;
    }

    @Override
    public Object apply(Object frameTime) {
        ParamMapper.updateAnimationFrame((TaskHandle) holder.value, (Long) frameTime, durationScale, animation, state, block);
        return Unit.instance;
    }
}
