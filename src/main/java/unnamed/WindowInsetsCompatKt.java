/*
 * Static one-line wrappers around Android platform calls: setters on WindowInsets.Builder,
 * RenderNode creation and sizing, and construction of Typeface.CustomFallbackBuilder and
 * FontFamily.Builder. Each method forwards its arguments unchanged and adds no checks of its own.
 * These platform classes exist only from API level 29, so callers must run on that level or newer.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;

public abstract class WindowInsetsCompatKt {
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * The string is the node's debug name and does not affect drawing.
     */
    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    /**
     * Behaves the same as createFontFamilyBuilder.
     */
    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets windowInsets) {
        // The builder starts from every inset value of windowInsets, so only the setters called
        // afterwards make a difference.
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Does nothing; emptyHook below is identical.
     */
    public static void noOp() {
    }

    public static void setRenderNodeSize(RenderNode renderNode, int width, int height) {
        // Places the node at the origin with right = width and bottom = height, so a 300 by 200
        // call gives bounds (0, 0, 300, 200).
        renderNode.setPosition(0, 0, width, height);
    }

    public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static void setSystemFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, String familyName) {
        // familyName names the system font family used after all custom fallbacks.
        customFallbackBuilder.setSystemFallback(familyName);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static void emptyHook() {
    }
}
