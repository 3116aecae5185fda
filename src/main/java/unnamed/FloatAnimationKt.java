/*
 * Composable helpers that animate a value toward a target and expose its current value as
 * read-only state. The entry points choose a converter and spec, then floatAnimationCore remembers
 * a result cell, a Painter built from the target, a listener cell, a spec cell and a channel. A
 * side effect runs a TaskDispatcher built from the channel and target, and a launched effect keyed
 * on the channel runs an AnimateValueJob built from the channel, painter and cells. Remembered
 * values are read back in call order, so the sequence of remember calls must stay the same on
 * every composition.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class FloatAnimationKt {
   public static final FloatSpec defaultSpec;

   /**
    * Defaults bit 8 makes the core drop any threshold, so dp animations get none.
    */
   public static final ReadOnlyState floatAnimation(float value, RenderKey spec, String label, Composer composer) {
      return floatAnimationCore(new Dp(value), AnimationFactory.dpConverter, spec, null, label, composer, 24576, 8);
   }

   public static final ReadOnlyState floatAnimationWithState(float value, FloatSpecHolder spec, String label, Composer composer, int flags) {
      Float threshold = 0.01F;
      // Only the shared default spec, compared by identity, is replaced with a remembered spring
      // using threshold 0.01; each branch opens its own group so their slots stay apart.
      if (spec == FloatAnimationKt.defaultSpec) {
         composer.startGroup(1144089983);
         boolean changed = composer.changed(0.01F);
         Object o = composer.rememberedValue();
         if (changed || o == Composables.EMPTY) {
            o = AnimationFactory.spring(0.0F, 0.0F, threshold, 3);
            composer.updateRememberedValue(o);
         }

         spec = (FloatSpec)o;
         composer.endGroup(false);
      } else {
         composer.startGroup(1144199909);
         composer.endGroup(false);
      }

      // Flags are remapped for the core, e.g. flags 4 gives (4 & 14) | (32 & 57344) = 4.
      return floatAnimationCore(value, AnimationFactory.floatConverter, spec, threshold, label, composer, flags & 14 | flags << 3 & 57344, 0);
   }

   public static final ReadOnlyState floatAnimationCore(Object target, ListenerPair converter, AnimationSpec spec, Float threshold, String label, Composer composer, int flags, int defaults) {
      if ((defaults & 8) != 0) {
         threshold = null;
      }

      Object storedCell = composer.rememberedValue();
      EmptyMarker emptyMarker = Composables.EMPTY;
      if (storedCell == emptyMarker) {
         storedCell = ComposerOps.createMutableCell(null);
         composer.updateRememberedValue(storedCell);
      }

      MutableCell stateCell = (MutableCell)storedCell;
      Object storedPainter = composer.rememberedValue();
      if (storedPainter == emptyMarker) {
         storedPainter = new Painter(target, converter, threshold);
         composer.updateRememberedValue(storedPainter);
      }

      Painter painter = (Painter)storedPainter;
      MutableCell listenerCell = ComposerOps.rememberMutableCell(null, composer);
      // A spring spec gets the threshold applied when it differs from the given one
      if (threshold != null && spec instanceof FloatSpec) {
         FloatSpec fm = (FloatSpec)spec;
         // Damping and stiffness are kept, and an equal threshold leaves the given spec untouched.
         if (!DrawHelpers.equalsNullSafe(fm.visibilityThreshold, threshold)) {
            float dampingRatio = fm.dampingRatio;
            float stiffness = fm.stiffness;
            spec = new FloatSpec(dampingRatio, stiffness, threshold);
         }
      }

      MutableCell specCell = ComposerOps.rememberMutableCell(spec, composer);
      Object storedChannel = composer.rememberedValue();
      if (storedChannel == emptyMarker) {
         storedChannel = DrawHelpers.createChannel(-1, 6, null);
         composer.updateRememberedValue(storedChannel);
      }

      ReceiveChannel channel = (ReceiveChannel)storedChannel;
      // E.g. with flags 4, (4 & 14) ^ 6 = 2 is not above 4, so changed(target) is skipped, but 4 &
      // 6 = 4 forces the result to true.
      boolean targetChanged = composer.changed(channel) | ((flags & 14 ^ 6) > 4 && composer.changed(target) || (flags & 6) == 4);
      Object storedSend = composer.rememberedValue();
      if (targetChanged || storedSend == emptyMarker) {
         storedSend = new TaskDispatcher(0, channel, target);
         composer.updateRememberedValue(storedSend);
      }

      DrawModifierNode.sideEffect((Function0)storedSend, composer);
      boolean inputsChanged = composer.changed(channel) | composer.changed(painter) | composer.changedInstance(specCell) | composer.changedInstance(listenerCell);
      Object storedJob = composer.rememberedValue();
      if (inputsChanged || storedJob == emptyMarker) {
         AnimateValueJob job = new AnimateValueJob(channel, painter, specCell, listenerCell, null);
         composer.updateRememberedValue(job);
         storedJob = job;
      }

      DrawModifierNode.launchedEffect(composer, (Function2)storedJob, channel);
      ReadOnlyState current = (ReadOnlyState)stateCell.getValue();
      // A non-null value in the result cell takes precedence over the painter's own state.
      return current == null ? painter.state : current;
   }

   static {
      // floatAnimationWithState tests against this instance by identity.
      defaultSpec = AnimationFactory.spring(0.0F, 0.0F, null, 7);
      LinkedHashMap registry = ConfigStore.entries;
      Dp value = new Dp(0.4F);
      AnimationFactory.spring(0.0F, 0.0F, value, 3);
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(1.0F);
   }
}
