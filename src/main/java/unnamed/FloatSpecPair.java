/*
 * Immutable pairing of a nullable float value with an animation state.
 */
package unnamed;

public final class FloatSpecPair {
   public final Float value;
   public final AnimationState spec;

   public FloatSpecPair(Float value, AnimationState spec) {
      this.value = value;
      this.spec = spec;
   }
}
