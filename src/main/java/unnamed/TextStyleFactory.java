/*
 * Default text-style constants, plus merge, which overlays optional span attributes on an existing
 * SpanStyleValue. merge returns the given style unchanged when no supplied attribute would alter
 * it. Otherwise it resolves the foreground from brush, color and alpha, fills each attribute left
 * absent from the old style, and builds a new SpanStyleValue.
 */
package unnamed;

public abstract class TextStyleFactory {
   public static final long DefaultFontSize = LayoutMath.sp(14);
   public static final long ZeroSize = LayoutMath.sp(0);
   public static final long BaseColor = Color2.DEFAULT_FILL;
   /**
    * Holds a ColorStyle for Color2.DEFAULT_TEXT, or Brushes.UNSPECIFIED when that color equals the
    * unspecified marker.
    */
   public static final ForegroundStyle DefaultSpanStyle;

   static {
      long defaultColor = Color2.DEFAULT_TEXT;
      // 16L marks an unspecified color
      DefaultSpanStyle = defaultColor != 16L ? new ColorStyle(defaultColor) : Brushes.UNSPECIFIED;
   }

   public static final SpanStyleValue merge(
      SpanStyleValue style,
      long color,
      AnimationFactory brush,
      float alpha,
      long fontSize,
      FontFamilyValue fontFamily,
      FontWeightValue fontWeight,
      FontStyleValue fontStyle,
      TextDecorationValue textDecoration,
      String fontFeatureSettings,
      long letterSpacing,
      BaselineShiftValue baselineShift,
      GeometricTransform textGeometricTransform,
      LocaleListValue localeList,
      long background,
      TextIndentValue textIndent,
      Shadow shadow,
      DrawStyleValue drawStyle
   ) {
      // An attribute counts as unchanged when it is absent (null, the unspecified color or a zero
      // unit type) or equal to the style's value. Color is skipped when a brush is given, and
      // alpha is compared only then. The brushes themselves must always be equal.
      ForegroundStyle unspecified = Brushes.UNSPECIFIED;
      // The upper bits of a text unit hold its type; zero means unspecified
      long fontSizeType = fontSize & 1095216660480L;

      // Nothing would change: keep the existing style
      if ((fontSizeType == 0L || TextUnitMath.equalsUnit(fontSize, style.fontSize))
         && (brush != null || color == 16L || Color2.equalsColor(color, style.foreground.color()))
         && (fontWeight == null || fontWeight.equals(style.fontWeight))
         && (fontFamily == null || fontFamily.equals(style.fontFamily))
         && (textDecoration == null || textDecoration == style.textDecoration)
         && ((letterSpacing & 1095216660480L) == 0L || TextUnitMath.equalsUnit(letterSpacing, style.letterSpacing))
         && (textIndent == null || textIndent.equals(style.textIndent))
         && DrawHelpers.areEqual(brush, style.foreground.brush())
         && (brush == null || alpha == style.foreground.alpha())
         && (fontStyle == null || fontStyle.equals(style.fontStyle))
         && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
         && (baselineShift == null || baselineShift.equals(style.baselineShift))
         && (textGeometricTransform == null || textGeometricTransform.equals(style.textGeometricTransform))
         && (localeList == null || localeList.equals(style.localeList))
         && (background == 16L || Color2.equalsColor(background, style.background))
         && (shadow == null || shadow.equals(style.shadow))
         && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
         return style;
      }

      ForegroundStyle merged;
      if (brush != null) {
         // Only SolidColor and ShaderBrushValue brushes are handled. For any other brush,
         // ColorTransferHelper.throwUnsupported is called and merge returns null.
         if (!(brush instanceof SolidColor)) {
            if (!(brush instanceof ShaderBrushValue)) {
               ColorTransferHelper.throwUnsupported();
               return null;
            }

            merged = new BrushStyle((ShaderBrushValue)brush, alpha);
         } else {
            // A solid brush becomes a plain color with alpha applied, and falls back to
            // unspecified when the result is the unspecified marker.
            long brushColor = MediaStoreHelper.applyAlpha(alpha, ((SolidColor)brush).value);
            if (brushColor != 16L) {
               merged = new ColorStyle(brushColor);
            } else {
               merged = unspecified;
            }
         }
      } else if (color != 16L) {
         merged = new ColorStyle(color);
      } else {
         merged = unspecified;
      }

      ForegroundStyle current = style.foreground;
      boolean isBrushStyle = merged instanceof BrushStyle;
      // When both old and new foregrounds are shader brushes, the new brush wins, but a NaN alpha
      // inherits the current alpha. Example: a current alpha of 0.5 and a new alpha of NaN give
      // 0.5.
      if (isBrushStyle && current instanceof BrushStyle) {
         BrushStyle brushStyle = (BrushStyle)merged;
         float brushAlpha = brushStyle.alpha;
         merged = new BrushStyle(brushStyle.brush, Float.isNaN(brushAlpha) ? ((BrushStyle)current).alpha : brushAlpha);
      } else if (!isBrushStyle && (current instanceof BrushStyle || merged.equals(unspecified))) {
         merged = current;
      }

      // From here on, each null argument, zero-type text unit or unspecified background falls back
      // to the style's own value.
      if (textDecoration == null) {
         textDecoration = style.textDecoration;
      }

      if (fontSizeType == 0L) {
         fontSize = style.fontSize;
      }

      if (fontFamily == null) {
         fontFamily = style.fontFamily;
      }

      if (fontWeight == null) {
         fontWeight = style.fontWeight;
      }

      if (fontStyle == null) {
         fontStyle = style.fontStyle;
      }

      String featureSettings;
      if (fontFeatureSettings != null) {
         featureSettings = fontFeatureSettings;
      } else {
         featureSettings = style.fontFeatureSettings;
      }

      if ((letterSpacing & 1095216660480L) == 0L) {
         letterSpacing = style.letterSpacing;
      }

      if (baselineShift == null) {
         baselineShift = style.baselineShift;
      }

      if (textGeometricTransform == null) {
         textGeometricTransform = style.textGeometricTransform;
      }

      if (localeList == null) {
         localeList = style.localeList;
      }

      if (background == 16L) {
         background = style.background;
      }

      if (textIndent == null) {
         textIndent = style.textIndent;
      }

      if (shadow == null) {
         shadow = style.shadow;
      }

      if (drawStyle == null) {
         drawStyle = style.drawStyle;
      }

      // The merged foreground replaces the style's, together with every resolved attribute.
      return new SpanStyleValue(merged, fontSize, fontFamily, fontWeight, fontStyle, textDecoration, featureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textIndent, shadow, drawStyle);
   }
}
