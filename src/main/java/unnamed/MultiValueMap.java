package unnamed;

import java.util.NoSuchElementException;

public final class MultiValueMap {
   public final ObjectMultiMap map;

   public MultiValueMap(ObjectMultiMap map) {
      this.map = map;
   }

   /**
    * The null key holds either one bare value or an ObjectSet. Returns the last value, or null
    * when the key is absent.
    */
   public static final Object removeLast(ObjectMultiMap map) {
      Object entry = map.get((Object)null);
      if (entry == null) {
         return null;
      } else {
         Object last;
         if (entry instanceof ObjectList) {
            ObjectList list = (ObjectList)entry;
            if (list.isEmpty()) {
               // An empty list stored under the key is an invalid state.
               throw new NoSuchElementException("List is empty.");
            }

            last = list.get(list.size - 1);
            list.removeAt(list.size - 1);

            // An emptied list is removed so the key disappears entirely.
            if (list.isEmpty()) {
               map.remove((Object)null);
            }

            // a single remaining value is stored unwrapped
            if (list.size == 1) {
               map.put((Object)null, list.getOnlyElement());
            }
         } else {
            map.remove((Object)null);
            last = entry;
         }

         return last;
      }
   }

   /**
    * Flattens every used slot of the values array, expanding ObjectSet entries. An empty map returns
    * the shared EmptySet.values.
    */
   public static final ObjectList collectAll(ObjectMultiMap map) {
      if (map.isEmpty()) {
         return EmptySet.values;
      } else {
         ObjectList result = new ObjectList();
         Object[] values = map.values;
         long[] metadata = map.metadata;
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;

            while(true) {
               long slots = metadata[group];
               // each group holds eight control bytes; skip groups without a used slot
               if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                  // If group < lastGroup, ~(negative) is non-negative and >>> 31 gives 0, so 8
                  // slots. If group == lastGroup, ~0 is -1 and >>> 31 gives 1, so 7 slots.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);

                  for (int slot = 0; slot < slotCount; ++slot) {
                     // A control byte below 128 marks a used slot. The index is group * 8 + slot,
                     // for example group 2, slot 3 gives 19.
                     if ((slots & 255L) < 128L) {
                        Object value = values[(group << 3) + slot];
                        if (value instanceof ObjectList) {
                           result.addAll((ObjectList)value);
                        } else {
                           result.add(value);
                        }
                     }

                     // Moves the next slot's control byte into the low eight bits.
                     slots = slots >> 8;
                  }

                  // Only the last group is short, so scanning ends here.
                  if (slotCount != 8) {
                     return result;
                  }
               }

               if (group == lastGroup) {
                  return result;
               }

               ++group;
            }
         }

         return result;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof MultiValueMap && this.map.equals(((MultiValueMap)other).map)) {
         return true;
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MultiValueMap(map=");
      builder.append(this.map);
      builder.append(')');
      return builder.toString();
   }
}
