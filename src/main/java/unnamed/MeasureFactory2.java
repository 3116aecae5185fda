/*
 * Single-method contract turning a measuring scope and constraints into a MeasureOutcome.
 */
package unnamed;

public interface MeasureFactory2 {
   MeasureOutcome measure(MeasuringScope scope, long constraints);
}
