package unnamed;

/** Static helpers; here, advancing a running animation by one frame (Compose's doAnimationFrameWithScale). */
public final class ParamMapper {
    private ParamMapper() {
    }

    /**
     * Moves the animation scope to the frame: the play time is the time since the run started
     * divided by the duration scale (a scale of 0 jumps to the end), value and velocity are read
     * off the animation at it, the run stops once the animation has reached its end, the state
     * takes the scope's values, and block runs with the scope.
     */
    public static void updateAnimationFrame(TaskHandle scope, long frameTimeNanos, float durationScale, TimelineSource animation, AnimationState state, Function block) {
        // TaskHandle keeps the run's start time in id, the last frame time in startTime and the
        // finished time in lastTime.
        long playTimeNanos = durationScale == 0f ? animation.getEndTime() : (long) ((frameTimeNanos - scope.id) / durationScale);
        scope.startTime = frameTimeNanos;
        scope.result.setValue(animation.getAt(playTimeNanos));
        scope.config = animation.getFrame(playTimeNanos);
        if (animation.hasReached(playTimeNanos)) {
            scope.lastTime = frameTimeNanos;
            scope.active.setValue(Boolean.FALSE);
        }
        state.valueState.setValue(scope.result.getValue());
        state.velocityVector = CloseableKt.copy(scope.config);
        state.lastFrameTimeNanos = scope.startTime;
        state.finishedTimeNanos = scope.lastTime;
        state.isRunning = (Boolean) scope.active.getValue();
        block.apply(scope);
    }

    /** Whether the context's job is still active, {@link CoroutineUtils#isActive} under this name. */
    public static boolean isActive(CoroutineContext context) {
        return CoroutineUtils.isActive(context);
    }
}
