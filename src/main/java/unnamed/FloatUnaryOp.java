/*
 * A single-method interface mapping one float to another, usable as a lambda.
 */
package unnamed;

public interface FloatUnaryOp {
    float map(float f);
}
