package unnamed;

/**
 * One shared instance for tasks that have no result. It prints as kotlin.Unit.
 */
public final class Unit {
   public static final Unit instance = new Unit();
   public static final Unit INSTANCE = instance;

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }
}
