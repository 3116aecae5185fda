package unnamed;

public final class FloatAnimationRunner {
   public final KeyframeMap timeline = new KeyframeMap();
   public int duration;
   /** The keyframes' total duration as the builder block sets it (the spec built from this runner reads it). */
   public int durationMillis = 300;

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

   /** Keyframe value at timeMillis ({@link #addKeyframe} as the Kotlin infix "value at time" is called). */
   public final KeyframeEntry at(Float value, int timeMillis) {
      return addKeyframe(value, timeMillis);
   }

}
