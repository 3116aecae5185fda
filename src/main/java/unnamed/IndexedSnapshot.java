package unnamed;

/**
 * Keyframes over animation vectors (Compose's VectorizedKeyframesSpec): between two keyframe times
 * the value runs from the earlier keyframe to the later through the earlier one's easing; time 0
 * and the duration, where no keyframe is set, stand for the initial and target values.
 */
public final class IndexedSnapshot implements VectorizedSpec {
    public final IntList times;
    public final iv0 keyframes;
    public final int durationMillis;
    public final EasingCurve defaultEasing;

    public IndexedSnapshot(IntList times, iv0 keyframes, int durationMillis, EasingCurve defaultEasing) {
        this.times = times;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.defaultEasing = defaultEasing;
    }

    @Override
    public AnimationVector valueAt(long playTimeNanos, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        int time = (int) Math.max(0L, Math.min(durationMillis, playTimeNanos / 1_000_000L));
        KeyframeEntry exact = (KeyframeEntry) keyframes.get(time);
        if (exact != null) {
            return (AnimationVector) exact.value;
        }
        if (time >= durationMillis) {
            return target;
        }
        if (time <= 0) {
            return initial;
        }
        int index = 0;
        while (index < times.size - 2 && times.get(index + 1) <= time) {
            index++;
        }
        int start = times.get(index);
        int end = times.get(index + 1);
        KeyframeEntry from = (KeyframeEntry) keyframes.get(start);
        KeyframeEntry to = (KeyframeEntry) keyframes.get(end);
        AnimationVector startValue = from != null ? (AnimationVector) from.value : initial;
        AnimationVector endValue = to != null ? (AnimationVector) to.value : target;
        float fraction = (from != null ? from.easing : defaultEasing).ease((float) (time - start) / (end - start));
        AnimationVector out = initial.newVector();
        for (int i = 0, n = out.getSize(); i < n; i++) {
            out.set(i, startValue.get(i) + (endValue.get(i) - startValue.get(i)) * fraction);
        }
        return out;
    }

    @Override
    public long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return durationMillis * 1_000_000L;
    }
}
