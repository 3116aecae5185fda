/*
 * One-method interface that yields MeasuredContent from a long and two further arguments.
 */
package unnamed;

public interface MeasureFactory {
   MeasuredContent measure(long c, MeasureInput u, ContextHolder m);
}
