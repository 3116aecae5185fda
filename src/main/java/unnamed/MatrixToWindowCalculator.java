package unnamed;

import android.view.View;

/** Computes the 4x4 matrix (row-major floats) that maps a view's local points to its window (Compose's CalculateMatrixToWindow). */
public interface MatrixToWindowCalculator {
    void mapToWindow(View view, float[] matrix);
}
