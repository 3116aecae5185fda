/*
 * Callback that applies a float-array matrix to a View.
 */
package unnamed;

import android.view.View;

public interface ViewTransform {

    void applyTransform(View view, float[] matrix);
}
