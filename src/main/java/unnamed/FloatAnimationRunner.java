package unnamed;

public final class FloatAnimationRunner {
   public final KeyframeMap timeline = new KeyframeMap();
   public int duration;

   /**
    * Default duration is 300 ms.
    */
   public FloatAnimationRunner() {
      this.duration = 300;
   }

   /**
    * Replaces any keyframe already set at the same time.
    */
   public final KeyframeEntry addKeyframe(Float value, int timeMillis) {
      KeyframeEntry entry = new KeyframeEntry(value, TweenDefaults.defaultEasing);
      this.timeline.set(timeMillis, entry);
      return entry;
   }

}
