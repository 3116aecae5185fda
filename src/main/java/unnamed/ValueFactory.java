/*
 * Creates an object from a float range, transform, listener and animation spec.
 */
package unnamed;

public interface ValueFactory {

    Object create(
            FloatUnaryOp transform,
            Float start,
            Float end,
            Function listener,
            AnimationSpec animationSpec
    );
}
