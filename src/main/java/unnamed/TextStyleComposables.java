/*
 * Composables built around a composition local of CaptureOptions. provideCaptureOptions merges its
 * argument over the options in scope and provides the result to its content. styledText takes the
 * options in scope as its base, applies its own color, font size, font spec, spacing, encoder
 * value and line height, and draws through LayoutFunctions.basicText. Both start a restart group,
 * turn change checks into dirty flags, run or skip the body, and on leaving hand any returned
 * scope a computation holding their arguments.
 */
package unnamed;

public abstract class TextStyleComposables {

    /**
     * A read with no provider above it gets the value from the LocalDefaultLambda given here.
     */
    public static final ProvidableLocal localCaptureOptions = new ProvidableLocal(new LocalDefaultLambda(0));

    public static final void provideCaptureOptions(CaptureOptions captureOptions, ComposableLambda composableLambda, Composer composer, int i) {
        composer.startRestartGroup(15327438);
        // The options get 4 if the composer sees them changed and 2 if not; the lambda gets 32 or
        // 16. Both are OR'ed with the caller's flags.
        int dirty = (composer.changed(captureOptions) ? 4 : 2) | i | (composer.changedInstance(composableLambda) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ProvidableLocal local = localCaptureOptions;
            CaptureOptions captureOptions2 = (CaptureOptions) composer.consume(local);
            // Merge the given options over the current ones unless they are absent or the defaults.
            if (captureOptions != null && !captureOptions.equals(CaptureOptions.DEFAULT)) {
                captureOptions2 = new CaptureOptions(captureOptions2.spanStyle.merge(captureOptions.spanStyle), captureOptions2.paragraphStyle.merge(captureOptions.paragraphStyle));
            }
            // Only the lambda's bits of dirty, under the 112 mask, are forwarded with the provided
            // value.
            DrawModifierNode.provide(local.provides(captureOptions2), composableLambda, composer, (dirty & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord transitionState = composer.endRestartGroup();
        // Only a returned scope gets the SwitchLambda, which captures i and both arguments.
        if (transitionState != null) {
            transitionState.computation = new SwitchLambda(i, 15, captureOptions, composableLambda);
        }
    }

    // The int flags follow the Compose change-tracking bit layout.
    public static final void styledText(String str, OutputFormat outputFormat, long color, long fontSize, FontSpec fontSpec, long letterSpacing, Encoder encoder, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, CaptureOptions captureOptions, cq composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1809465675);
        int dirty;
        // Where the caller's bits for a slot are clear, the composer is asked whether that
        // argument changed; where they are set, the caller's answer is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultOutputFormat = defaults & 2;
        OutputFormat outputFormat2;
        // A set defaults bit marks the slot with fixed bits instead of a change check. The default
        // value itself is substituted later, in the defaults block.
        if (defaultOutputFormat != 0) {
            dirty |= 0x30;
            outputFormat2 = outputFormat;
        } else if ((changed & 0x30) == 0) {
            outputFormat2 = outputFormat;
            dirty |= composer.changed(outputFormat) ? 32 : 16;
        } else {
            outputFormat2 = outputFormat;
        }
        int changedBit = 256;
        int dirtyColor = ((changed & 0x180) == 0 ? dirty | (composer.changedLong(color) ? 256 : 128) : dirty) | 0xc00;
        int sameBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyColor |= composer.changedLong(fontSize) ? 16384 : 8192;
        }
        int dirtyFont = dirtyColor | 0x30000;
        int defaultFontSpec = defaults & 0x40;
        FontSpec fontSpec2;
        if (defaultFontSpec != 0) {
            dirtyFont = dirtyColor | 0x1b0000;
            fontSpec2 = fontSpec;
        } else if ((0x180000 & changed) == 0) {
            fontSpec2 = fontSpec;
            dirtyFont |= composer.changed(fontSpec) ? 1048576 : 524288;
        } else {
            fontSpec2 = fontSpec;
        }
        int dirtyAll = dirtyFont | 0x36c00000;
        int defaultEncoder = defaults & 0x400;
        int dirty1;
        Encoder encoder2;
        if (defaultEncoder != 0) {
            dirty1 = changed1 | 6;
            encoder2 = encoder;
        } else {
            encoder2 = encoder;
            if ((changed1 & 6) == 0) {
                dirty1 = (composer.changed(encoder) ? 4 : 2) | changed1;
            } else {
                dirty1 = changed1;
            }
        }
        int defaultLineHeight = defaults & 0x800;
        if (defaultLineHeight != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedLong(lineHeight) ? 32 : 16;
        }
        int defaultOverflow = defaults & 0x1000;
        if (defaultOverflow != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changedInt(overflow) ? 128 : changedBit;
        }
        int dirty1WithSoftWrap = dirty1 | 0xc00;
        int defaultMaxLines = defaults & 0x4000;
        if (defaultMaxLines != 0) {
            dirty1WithSoftWrap = dirty1 | 0x6c00;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1WithSoftWrap |= composer.changedInt(maxLines) ? 16384 : sameBit;
        }
        int dirty1All = dirty1WithSoftWrap | 0x1b0000;
        if ((changed1 & 0xc00000) == 0) {
            dirty1All = dirty1WithSoftWrap | 0x5b0000;
        }
        int noTextAlign = 0;
        boolean softWrap2 = true;
        CaptureOptions captureOptions2;
        // The second argument is false only when both masked dirty words equal the exact patterns
        // tested here.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x492493) != 4793490)) {
            composer.startDefaults();
            int dirty1Masked;
            // With the caller's low bit set and the composer's defaults still valid, the defaults
            // block is skipped and the passed values are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                softWrap2 = softWrap;
                captureOptions2 = captureOptions;
                dirty1Masked = dirty1All & 0xfe3fffff;
            } else {
                // Otherwise each argument whose defaults bit is set is replaced: outputFormat by
                // DefaultOutputFormat.instance, fontSpec and encoder by null, lineHeight by
                // UnitConstants.unspecified, overflow by 1 and maxLines by Integer.MAX_VALUE.
                if (defaultOutputFormat != 0) {
                    outputFormat2 = DefaultOutputFormat.instance;
                }
                if (defaultFontSpec != 0) {
                    fontSpec2 = null;
                }
                letterSpacing = UnitConstants.unspecified;
                if (defaultEncoder != 0) {
                    encoder2 = null;
                }
                lineHeight = defaultLineHeight != 0 ? letterSpacing : lineHeight;
                if (defaultOverflow != 0) {
                    overflow = 1;
                }
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // In this branch the base options always come from localCaptureOptions, not from
                // the captureOptions argument.
                captureOptions2 = (CaptureOptions) composer.consume(localCaptureOptions);
                dirty1Masked = dirty1All & 0xfe3fffff;
                minLines = 1;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-565217106);
            long textColor;
            // A color of 16 defers to the base options' color, and if that is 16 too, to the value
            // provided through StyleDefaults.defaultEffect. The inner replace group wraps that
            // extra read so the group structure matches whichever branch runs.
            if (color != 16L) {
                textColor = color;
            } else {
                composer.startReplaceGroup(-565216333);
                long styleColor = captureOptions2.getColor();
                textColor = styleColor == 16L ? ((Color2) composer.consume(StyleDefaults.defaultEffect)).value : styleColor;
                composer.end(false);
            }
            composer.end(false);
            // A null encoder contributes 0.
            CaptureOptions mergedOptions = CaptureOptions.copyOf(captureOptions2, textColor, fontSize, fontSpec2, letterSpacing, encoder2 != null ? encoder2.value : noTextAlign, lineHeight, 16609104);
            // Shifts and masks repack both dirty words into the flag argument passed to basicText.
            int shifted = dirty1Masked << 6;
            LayoutFunctions.basicText(str, outputFormat2, mergedOptions, overflow, softWrap2, maxLines, minLines, composer,
                    dirtyAll & 0x7e | dirty1Masked >> 9 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000
                    | dirtyAll << 18 & 0x70000000, 256);
        } else {
            composer.skipToGroupEnd();
            // On a skip the passed values are kept, so the stored computation holds them
            // unchanged.
            captureOptions2 = captureOptions;
            softWrap2 = softWrap;
        }
        ScopeUpdateRecord transitionState = composer.endRestartGroup();
        if (transitionState != null) {
            // The computation captures the values after defaulting, together with the original
            // flag words.
            transitionState.computation = new CaptureSessionStarter(str, outputFormat2, color, fontSize, fontSpec2, letterSpacing, encoder2, lineHeight, overflow, softWrap2, maxLines, minLines, captureOptions2, changed, changed1, defaults);
        }
    }
}
