package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * A glow edge effect that also counts how far the content moved back since its last pull;
 * past maxDistance (one dp in pixels) the glow is released.
 */
public final class DistanceEdgeEffect extends EdgeEffect {
    public float distance;
    public final float maxDistance;

    public DistanceEdgeEffect(Context context, float maxDistance) {
        super(context);
        this.maxDistance = maxDistance;
    }

    @Override
    public void onPull(float deltaDistance) {
        distance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        distance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }
}
