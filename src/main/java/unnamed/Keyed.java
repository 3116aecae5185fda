package unnamed;

public interface Keyed {
   Function1 getKey();

   /**
    * Fallback key for implementers without their own: the shared KeyDefaults.NONE.
    */
   default Function1 defaultKey() {
      return KeyDefaults.NONE;
   }
}
