package unnamed;

/** Static helpers; here, advancing a running animation by one frame (Compose's doAnimationFrameWithScale), and the camera's control commands (a plain command, autofocus at a point). */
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

    /**
     * Sends operation, without parameters, through the connection's control session; true when the
     * camera answers OK (8193). label names the command in the log. Without a session nothing is sent.
     */
    public static boolean sendCommand(CacheRequest request, int operation, String label) {
        PtpIpClient session = CameraRegistry.INSTANCE.findSession(request.port, request.host);
        if (session == null) {
            AppLogger.log("nikon-control", label + " skipped because control session is unavailable host=" + request.host + ":" + request.port);
            return false;
        }
        PtpResponse response = PtpIpClient.sendCommandWithDefaults(session, operation, null, 1, 6000, 2);
        boolean success = response.ok || response.code == 8193;
        AppLogger.log("nikon-control", label + " success=" + success + " response=0x" + Integer.toString(response.code, 16) + " host=" + request.host + ":" + request.port);
        return success;
    }

    /**
     * Autofocus (AfDrive, 0x90C1) at a point of the live-view frame: with the point and the frame
     * size known, the focus area moves there first (ChangeAfArea, 0x9205, clamped into the frame).
     * The result is the autofocus answer's; a refused area is only logged.
     */
    public static boolean mapParams(CacheRequest request, Integer x, Integer y, Integer frameWidth, Integer frameHeight) {
        PtpIpClient session = CameraRegistry.INSTANCE.findSession(request.port, request.host);
        if (session == null) {
            AppLogger.log("nikon-control", "autofocus skipped because control session is unavailable host=" + request.host + ":" + request.port);
            return false;
        }
        String area = "--";
        if (x != null && y != null && frameWidth != null && frameHeight != null && frameWidth > 0 && frameHeight > 0) {
            int areaX = Math.max(0, Math.min(x, frameWidth - 1));
            int areaY = Math.max(0, Math.min(y, frameHeight - 1));
            area = "0x" + Integer.toString(session.sendCommand(0x9205, 1, 2000, ListUtils.listOf(areaX, areaY)).code, 16);
        }
        PtpResponse response = PtpIpClient.sendCommandWithDefaults(session, 0x90C1, null, 1, 4000, 2);
        boolean success = response.ok || response.code == 8193;
        AppLogger.log("nikon-control", "autofocus success=" + success + " areaResponse=" + area + " afResponse=0x" + Integer.toString(response.code, 16));
        return success;
    }

    /** Whether the context's job is still active, {@link CoroutineUtils#isActive} under this name. */
    public static boolean isActive(CoroutineContext context) {
        return CoroutineUtils.isActive(context);
    }

    /** Copies a running animation's value, last frame time and running flag into the animatable's state. */
    public static void syncAnimationState(TaskHandle handle, AnimatableState state) {
        state.state.setValue(handle.result.getValue());
        state.lastFrameTimeNanos = handle.startTime;
        state.running.setValue(handle.active.getValue());
    }
}
