/*
 * Exposes a read-write ComposeRecomposer property through a getter and a setter.
 */
package unnamed;

public interface StateHolder {
   ComposeRecomposer getState();

   void setState(ComposeRecomposer state);
}
