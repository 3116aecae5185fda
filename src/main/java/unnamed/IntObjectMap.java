/*
 * Open-addressed map from int keys to objects. keys and values are parallel slot arrays, and
 * control holds one byte per slot, eight to a long, with bytes below 0x80 marking filled slots.
 * get and containsKey hash the key, then scan eight control bytes at a time for the key's 7-bit
 * tag and confirm each candidate against keys. equals, hashCode and toString share one walk over
 * control groups that visits only filled slots.
 */
package unnamed;

public abstract class IntObjectMap {
   public int size;
   public int[] keys;
   public Object[] values;
   /**
    * Used as a bit mask on indexes, so every probed index stays within 0 to capacity.
    */
   public int capacity;
   public long[] control;

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof IntObjectMap)) {
         return false;
      }
      IntObjectMap other = (IntObjectMap) o;
      if (other.size != size) {
         return false;
      }
      final int[] keys = this.keys;
      final Object[] values = this.values;
      final long[] control = this.control;
      // lastQuad is control.length - 2, so the final long of control is never walked.
      final int lastQuad = control.length - 2;
      for (int quadIndex = 0; quadIndex <= lastQuad; quadIndex++) {
         long quad = control[quadIndex];
         // Skips a group when every byte has its top bit set and its lowest bit clear, since none
         // of those bytes is below 0x80.
         if ((~quad << 7 & quad & 0x8080808080808080L) != 0x8080808080808080L) {
            // istar is 8 for every group but the last, which gets 7: with control.length 3,
            // lastQuad is 1, so group 0 checks 8 bytes and group 1 checks 7.
            final int istar = 8 - (~(quadIndex - lastQuad) >>> 31);
            for (int i = 0; i < istar; i++, quad >>= 8) {
               if ((quad & 0xFF) < 0x80) {
                  int index = (quadIndex << 3) + i;
                  int key = keys[index];
                  Object value = values[index];
                  // A null value matches only if other holds the key and maps it to null, since
                  // get alone also returns null for a missing key.
                  if (value == null) {
                     if (other.get(key) != null || !other.containsKey(key)) {
                        return false;
                     }
                  } else if (!value.equals(other.get(key))) {
                     return false;
                  }
               }
            }
            if (istar != 8) {
               return true;
            }
         }
         if (quadIndex == lastQuad) {
            return true;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = 0;
      final int[] keys = this.keys;
      final Object[] values = this.values;
      final long[] control = this.control;
      final int lastQuad = control.length - 2;
      for (int quadIndex = 0; quadIndex <= lastQuad; quadIndex++) {
         long quad = control[quadIndex];
         if ((~quad << 7 & quad & 0x8080808080808080L) != 0x8080808080808080L) {
            final int istar = 8 - (~(quadIndex - lastQuad) >>> 31);
            for (int i = 0; i < istar; i++, quad >>= 8) {
               if ((quad & 0xFF) < 0x80) {
                  int index = (quadIndex << 3) + i;
                  int key = keys[index];
                  Object value = values[index];
                  // Each entry adds key hash XOR value hash, and the sum makes the total
                  // independent of slot order.
                  result += Integer.hashCode(key) ^ (value != null ? value.hashCode() : 0);
               }
            }
            if (istar != 8) {
               return result;
            }
         }
         if (quadIndex == lastQuad) {
            return result;
         }
      }
      return result;
   }

   @Override
   public final String toString() {
      if (size == 0) {
         return "{}";
      }
      final var result = new StringBuilder();
      result.append('{');
      int collected = 0;
      final int[] keys = this.keys;
      final Object[] values = this.values;
      final long[] control = this.control;
      final int lastQuad = control.length - 2;
      for (int quadIndex = 0; quadIndex <= lastQuad; quadIndex++) {
         long quad = control[quadIndex];
         if ((~quad << 7 & quad & 0x8080808080808080L) != 0x8080808080808080L) {
            final int istar = 8 - (~(quadIndex - lastQuad) >>> 31);
            for (int i = 0; i < istar; i++, quad >>= 8) {
               if ((quad & 0xFF) < 0x80) {
                  int index = (quadIndex << 3) + i;
                  int key = keys[index];
                  Object value = values[index];
                  result.append(key);
                  result.append('=');
                  // A map stored in itself prints as (this), so the text form does not recurse.
                  if (value == this) {
                     value = "(this)";
                  }
                  result.append(value);
                  collected++;
                  // A separator follows every entry except the size-th, so none trails.
                  if (collected < size) {
                     result.append(',').append(' ');
                  }
               }
            }
            if (istar != 8) {
               break;
            }
         }
         if (quadIndex == lastQuad) {
            break;
         }
      }
      result.append('}');
      return result.toString();
   }

   // Probes groups of eight control bytes, matching the low 7 hash bits against each byte.
   public final Object get(int key) {
      // The hash is multiplied, then XORed with itself shifted left 16; its low 7 bits become the
      // tag matched against control bytes, and the bits above pick the starting slot.
      int keyWithStateBytes = Integer.hashCode(key) * -862048943;
      int keyWithStateBytes2 = keyWithStateBytes ^ keyWithStateBytes << 16;
      int controlBytes = keyWithStateBytes2 & 0x7F;
      final int capacity = this.capacity;
      int startIndex = keyWithStateBytes2 >>> 7 & capacity;
      var index = startIndex;
      int stride = 0;
      do {
         long[] v = this.control;
         int quadIndex = index >> 3;
         int shift = (index & 7) << 3;
         // Reads the eight bytes starting at slot index across a long boundary. For index 10,
         // quadIndex is 1 and shift 16, joining bytes 2 to 7 of control[1] with bytes 0 and 1 of
         // control[2]. When shift is 0 the sign mask clears the second term, since a Java shift by
         // 64 leaves the value unshifted.
         long quad = v[quadIndex + 1] << 64 - shift & -(long) shift >> 63 | v[quadIndex] >>> shift;
         long leading = controlBytes * 0x0101010101010101L;
         long surbang = leading ^ quad;
         // A flagged byte is only a candidate, so each one is confirmed by comparing the stored
         // key.
         long mask = ~surbang & surbang - 0x0101010101010101L & 0x8080808080808080L;
         // Mask is a sequence of 0x80 or 0x00.
         for (; mask != 0; mask &= (mask - 1)) {
            final int i = (Long.numberOfTrailingZeros(mask) >> 3) + index & capacity;
            if (keys[i] == key) {
               return values[i];
            }
         }
         // Stops when any byte in the window has its top bit set and bit 1 clear; the key is then
         // reported absent.
         if ((quad & (~quad << 6) & 0x8080808080808080L) != 0) {
            return null;
         }
         // stride grows by 8 each round, so offsets from the start run 8, 24, 48 and onward, all
         // wrapped by capacity.
         index = (index + (stride += 8)) & capacity;
      } while (true);
   }

   /**
    * Probes exactly like get but reports presence, which get cannot show for a key mapped to null.
    */
   public final boolean containsKey(int key) {
      int keyWithStateBytes = Integer.hashCode(key) * -862048943;
      int keyWithStateBytes2 = keyWithStateBytes ^ keyWithStateBytes << 16;
      int controlBytes = keyWithStateBytes2 & 0x7F;
      final int capacity = this.capacity;
      int startIndex = keyWithStateBytes2 >>> 7 & capacity;
      var index = startIndex;
      int stride = 0;
      do {
         long[] v = this.control;
         int quadIndex = index >> 3;
         int shift = (index & 7) << 3;
         long quad = v[quadIndex + 1] << 64 - shift & -(long) shift >> 63 | v[quadIndex] >>> shift;
         long leading = controlBytes * 0x0101010101010101L;
         long surbang = leading ^ quad;
         long mask = ~surbang & surbang - 0x0101010101010101L & 0x8080808080808080L;
         // Mask is a sequence of 0x80 or 0x00.
         for (; mask != 0; mask &= (mask - 1)) {
            final int i = (Long.numberOfTrailingZeros(mask) >> 3) + index & capacity;
            if (keys[i] == key) {
               return true;
            }
         }
         if ((quad & (~quad << 6) & 0x8080808080808080L) != 0) {
            return false;
         }
         index = (index + (stride += 8)) & capacity;
      } while (true);
   }
}
