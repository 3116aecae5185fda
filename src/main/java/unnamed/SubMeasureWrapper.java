/*
 * Adds nothing to SubMeasure; the constructor passes both arguments straight through.
 */
package unnamed;

public final class SubMeasureWrapper extends SubMeasure {
    public SubMeasureWrapper(MeasureScope measureScope, int i) {
        super(measureScope, i);
    }
}
