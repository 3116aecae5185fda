/*
 * TextEntry subclass whose EMPTY instance has a null value and kind 2.
 */
package unnamed;

public final class EmptyText extends TextEntry {
   public static final EmptyText EMPTY = new EmptyText(null, 2);

   public EmptyText(String value, int kind) {
      super(value, kind);
   }
}
