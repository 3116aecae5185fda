/*
 * Mutable transform with zero offsets and rotation, unit scale, stroke width 8 and a timestamp
 * taken from kn.b.
 */
package unnamed;

public final class TransformState {
    public float translateX;
    public float translateY;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float strokeWidth = 8.0f;
    public long timestamp;

    public TransformState() {
        int count = kn.hashBase;
        this.timestamp = kn.b;
    }
}
