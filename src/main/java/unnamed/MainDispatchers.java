/*
 * Chooses the main dispatcher once, at class load, from the system property
 * kotlinx.coroutines.main.delay. A value that is missing, unreadable or not "true" gives the
 * missing-main placeholder. "true" uses the held main dispatcher, or falls back to the placeholder
 * when none is held.
 */
package unnamed;

public abstract class MainDispatchers {
   public static final DelayProvider mainDispatcher;

   static {
      int propsValue = CoroutineProps.value;
      String mainDelay = null;
      try {
         // A SecurityException leaves the value null, and null counts as not opted in.
         mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      // the main dispatcher is only used when the property opts in to it
      DelayProvider dispatcher;
      if (mainDelay != null ? !Boolean.parseBoolean(mainDelay) : true) {
         dispatcher = MissingMainDispatcher.missing;
      } else {
         DefaultDispatcher2 defaultDispatcher = DispatcherRegistry.defaultDispatcher;
         MainDispatcherImpl main = MainDispatcherHolder.dispatcher;
         dispatcher = main;
         if (dispatcher == null) {
            dispatcher = MissingMainDispatcher.missing;
         }
      }

      mainDispatcher = dispatcher;
   }
}
