/*
 * A callback whose kind selects its job on an owner. Kind 0 keeps the owner's ripple effect in
 * line with the current ripple configuration. Other kinds read that configuration and return the
 * default list.
 */
package unnamed;

public final class RenderTask implements CancelSignal {
   public final int kind;
   public final RenderOwner owner;

   public RenderTask(RenderOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      RenderOwner owner = this.owner;
      switch(kind) {
      case 0:
         RippleConfiguration configuration = (RippleConfiguration)CompositionLocals.currentValueOf(owner, RippleLocals.configurationKey);
         RippleEffect effect = owner.effect;
         // With no configuration, any existing effect is removed and cleared. With a configuration
         // and an existing effect, nothing changes.
         if (configuration == null) {
            if (effect != null) {
               owner.removeEffect(effect);
            }

            owner.effect = null;
         } else if (effect == null) {
            // The new effect receives a kind-1 task on the same owner, so that callback is routed
            // back through this class.
            RippleColor holder = new RippleColor(10, owner);
            RenderTask task = new RenderTask(owner, 1);
            ActorScope scope = owner.scope;
            boolean bounded = owner.bounded;
            float radius = owner.radius;
            RenderKey spec = SpecDefaults.defaultSpec;
            RippleEffect created = new RippleEffect(scope, bounded, radius, holder, task);
            owner.attachEffect(created);
            owner.effect = created;
         }

         return UnitValue.INSTANCE;
      default:
         RippleConfiguration current = (RippleConfiguration)CompositionLocals.currentValueOf(owner, RippleLocals.configurationKey);
         return ListUtils.DEFAULT;
      }
   }
}
