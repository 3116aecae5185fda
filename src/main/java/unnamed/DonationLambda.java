package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.List;

/**
 * Function3 holding several unrelated three-argument bodies. The tag picks the body, and first and
 * second carry that body's captured values, which each case casts to its own types.
 */
public final class DonationLambda implements Function3 {

    // Selects which of the bundled lambda bodies runs.
    public final int tag;
    public final Object second;
    public final Object first;

    /**
     * The two-cell constructor always selects tag 1, which reads first as the source list cell and
     * second as the target list cell.
     */
    public DonationLambda(MutableCell first, MutableCell second) {
        this.tag = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * The caller must pass objects matching the casts of the chosen case, or invoke fails with a
     * ClassCastException.
     */
    public DonationLambda(int tag, Object second, Object first) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        // Shared defaults for every case. Only case 3 returns result, flingDirection 0 means no
        // fling, and notChanged is the "same" change bit used in case 0.
        float result = 0.0F;
        Colors emptyModifier = Colors.instance;
        int notChanged = 2;
        Unit unit = Unit.instance;
        int flingDirection = 0;
        Object first = this.first;
        Object second = this.second;
        switch (this.tag) {
            case 0: {
                BitmapImageSource image = (BitmapImageSource) second;
                ReadableCell typeCell = (MutableCell) first;
                FrameScope scope = (FrameScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                scope.getClass();
                // When the low three change bits for scope are unset, scope is compared now and 4
                // (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : notChanged;
                }
                // The body runs unless the masked bits equal 18, meaning the tracked inputs
                // reported unchanged. Otherwise the previous output is kept through
                // skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The box side is the scope width capped at 200 dp: a 320 dp scope gives 200,
                    // a 150 dp scope gives 150.
                    float width = scope.width();
                    Dp widthDp = new Dp(width);
                    Dp maxDp = new Dp(200.0F);
                    Modifier boxModifier = AppGlobals.backgroundModifier(
                            SizeModifiers.size(emptyModifier, (widthDp.compareTo(maxDp) > 0 ? maxDp : widthDp).value),
                            DpFactory.dp(12.0F), 518143);
                    long tint;
                    float alpha;
                    // Dark theme uses white at 5% alpha and light theme black at 2.5%, so the tile
                    // stays faintly visible on either background.
                    if (Theme.isDark) {
                        tint = Color2.white;
                        alpha = 0.05F;
                    } else {
                        tint = Color2.black;
                        alpha = 0.025F;
                    }
                    Modifier background = IndexChecks.withBackground(boxModifier, Color2.withAlpha(alpha, tint), AppGlobals.defaultSpacing);
                    LayoutMeasurePolicy boxPolicy = LayoutFactory.createPolicy(CameraRegistry.boxAlignment);
                    int boxHash = Long.hashCode(composer.contextHash);
                    CompositionLocals boxLocals = composer.getCompositionLocals();
                    Modifier materialized = IndexChecks.composed(composer, background);
                    ComposeDefaults.defaults.getClass();
                    Modifier2 factory = LayoutConstants.fixedBrush;
                    // Node setup order is start, then create or reuse, then policy, locals, hash,
                    // init and modifier. Every node opened here must be closed by a matching
                    // endGroup below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Key setPolicy = LayoutConstants.endBrush;
                    ComposerOps.set(composer, setPolicy, boxPolicy);
                    Key setLocals = LayoutConstants.centerBrush;
                    ComposerOps.set(composer, setLocals, boxLocals);
                    Integer boxedHash = boxHash;
                    Key setHash = LayoutConstants.spaceBrush;
                    ComposerOps.setInt(composer, boxedHash, setHash);
                    StateMapper mapper = LayoutConstants.defaultPlacement;
                    ComposerOps.init(composer, mapper);
                    Key setModifier = LayoutConstants.startBrush;
                    ComposerOps.set(composer, setModifier, materialized);
                    // With an image, the picture is shown with the donation type label plus a
                    // suffix as its description. Without one, a placeholder icon and a hint are
                    // shown.
                    if (image != null) {
                        // The two branches use different group keys, so switching between image
                        // and placeholder replaces the slots instead of reusing the other
                        // branch's.
                        composer.startReplaceableGroup(-549219413);
                        AppGlobals.measuredContainer(image, ((DonationOption) typeCell.getValue()).label.concat("收款码"),
                                AppGlobals.backgroundModifier(DrawHelpers.withUniformPadding(SizeModifiers.fillMaxWidth, 8.0F), DpFactory.dp(7.0F), 518143),
                                ContentScale.Fit, composer, 24576);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-548681315);
                        HorizontalAlignment alignment = CameraRegistry.verticalAlignment;
                        LambdaDispatcher spacingLambda = new LambdaDispatcher(1);
                        ColumnPolicy columnPolicy = PainterUtils.rememberColumn(new Spacing(4.0F, true, spacingLambda), alignment, composer, 54);
                        int columnHash = Long.hashCode(composer.contextHash);
                        CompositionLocals columnLocals = composer.getCompositionLocals();
                        Modifier columnModifier = IndexChecks.composed(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, setPolicy, columnPolicy);
                        ComposerOps.set(composer, setLocals, columnLocals);
                        StringFormatter.setupNode(columnHash, composer, setHash, composer, mapper);
                        ComposerOps.set(composer, setModifier, columnModifier);
                        ColorPalette icon = DrawHelpers.getRoundedImageIcon();
                        long iconColor = Color2.withAlpha(0.35F, Theme.palette.onSurface);
                        IconComposables.icon(icon, null, SizeModifiers.size(emptyModifier, 28.0F), iconColor, composer, 432);
                        // Only ordinals 0 and 1 have a file name; any other ordinal goes to
                        // throwUnsupported.
                        int ordinal = ((DonationOption) typeCell.getValue()).ordinal();
                        String fileName;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                ColorTransferHelper.throwUnsupported();
                                return null;
                            }
                            fileName = "donation_alipay_qr.png";
                        } else {
                            fileName = "donation_wechat_qr.png";
                        }
                        // The hint names the expected location, res/drawable/ followed by the
                        // chosen file name.
                        String hint = "请放入收款码图片\nres/drawable/".concat(fileName);
                        long hintColor = Color2.withAlpha(0.45F, Theme.palette.onSurface);
                        long fontSize = RegexKt.sp(10);
                        long lineHeight = RegexKt.sp(14);
                        StandardComposables.value(hint, null, hintColor, fontSize, null, 0L, new TextAlign(3), lineHeight, 0, false, 0, 0, null,
                                composer, 24576, 48, 259050);
                        // Closes the column node first, then the replaceable group opened for this
                        // branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Closes the outer box node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                ReadableCell sourceCell = (MutableCell) first;
                ReadableCell targetCell = (MutableCell) second;
                MediaItem item = (MediaItem) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                item.getClass();
                // Here the mask is 0x11 against 16; the panel is skipped when those bits report
                // the input unchanged.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Both cell values must be Lists, or the casts fail.
                    GalleryComposables.drawTransferPanel((List) sourceCell.getValue(), (List) targetCell.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Pill chip made of a circular badge holding the icon, followed by the label text.
            case 2: {
                String label = (String) second;
                ColorPalette icon = (ColorPalette) first;
                Marker3 rowScope = (Marker3) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                rowScope.getClass();
                // A 999 dp corner radius is far larger than the 44 dp chip height, so both ends
                // become full semicircles.
                RoundedShape pill = DpFactory.dp(999.0F);
                long borderStart = Color2.withAlpha(0.1F, Theme.palette.outline);
                long borderEnd = Color2.withAlpha(0.15F, Theme.palette.outline);
                Colors base = Colors.instance;
                Modifier bordered = AppGlobals.backgroundModifier(UiFunctions.border(base, 8.0F, pill, borderStart, borderEnd), pill, 518143);
                long primary = Theme.palette.primary;
                // Primary at 97% alpha on dark theme and 99% on light theme.
                long chipColor = Color2.withAlpha(Theme.isDark ? 0.97F : 0.99F, primary);
                Shape backgroundShape = AppGlobals.defaultSpacing;
                Modifier background = IndexChecks.withBackground(bordered, chipColor, backgroundShape);
                // The semantics block is created once and stored in the composition, so
                // recomposition reuses the same instance.
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == Composables.EMPTY) {
                    semanticsBlock = new SemanticsBlock(20);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier chipModifier = DrawHelpers.withDefaultPadding(
                        SizeModifiers.height(SemanticsModifiers.semantics(background, false, (Function1) semanticsBlock), 44.0F), 13.0F, 0.0F, 2);
                Scheme rowAlignment = CameraRegistry.horizontal;
                LambdaDispatcher rowSpacing = new LambdaDispatcher(1);
                // Row places the badge and the label 9 dp apart.
                Content rowPolicy = ValueCache.rememberValue(new Spacing(9.0F, true, rowSpacing), rowAlignment, composer, 54);
                int rowHash = Long.hashCode(composer.contextHash);
                CompositionLocals rowLocals = composer.getCompositionLocals();
                Modifier rowModifier = IndexChecks.composed(composer, chipModifier);
                ComposeDefaults.defaults.getClass();
                Modifier2 factory = LayoutConstants.fixedBrush;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Key setPolicy = LayoutConstants.endBrush;
                ComposerOps.set(composer, setPolicy, rowPolicy);
                Key setLocals = LayoutConstants.centerBrush;
                ComposerOps.set(composer, setLocals, rowLocals);
                Integer boxedHash = rowHash;
                Key setHash = LayoutConstants.spaceBrush;
                ComposerOps.setInt(composer, boxedHash, setHash);
                StateMapper mapper = LayoutConstants.defaultPlacement;
                ComposerOps.init(composer, mapper);
                Key setModifier = LayoutConstants.startBrush;
                ComposerOps.set(composer, setModifier, rowModifier);
                Modifier badgeModifier = AppGlobals.backgroundModifier(SizeModifiers.size(base, 26.0F), DpFactory.circle, 518143);
                long secondary = Theme.palette.secondary;
                // Badge tint is secondary at 18% alpha on dark theme and 10% on light theme.
                Modifier badgeBackground = IndexChecks.withBackground(badgeModifier, Color2.withAlpha(Theme.isDark ? 0.18F : 0.1F, secondary), backgroundShape);
                LayoutMeasurePolicy boxPolicy = LayoutFactory.createPolicy(CameraRegistry.boxAlignment);
                int boxHash = Long.hashCode(composer.contextHash);
                CompositionLocals boxLocals = composer.getCompositionLocals();
                Modifier boxModifier = IndexChecks.composed(composer, badgeBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, setPolicy, boxPolicy);
                ComposerOps.set(composer, setLocals, boxLocals);
                StringFormatter.setupNode(boxHash, composer, setHash, composer, mapper);
                ComposerOps.set(composer, setModifier, boxModifier);
                long iconTint = Theme.palette.secondary;
                IconComposables.icon(icon, null, SizeModifiers.size(base, 15.0F), iconTint, composer, 432);
                // Closes the badge box before the label, so the label becomes the row's next
                // child.
                composer.endGroup(true);
                long textColor = Theme.palette.onPrimary;
                long fontSize = RegexKt.sp(13);
                long lineHeight = RegexKt.sp(17);
                StandardComposables.value(label, null, textColor, fontSize, FontSpec.Default, 0L, null, lineHeight, 0, false, 1, 0, null,
                        composer, 1597440, 24624, 243626);
                // Closes the chip row.
                composer.endGroup(true);
                return unit;
            }

            case 3: {
                // Picks the snap target from the fling velocity and the current page offset.
                PagerState pagerState = (PagerStateImpl) second;
                LayoutDirection layoutDirection = (LayoutDirection) first;
                float velocity = (Float) param1;
                float lowerBound = (Float) param2;
                float upperBound = (Float) param3;
                boolean pastThreshold = UiFunctions.isPastThreshold(pagerState, velocity);
                // In horizontal right-to-left layouts the threshold result is inverted, because
                // scrolling runs opposite to page order.
                if (pagerState.getLayoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    if (!pastThreshold) {
                        pastThreshold = true;
                    } else {
                        pastThreshold = false;
                    }
                }
                int pageCount = pagerState.getLayoutInfo().pageCount;
                float pageOffset;
                // With no pages this avoids dividing by zero; offset and fraction are then 0.
                if (pageCount == 0) {
                    pageOffset = 0.0F;
                } else {
                    pageOffset = UiFunctions.scrollRange(pagerState) / pageCount;
                }
                // fraction is the part past a whole page: 2.7 gives 0.7 and -1.3 gives -0.3.
                float fraction = pageOffset - (int) pageOffset;
                Density density = pagerState.density;
                // A velocity of at least 400 dp (in pixels) in magnitude counts as a fling.
                // Positive snaps to upperBound and negative to lowerBound.
                if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                    if (velocity > 0.0F) {
                        flingDirection = 1;
                    } else {
                        flingDirection = 2;
                    }
                }
                if (flingDirection == 0) {
                    // With no fling, more than half a page of fraction lets the threshold result
                    // decide: true picks lowerBound.
                    if (Math.abs(fraction) > 0.5F) {
                        if (!pastThreshold) {
                            result = lowerBound;
                        } else {
                            result = upperBound;
                        }
                    } else {
                        float absOffset = Math.abs(pageOffset);
                        Density currentDensity = pagerState.density;
                        SnapAnchor anchor = SnapAnchors.DEFAULT;
                        // Positional threshold is the smaller of 56 dp and half the viewport, as a
                        // viewport fraction; e.g. 147 px of 1000 px gives 0.147. At or past it,
                        // pastThreshold decides. Below it, lowerBound wins when it is nearer zero.
                        if (absOffset >= Math.abs(Math.min(currentDensity.toPx(56.0F), pagerState.viewportSize() / 2.0F) / pagerState.viewportSize())
                                ? !pastThreshold
                                : Math.abs(lowerBound) < Math.abs(upperBound)) {
                            result = lowerBound;
                        } else {
                            result = upperBound;
                        }
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection == 2) {
                        result = lowerBound;
                    }
                } else {
                    result = upperBound;
                }
                return result;
            }

            // Footer column with the terms and privacy links in a row above a notice line. second
            // and first are the two click handlers.
            case 4: {
                CancelSignal onTermsClick = (CancelSignal) second;
                CancelSignal onPrivacyClick = (CancelSignal) first;
                MediaItem item = (MediaItem) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                item.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : flingDirection != 0)) {
                    Modifier columnModifier = DrawHelpers.withPaddingEdges(SizeModifiers.fillMaxHeight(emptyModifier, 1.0F), 4.0F, 2.0F, 4.0F, 8.0F);
                    HorizontalAlignment alignment = CameraRegistry.verticalAlignment;
                    LambdaDispatcher columnSpacing = new LambdaDispatcher(1);
                    ColumnPolicy columnPolicy = PainterUtils.rememberColumn(new Spacing(7.0F, true, columnSpacing), alignment, composer, 54);
                    int columnHash = Long.hashCode(composer.contextHash);
                    CompositionLocals columnLocals = composer.getCompositionLocals();
                    Modifier materialized = IndexChecks.composed(composer, columnModifier);
                    ComposeDefaults.defaults.getClass();
                    Modifier2 factory = LayoutConstants.fixedBrush;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Key setPolicy = LayoutConstants.endBrush;
                    ComposerOps.set(composer, setPolicy, columnPolicy);
                    Key setLocals = LayoutConstants.centerBrush;
                    ComposerOps.set(composer, setLocals, columnLocals);
                    Integer boxedHash = columnHash;
                    Key setHash = LayoutConstants.spaceBrush;
                    ComposerOps.setInt(composer, boxedHash, setHash);
                    StateMapper mapper = LayoutConstants.defaultPlacement;
                    ComposerOps.init(composer, mapper);
                    Key setModifier = LayoutConstants.startBrush;
                    ComposerOps.set(composer, setModifier, materialized);
                    LambdaDispatcher rowSpacing = new LambdaDispatcher(1);
                    Content rowPolicy = ValueCache.rememberValue(new Spacing(10.0F, true, rowSpacing), CameraRegistry.horizontal, composer, 54);
                    int rowHash = Long.hashCode(composer.contextHash);
                    CompositionLocals rowLocals = composer.getCompositionLocals();
                    Modifier rowModifier = IndexChecks.composed(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(composer, setPolicy, rowPolicy);
                    ComposerOps.set(composer, setLocals, rowLocals);
                    StringFormatter.setupNode(rowHash, composer, setHash, composer, mapper);
                    ComposerOps.set(composer, setModifier, rowModifier);
                    DrawHelpers.showTitle("用户协议", onTermsClick, composer, 6);
                    StandardComposables.value("·", null, Color2.withAlpha(0.44F, Theme.palette.onSurface), RegexKt.sp(12), null, 0L, null,
                            RegexKt.sp(16), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    DrawHelpers.showTitle("隐私政策", onPrivacyClick, composer, 6);
                    // Closes the link row before the notice, so the notice sits under the links in
                    // the column.
                    composer.endGroup(true);
                    StandardComposables.value("© 2026 Sample Author / SampleApp / 示例", null, Color2.withAlpha(0.48F, Theme.palette.onSurface),
                            RegexKt.sp(10), null, 0L, null, RegexKt.sp(14), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Resolves a typeface from the span parameters and applies it to the range from start
            // to end.
            default: {
                Spannable spannable = (Spannable) second;
                FontResolverHolder holder = (FontResolverHolder) first;
                SpanParams params = (SpanParams) param1;
                int start = (Integer) param2;
                int end = (Integer) param3;
                FontFamily family = params.family;
                FontSpec spec = params.fontSpec;
                // A missing spec falls back to FontSpec.Empty, a missing style to 0 and a missing
                // weight to 65535.
                FontSpec weight = spec == null ? FontSpec.Empty : spec;
                FontStyleValue fontStyle = params.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.style : flingDirection;
                FontWeightValue fontWeight = params.fontWeight;
                int weightValue = fontWeight != null ? fontWeight.value : 65535;
                FontCache cache = (FontCache) holder.resolver;
                TypefaceHolder resolved = ((FontLoader) cache.loader).resolve(family, weight, styleValue, weightValue);
                Typeface typeface;
                // Either way a null typeface value fails at getClass() before the cast.
                if (!(resolved instanceof TypefaceHolder)) {
                    // The resolved value is pushed as the new head of cache.typefaceNodes, linked
                    // to the previous head, and its value is used.
                    ThreadLocalSlot previous = cache.typefaceNodes;
                    Object value = (cache.typefaceNodes = new ThreadLocalSlot(resolved, previous)).value;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = resolved.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range is not covered.
                spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, 33);
                return unit;
            }
        }
    }
}
