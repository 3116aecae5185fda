/*
 * Singleton that forwards to View.isShowingLayoutBounds for the given view.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker {
	public static final LayoutBoundsChecker INSTANCE = new LayoutBoundsChecker();

	public final boolean isLayoutBoundsShowing(View view) {
		return view.isShowingLayoutBounds();
	}
}
