package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

/**
 * Persistent list backed by a single array of at most 32 elements. Every change returns a new list
 * and leaves buffer untouched; results above 32 elements become a PersistentVector.
 */
public final class SmallPersistentList extends PersistentList {

   public static final SmallPersistentList EMPTY = new SmallPersistentList(new Object[0]);
   public final Object[] buffer;

   public SmallPersistentList(Object[] buffer) {
      this.buffer = buffer;
   }

   @Override
   public final int getSize() {
      return buffer.length;
   }

   @Override
   public final PersistentList insertAt(int i, Object obj) {
      Object[] array = buffer;
      ComposerOps.checkPositionIndex(i, array.length);
      if (i == array.length) {
         return append(obj);
      }
      // Below 32 elements the insert fits in a copy one element longer.
      if (array.length < 32) {
         Object[] copy = new Object[array.length + 1];
         ByteFormat.copyPrefix(array, copy, 0, i, 6);
         ByteFormat.copyShifted(array, copy, i + 1, i, array.length);
         copy[i] = obj;
         return new SmallPersistentList(copy);
      }
      // Full case: later elements shift right inside a same-size copy, and the displaced array[31]
      // becomes tail[0], giving 33 elements.
      Object[] copy = Arrays.copyOf(array, array.length);
      ByteFormat.copyShifted(array, copy, i + 1, i, array.length - 1);
      copy[i] = obj;
      Object last = array[31];
      Object[] tail = new Object[32];
      tail[0] = last;
      return new PersistentVector(copy, tail, array.length + 1, 0);
   }

   @Override
   public final PersistentList append(Object obj) {
      Object[] array = buffer;
      // A full 32-element buffer becomes the vector's root, and the new element starts a fresh
      // tail.
      if (array.length < 32) {
         Object[] result = Arrays.copyOf(array, array.length + 1);
         result[array.length] = obj;
         return new SmallPersistentList(result);
      }
      Object[] tail = new Object[32];
      tail[0] = obj;
      return new PersistentVector(array, tail, array.length + 1, 0);
   }

   @Override
   public final PersistentList appendAll(Collection collection) {
      Object[] objs = buffer;
      int length = objs.length;
      // If the combined size fits in 32, the elements are copied directly; otherwise the builder
      // builds the larger list.
      if (collection.size() + length <= 32) {
         Object[] result = Arrays.copyOf(objs, collection.size() + objs.length);
         int i = objs.length;
         for (Object obj : collection) {
            result[i++] = obj;
         }
         return new SmallPersistentList(result);
      }
      PersistentListBuilder persistentListBuilder = builder();
      persistentListBuilder.addAll(collection);
      return persistentListBuilder.build();
   }

   @Override
   public final PersistentListBuilder builder() {
      return new PersistentListBuilder(this, null, buffer, 0);
   }

   @Override
   public final PersistentList removeIf(Predicate predicate) {
      int i = 0;
      Object[] array = buffer;
      Object[] objects = array;
      int newSize = array.length;
      boolean copied = false;
      // Nothing is copied until the first match. newSize then restarts at that index, and later
      // kept elements are packed down over removed ones.
      for (Object obj : buffer) {
         if (((Boolean) predicate.test(obj))) {
            if (!copied) {
               objects = Arrays.copyOf(array, buffer.length);
               copied = true;
               newSize = i;
            }
         } else {
            if (copied) {
               objects[newSize] = obj;
               newSize++;
            }
         }
         i++;
      }
      // An unchanged size means nothing matched, so this same instance is returned.
      if (newSize == buffer.length) {
         return this;
      }
      // Removing everything returns the shared EMPTY list.
      if (newSize == 0) {
         return EMPTY;
      }
      return new SmallPersistentList(ByteFormat.copyRange(objects, 0, newSize));
   }

   @Override
   public final PersistentList removeAt(int i) {
      Object[] array = buffer;
      ComposerOps.checkElementIndex(i, array.length);
      // Removing the only element returns the shared EMPTY list.
      if (array.length == 1) {
         return EMPTY;
      }
      Object[] result = Arrays.copyOf(array, array.length - 1);
      ByteFormat.copyShifted(array, result, i, i + 1, array.length);
      return new SmallPersistentList(result);
   }

   @Override
   public final Object get(int i) {
      Object[] array = buffer;
      ComposerOps.checkElementIndex(i, array.length);
      return array[i];
   }

   @Override
   public final PersistentList setAt(int i, Object obj) {
      Object[] array = buffer;
      ComposerOps.checkElementIndex(i, array.length);
      Object[] result = Arrays.copyOf(array, array.length);
      result[i] = obj;
      return new SmallPersistentList(result);
   }

   @Override
   public final int indexOf(Object obj) {
      return ByteFormat.indexOfElement(buffer, obj);
   }

   @Override
   public final int lastIndexOf(Object obj) {
      Object[] array = buffer;
      // null is matched by identity and other values by equals; -1 means absent.
      if (obj == null) {
         for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == null) {
               return i;
            }
         }
      } else {
         for (int index = array.length - 1; index >= 0; index--) {
            if (obj.equals(array[index])) {
               return index;
            }
         }
      }
      return -1;
   }

   @Override
   public final ListIterator listIterator(int index) {
      Object[] array = buffer;
      ComposerOps.checkPositionIndex(index, array.length);
      return new ArrayListIterator(array, index, array.length);
   }
}
