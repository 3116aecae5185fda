/*
 * A single Function2 type whose fixed id selects one of many unrelated two-argument functions.
 * They cover composable preview and placeholder calls, a layout offset, folding and joining of
 * context elements, and saver functions that turn state objects into lists or maps. invoke casts
 * its arguments to the types each case expects, so a mismatched id and argument pair throws
 * ClassCastException. Any id not matched by a case, including values above 27, goes to the default
 * branch.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LambdaDispatcher implements Function2 {
   public final int id;

   public LambdaDispatcher(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      switch (id) {
      case 0: {
         Composer composer = (Composer) first;
         UpdateScreens.UpdatePreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 1: {
         int size = (Integer) first;
         // Left-to-right gives 0 and otherwise the full size. For example, size 10 gives (1 - 1) *
         // 5 = 0 for Ltr and (1 + 1) * 5 = 10 otherwise.
         return Math.round((1.0F + ((LayoutDirection) second == LayoutDirection.Ltr ? -1.0F : 1.0F)) * (size / 2.0F));
      }
      case 2: {
         String text = (String) first;
         ContextElement element = (ContextElement) second;
         // Folds elements into a comma-separated string. For example, "" and A gives "A", then "A"
         // and B gives "A, B".
         return text.length() == 0 ? element.toString() : text + ", " + element;
      }
      case 3: {
         Composer composer = (Composer) first;
         int changed = (Integer) second;
         // Bit 0 of changed, and whether its low two bits are not 2, decide whether the body runs.
         // Otherwise the group is skipped.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UpdateScreens.showCaption("\u6b63\u5728\u68c0\u67e5\u65b0\u7248\u672c", composer, 6);
            // The version name comes from the Context provided through LocalContext.
            UpdateScreens.showFootnote("\u5f53\u524d\u7248\u672c v" + UpdateScreens.getAppVersionName((Context) composer.consume(CompositionLocalsKt.LocalContext))
                  + "\uff0c\u6b63\u5728\u8fde\u63a5\u66f4\u65b0\u670d\u52a1\uff0c\u8bf7\u7a0d\u5019\u3002",
                  composer, 0);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 4: {
         Composer composer = (Composer) first;
         int changed = (Integer) second;
         // This body is empty, so the case only skips the group when told not to run.
         if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 5: {
         TaskContext accumulated = (TaskContext) first;
         ContextElement element = (ContextElement) second;
         TaskContext combined = element;
         // Any element with the same key is removed from the accumulated context first. If nothing
         // else remains, the element alone is the result.
         TaskContext remaining = accumulated.findNode(element.getKey());
         i00 empty = EmptyContext.INSTANCE;
         if (remaining != empty) {
            CoroutineContextKey key = BaseDispatcher.KEY;
            InterceptorElement interceptor = (InterceptorElement) remaining.getElement(key);
            // The interceptor keyed by BaseDispatcher.KEY is always placed as the outer first part
            // of the result. Other elements go inside it, with the new element ahead of the rest.
            if (interceptor == null) {
               combined = new CombinedModifier(element, remaining);
            } else {
               TaskContext rest = remaining.findNode(key);
               if (rest == empty) {
                  combined = new CombinedModifier(interceptor, combined);
               } else {
                  combined = new CombinedModifier(interceptor, new CombinedModifier(element, rest));
               }
            }
         }
         return combined;
      }
      case 6:
         return ((TaskContext) first).plus((ContextElement) second);
      case 7:
         return ((TaskContext) first).plus((ContextElement) second);
      case 8:
         // Returns the first argument unchanged, only cast to Boolean.
         return (Boolean) first;
      case 9: {
         Object[] values = new Object[3];
         PagerScrollState spec = (PagerScrollState) second;
         values[0] = spec.currentPage();
         // The offset fraction is clamped, so 0.7 is saved as 0.5.
         values[1] = KotlinHelpers.coerceIn(spec.currentPageOffsetFraction(), -0.5F, 0.5F);
         values[2] = spec.layoutInfo.totalItemCount;
         return ListBuilders.mutableListOf(values);
      }
      case 10: {
         Composer composer = (Composer) first;
         GalleryComposables.showPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 11: {
         Composer composer = (Composer) first;
         GalleryComposables.showRetry(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 12: {
         Composer composer = (Composer) first;
         GalleryComposables.showBottomHint(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 13: {
         Integer[] values = new Integer[2];
         IntPairState state = (IntPairState) second;
         values[0] = state.getFirst();
         values[1] = state.getSecond();
         return ListBuilders.mutableListOf(values);
      }
      case 14: {
         Map saved = ((SaveableRegistry) second).performSave();
         // An empty save yields null instead of an empty map.
         return !saved.isEmpty() ? saved : null;
      }
      case 15: {
         Composer composer = (Composer) first;
         ScreenPreviews.MainPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 16: {
         Composer composer = (Composer) first;
         ScreenPreviews.DetailPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      case 17: {
         int count = (Integer) first;
         // Increments the count, for example 4 becomes 5.
         return count + 1;
      }
      case 18: {
         StateHolderStore store = (StateHolderStore) second;
         Map savedStates = store.savedStates;
         OpenHashMap registries = store.registries;
         Object[] keys = registries.keys;
         Object[] values = registries.values;
         long[] metadata = registries.metadata;
         // Walk the occupied slots of the registry table, eight per metadata word
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long word = metadata[group];
               // A word is skipped when every byte has top bits 10, which means no slot in it can
               // be occupied.
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // This gives 8 slots for every group before the last and 7 for the last, since
                  // only group == lastGroup makes the shifted value 1.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                     // A low byte below 128 marks an occupied slot. Shifting the word by 8 moves
                     // the next slot's byte down.
                     if ((0xffL & word) < 128L) {
                        int index = (group << 3) + slot;
                        Object key = keys[index];
                        Map saved = ((EntryRegistry) values[index]).performSave();
                        // An empty save removes any stale saved state for that key rather than
                        // storing an empty map.
                        if (saved.isEmpty()) {
                           savedStates.remove(key);
                        } else {
                           savedStates.put(key, saved);
                        }
                     }
                     word >>= 8;
                  }
                  if (slotCount != 8) {
                     break;
                  }
               }
               if (group == lastGroup) {
                  break;
               }
               group++;
            }
         }
         // Returns null when there is no saved state at all.
         return !savedStates.isEmpty() ? savedStates : null;
      }
      case 19:
         return second;
      case 20: {
         Object[] values = new Object[2];
         SaverScope scope = (SaverScope) first;
         LabeledValue labeled = (LabeledValue) second;
         values[0] = labeled.label;
         // The label is stored as is; only the value goes through the content saver.
         values[1] = Savers.save(labeled.value, Savers.CONTENT_SAVER, scope);
         return ListBuilders.listOf(values);
      }
      case 21:
         return ((PackedField) second).value;
      case 22: {
         Float[] values = new Float[2];
         FloatPair pair = (FloatPair) second;
         values[0] = pair.first;
         values[1] = pair.second;
         return ListBuilders.listOf(values);
      }
      case 23: {
         Object[] values = new Object[2];
         SaverScope scope = (SaverScope) first;
         LongPair pair = (LongPair) second;
         long firstValue = pair.first;
         // Each long is wrapped in a PackedLong before the same saver handles both halves.
         PackedLong packedFirst = new PackedLong(firstValue);
         ValueSaver saver = Savers.PACKED_LONG_SAVER;
         values[0] = Savers.save(packedFirst, saver, scope);
         long secondValue = pair.second;
         values[1] = Savers.save(new PackedLong(secondValue), saver, scope);
         return ListBuilders.listOf(values);
      }
      case 24:
         return ((ValueWrapper) second).value;
      case 25: {
         Object[] values = new Object[2];
         SaverScope scope = (SaverScope) first;
         KeyedValue keyed = (KeyedValue) second;
         values[0] = keyed.key;
         values[1] = Savers.save(keyed.value, Savers.KEYED_VALUE_SAVER, scope);
         return ListBuilders.listOf(values);
      }
      case 26:
         return ((ValueHolder) second).getValue();
      case 27: {
         SaverScope scope = (SaverScope) first;
         List ranges = (List) second;
         // Ranges are saved in list order into a list presized to match.
         ArrayList saved = new ArrayList<>(ranges.size());
         int size = ranges.size();
         for (int index = 0; index < size; index++) {
            saved.add(Savers.save((Range) ranges.get(index), Savers.RANGE_SAVER, scope));
         }
         return saved;
      }
      default: {
         Integer[] values = new Integer[2];
         PackedIntPair pair = (PackedIntPair) second;
         // The upper 32 bits come first and the lower 32 bits second. For example, a packed value
         // of 0x0000000300000005 becomes [3, 5].
         values[0] = (int) (pair.packedValue >> 32);
         values[1] = (int) (pair.packedValue & 0xffffffffL);
         return ListBuilders.listOf(values);
      }
      }
   }

   /**
    * The marker argument is ignored; only the id is kept.
    */
   public LambdaDispatcher(int marker, int id) {
      this.id = id;
   }
}
