package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A child view of the host that holds layer views. It is never measured or laid out by the host
 * and places nothing itself: the layers position themselves when drawn.
 */
public abstract class OverlayContainer extends ViewGroup {
    public OverlayContainer(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
