/*
 * Collects window insets in a platform WindowInsets.Builder and turns them into a
 * WindowInsetsCompat. Each setter converts the given InsetsCompat to its platform form and
 * forwards it to the builder. build() then wraps the built platform insets and copies the base
 * class's insetsArray, stableInsets and systemInsets onto the result's implementation.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderApi30 extends InsetsBuilderBase {

    public final WindowInsets.Builder builder;

    public InsetsBuilderApi30() {
        this.builder = WindowInsetsCompatKt.newWindowInsetsBuilder();
    }

    /**
     * Seeds the builder from the platform form of the given insets when there is one; otherwise it
     * starts from an empty builder, as the no-argument constructor does.
     */
    public InsetsBuilderApi30(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets platformInsets = insets.toWindowInsets();
        WindowInsets.Builder newBuilder;
        if (platformInsets != null) {
            newBuilder = InsetsHelper30.newWindowInsetsBuilderFrom(platformInsets);
        } else {
            newBuilder = WindowInsetsCompatKt.newWindowInsetsBuilder();
        }
        this.builder = newBuilder;
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsCompat insets) {
        WindowInsetsCompatKt.setMandatorySystemGestureInsets(this.builder, insets.platformInsets());
    }

    @Override
    public void setStableInsets(InsetsCompat insets) {
        InsetsHelper30.setStableInsets(this.builder, insets.platformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsCompat insets) {
        WindowInsetsCompatKt.setSystemGestureInsets(this.builder, insets.platformInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetsCompat insets) {
        WindowInsetsCompatKt.setSystemWindowInsets(this.builder, insets.platformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsCompat insets) {
        WindowInsetsCompatKt.setTappableElementInsets(this.builder, insets.platformInsets());
    }

    @Override
    public WindowInsetsCompat build() {
        // prepare() must run before the platform builder is built and before the base-class fields
        // are read. The display cutout on the result is explicitly set to null.
        this.prepare();
        WindowInsetsCompat result = WindowInsetsCompat.toWindowInsetsCompat(this.builder.build(), null);
        InsetsCompat[] insets = this.insetsArray;
        WindowInsetsImpl impl = result.mImpl;
        impl.setMappedInsets(insets);
        impl.setDisplayCutout(null);
        impl.setStableInsets(this.stableInsets);
        impl.setSystemInsets(this.systemInsets);
        return result;
    }

}
