/*
 * Contract for components that can be started, paused and stopped.
 */
package unnamed;

public interface Lifecycle {
   void start();

   void pause();

   void stop();
}
