/*
 * Supplies a default OutputFormat, a Weight built with 1f and true.
 */
package unnamed;

public interface RatingFactory {

    static OutputFormat createDefault() {
        return new Weight(1f, true);
    }

}
