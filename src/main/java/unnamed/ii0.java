/*
 * Extends dv with two optional hooks, k and o, whose defaults do nothing.
 */
package unnamed;

public interface ii0 extends dv {
    default void k(ki0 target) {
    }

    default void o(long value) {
    }
}
