/*
 * Runs one of several two-argument callbacks, picked by an integer kind, each using two values
 * captured at construction. Most kinds read arg1 as a UiComposer and arg2 as an Integer change
 * mask, cast the captured values, and either call a drawing helper or compose a layout inline.
 * Kinds 3 and 9 act as measure callbacks and return the measure result. Kind 3 builds a second
 * SwitchLambda of kind 4 and runs it through subcompose, so one instance can lead to another. Kind
 * 5 routes arg2 by its runtime type, and kind 12 updates a float.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.fan.cameratransfer.R;

import java.util.List;

/**
 * One function type that serves many two-argument callbacks: the kind field picks the body that
 * runs, and first and second hold that body's captured values. Instances are made by other code
 * and by case 3 of invoke.
 */
public final class SwitchLambda implements BinaryFunction {
    /**
     * Selects the branch of invoke. Values 0 through 14 each have a case, and any other value,
     * negative ones included, runs the default branch. It is set only in the constructors.
     */
    public final int kind;
    /**
     * First captured value. Its runtime type must match what the chosen branch casts it to, or
     * invoke throws ClassCastException; for example, kind 7 needs a List here and kind 12 a
     * MutableFloat.
     */
    public final Object first;
    /**
     * Second captured value, under the same rule. Kind 13 reads it as a state whose value is a
     * DonationOption and shares it with the option tiles, the QR code panel and the hint text.
     */
    public final Object second;

    // The leading int is not stored; only the second one selects the branch.
    public SwitchLambda(int unusedTag, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * For the composable kinds, arg1 is the composer and arg2 an Integer mask. Kinds 3 and 9 take
     * a measuring scope and boxed constraints and return the measure result. Kind 5 takes an
     * Integer index and any object, and kind 12 takes two Floats. Every other path returns
     * UnitValue.instance, except the null return inside kind 13.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns when nothing has yet been stored in the current
        // slot. Kinds 8 and 13 compare against it to decide whether to build a new object and
        // store it with updateRememberedValue.
        EmptyMarker emptyMarker = Composables.EMPTY_MARKER;
        UnitValue unit = UnitValue.instance;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    UpdateState updateState = (UpdateState) first;
                    UpdateStatus updateStatus = (UpdateStatus) second;
                    // The caller's Integer mask is only cast-checked on the next line, so a null
                    // arg2 throws NullPointerException and a non-Integer throws
                    // ClassCastException. The callee gets a fixed mask from
                    // MediaStoreHelper.changedFlags(1) instead of the caller's value. Cases 1, 2,
                    // 6, 7, 11, 14 and the default follow the same pattern, each with its own
                    // constant.
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    UpdateScreens.showUpdateHero(updateState, updateStatus, composer, MediaStoreHelper.changedFlags(1));
                    return unit;
                }
            case 1:
                {
                    UpdateInfo updateInfo = (UpdateInfo) first;
                    ErrorState errorState = (ErrorState) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // Like case 0, but changedFlags(9) replaces the caller's mask.
                    UpdateScreens.showDownloadingBody(updateInfo, errorState, composer, MediaStoreHelper.changedFlags(9));
                    return unit;
                }
            case 2:
                {
                    ComposableLambda startContent = (ComposableLambda) first;
                    ComposableLambda endContent = (ComposableLambda) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    // The two slot lambdas reach the helper in the order they were captured, first
                    // and then second, with changedFlags(55).
                    UpdateScreens.showDualSlotLayout(startContent, endContent, composer, MediaStoreHelper.changedFlags(55));
                    return unit;
                }
            case 3:
                {
                    // Measure callback: arg1 is the measuring scope and arg2 the boxed
                    // constraints. The branch returns whatever the policy's measure returns, not
                    // the unit value.
                    LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) first;
                    ComposableLambda content = (ComposableLambda) second;
                    MeasuringScope measureScope = (MeasuringScope) arg1;
                    ConstraintsValue constraints = (ConstraintsValue) arg2;
                    // Pairs the scope with the raw constraints value, so that case 4 can pass both
                    // to the content lambda as its scope argument.
                    ScopedConstraints scopedConstraints = new ScopedConstraints(measureScope, constraints.value);
                    // Uses the three-argument constructor with kind 4, first = content and second
                    // = scopedConstraints. When the subcomposed lambda is invoked, it takes case 4
                    // below.
                    SwitchLambda slotContent = new SwitchLambda(4, content, scopedConstraints);
                    // subcompose is keyed with the unit value, so each measure pass uses the same
                    // key. Its result is handed to measure together with the same
                    // constraints.value.
                    return measurePolicy.measure(measureScope,
                            measureScope.subcompose(new ComposableLambda(-431986394, true, slotContent), unit),
                            constraints.value);
                }
            case 4:
                {
                    ComposableLambda content = (ComposableLambda) first;
                    ScopedConstraints scopedConstraints = (ScopedConstraints) second;
                    UiComposer composer = (UiComposer) arg1;
                    // Bit 0 of the mask goes to shouldExecute as is. The second argument is false
                    // only when the low two bits equal 2: for example, changed 2 or 6 gives false,
                    // while 0, 1 and 3 give true.
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Calls content with the scoped constraints as its scope and a zero mask.
                        // When shouldExecute returns false, the content is not called at all.
                        content.invokeWithScope(scopedConstraints, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Checks the runtime type of arg2 in a fixed order, so an object that matches
                    // several types is handled only by the first test it passes. A listener is
                    // added with no index check, and a SubMeasureWrapper is ignored. A RecordSink
                    // or ResettableState is first checked against tracker and index, and any other
                    // type is ignored.
                    ChangeRecorder recorder = (ChangeRecorder) first;
                    ChangeTracker tracker = (ChangeTracker) second;
                    int index = (Integer) arg1;
                    if (arg2 instanceof TaskListener) {
                        TaskListener listener = (TaskListener) arg2;
                        // Added on every call that carries it, so the same listener passed twice
                        // is added twice unless the listeners collection itself drops duplicates.
                        recorder.listeners.add(listener);
                    } else if (!(arg2 instanceof SubMeasureWrapper)) {
                        if (arg2 instanceof RecordSink) {
                            // checkRecord runs before record. If the check throws, the sink is
                            // never recorded.
                            IndexChecks.checkRecord(tracker, index, arg2);
                            recorder.record((RecordSink) arg2);
                        } else if (arg2 instanceof ResettableState) {
                            // The same check comes before the reset, so a failed check leaves the
                            // state untouched.
                            IndexChecks.checkRecord(tracker, index, arg2);
                            ((ResettableState) arg2).reset();
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    ContentHost contentHost = (ContentHost) first;
                    OutputFormat outputFormat = (OutputFormat) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    StreamUtils.renderHost(contentHost, outputFormat, composer, MediaStoreHelper.changedFlags(49));
                    return unit;
                }
            case 7:
                {
                    List list = (List) first;
                    List list2 = (List) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    ListRenderer.drawTransferPanel(list, list2, composer, MediaStoreHelper.changedFlags(1));
                    return unit;
                }
            case 8:
                {
                    // Renders one item found by its stable key, so it still works if the list has
                    // shifted since anchorRecord was filled in.
                    ItemProvider itemProvider = (ItemProvider) first;
                    AnchorRecord anchorRecord = (AnchorRecord) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The item source is read again on each pass that executes, not cached in
                        // this lambda.
                        ItemSource items = (ItemSource) itemProvider.source.get();
                        int index = anchorRecord.index;
                        Object stableKey = anchorRecord.key;
                        // Re-resolve the index when the item at the stored position no longer has this key.
                        if (index >= items.size() || !items.getItem(index).equals(stableKey)) {
                            // Example: with a stored index of 3 and a list that now has 2 items,
                            // the size test is true. getItem is therefore never called out of
                            // range, and the key is searched instead. If the key is found at 1,
                            // anchorRecord.index becomes 1 for later passes. If it is missing, the
                            // record keeps its old index and -1 is used below.
                            index = items.indexOf(stableKey);
                            if (index != -1) {
                                anchorRecord.index = index;
                            }
                        }
                        // The found and not-found paths open groups with different keys, which
                        // keeps them apart in the composer. The not-found path opens an empty
                        // group, and endGroup(false) closes whichever group was opened.
                        if (index != -1) {
                            composer.startReplaceableGroup(-1664741271);
                            // Receives the current source, the provider's key, the index resolved
                            // above and the record's key, with a zero mask.
                            ViewUtils.RenderWithContent(items, itemProvider.key, index, anchorRecord.key, composer, 0);
                        } else {
                            composer.startReplaceableGroup(-1668376610);
                        }
                        composer.endGroup(false);
                        // The handler is kept across passes. It is rebuilt only when anchorRecord
                        // differs from the last pass or the slot is still empty.
                        boolean recordChanged = composer.changed(anchorRecord);
                        Object handler = composer.rememberedValue();
                        if (recordChanged || handler == emptyMarker) {
                            handler = new AnchorHandler(11, anchorRecord);
                            composer.updateRememberedValue(handler);
                        }
                        // The remembered handler runs as an effect keyed by stableKey, the key
                        // that was read before any re-resolution.
                        EffectRunner.runEffect(stableKey, (UnaryFunction) handler, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ItemProvider itemProvider = (ItemProvider) first;
                    MeasureFactory2 measureFactory = (MeasureFactory2) second;
                    MeasuringScope measureScope = (MeasuringScope) arg1;
                    ConstraintsValue constraints = (ConstraintsValue) arg2;
                    // Measure callback like case 3, but without subcomposition. The item provider
                    // and scope are wrapped in an ItemMeasureScope and measured against
                    // constraints.value.
                    return measureFactory.measure(new ItemMeasureScope(itemProvider, measureScope), constraints.value);
                }
            case 10:
                {
                    ComposableLambda content = (ComposableLambda) first;
                    SaveableMap saveableMap = (SaveableMap) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    // Same mask test as case 4, here passing saveableMap as the content's scope.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        content.invokeWithScope(saveableMap, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // The level may be null, because casting null to Integer succeeds. It is
                    // passed on as is, with changedFlags(49).
                    Integer level = (Integer) first;
                    OutputFormat outputFormat = (OutputFormat) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    CameraComponents.BatteryIndicator(level, outputFormat, composer, MediaStoreHelper.changedFlags(49));
                    return unit;
                }
            case 12:
                {
                    // Moves mutableFloat toward arg1; arg2 is only cast-checked. delegate.map
                    // turns the raw step into the amount that is actually added. Example: value 10
                    // and arg1 15 give a delta of 5. If map returns 2.5, value becomes 12.5, and
                    // the next call with 15 then sees a delta of 2.5.
                    MutableFloat mutableFloat = (MutableFloat) first;
                    DualModeAdapter dualModeAdapter = (DualModeAdapter) second;
                    float floatValue = (Float) arg1;
                    ((Float) arg2).getClass();
                    float delta = floatValue - mutableFloat.value;
                    float mapped = dualModeAdapter.delegate.map(delta);
                    mutableFloat.value += mapped;
                    return unit;
                }
            case 13:
                {
                    // Donation sheet: option tabs, QR code, follow row and close button.
                    CornerShape backgroundShape = AppGlobals.defaultBackground;
                    // Action run by the close button at the bottom of the sheet.
                    CancelSignal clickAction = (CancelSignal) first;
                    // State whose value is the chosen DonationOption. Each tile's select action is
                    // built with it, and the QR code, surface lambda and hint read its current
                    // value.
                    ReadOnlyState reward = (MutableCell) second;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    Scheme selectedDonation = CameraRegistry.scheme;
                    BoxAlignment centerAlignment = CameraRegistry.boxAlignment;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Colors colors = Colors.INSTANCE;
                        // Outer box: full width, padding of 18 and 0, contents aligned by
                        // centerAlignment.
                        OutputFormat outerModifier = DrawHelpers.withDefaultPadding(ColorAlpha.alpha(colors, 1.0F), 18.0F, 0.0F, 2);
                        LayoutMeasurePolicy outerPolicy = LayoutFactory.boxMeasurePolicy(centerAlignment);
                        int outerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap outerLocals = composer.currentCompositionLocalMap();
                        OutputFormat outerMaterialized = IndexChecks.materialize(composer, outerModifier);
                        ComposeDefaults.defaults.getClass();
                        Modifier2 fixedBrush = LayoutConstants.fixedBrush;
                        // Every layout node below is opened the same way. startNode is called,
                        // then createNode on first insertion or useNode on later passes to reuse
                        // the existing node. After that, the measure policy, the composition
                        // locals, the compound key hash and the materialized modifier are written
                        // into the node. Each startNode is closed by a later endGroup(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(fixedBrush);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter endBrush = LayoutConstants.endBrush;
                        ComposerOps.set(composer, endBrush, outerPolicy);
                        NodeSetter centerBrush = LayoutConstants.centerBrush;
                        ComposerOps.set(composer, centerBrush, outerLocals);
                        // The first node stores the hash with setInt and then runs initNode. Later
                        // nodes pass the same spaceBrush and defaultPlacement to
                        // StringFormatter.updateNode instead.
                        Integer outerHashValue = outerHash;
                        NodeSetter spaceBrush = LayoutConstants.spaceBrush;
                        ComposerOps.setInt(composer, outerHashValue, spaceBrush);
                        StateMapper defaultPlacement = LayoutConstants.defaultPlacement;
                        ComposerOps.initNode(composer, defaultPlacement);
                        NodeSetter startBrush = LayoutConstants.startBrush;
                        ComposerOps.set(composer, startBrush, outerMaterialized);
                        OutputFormat cardWidth = ColorAlpha.alpha(ColorAlpha.withOffset(colors, 0.0F, 1), 1.0F);
                        RoundedShape cardShape = DpFactory.roundedShape(22.0F);
                        long baseColor = Color2.baseColor;
                        // Card modifier, built from the inside out. It starts with a border of 20
                        // on cardShape, using baseColor at alpha 0.22 and 0.16. Then come a clip
                        // to a rounded shape of 22, the primary color as background, and padding
                        // of 16, 14, 16 and 18.
                        OutputFormat cardModifier = DrawHelpers.withPaddingEdges(IndexChecks.withBackground(AppGlobals.withClip(
                                NetworkHelper.withBorder(cardWidth, 20.0F, cardShape, Color2.withAlpha(0.22F, baseColor),
                                        Color2.withAlpha(0.16F, baseColor)),
                                DpFactory.roundedShape(22.0F), 518143), Theme.scheme.primary, backgroundShape),
                                16.0F, 14.0F, 16.0F, 18.0F);
                        LayoutMeasurePolicy cardPolicy = LayoutFactory.boxMeasurePolicy(CameraRegistry.innerAlignment);
                        int cardHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap cardLocals = composer.currentCompositionLocalMap();
                        OutputFormat cardMaterialized = IndexChecks.materialize(composer, cardModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(fixedBrush);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, endBrush, cardPolicy);
                        ComposerOps.set(composer, centerBrush, cardLocals);
                        StringFormatter.updateNode(cardHash, composer, spaceBrush, composer, defaultPlacement);
                        ComposerOps.set(composer, startBrush, cardMaterialized);
                        // Inner column, full width but capped at a maximum width of 520, with
                        // centered arrangement.
                        OutputFormat columnModifier = ColorAlpha.withMaxWidth(ColorAlpha.alpha(colors, 1.0F), 520.0F, 1);
                        ArrangementSpec centerArrangement = JsonFields.centerArrangement;
                        HorizontalAlignment fillAlignment = CameraRegistry.fillAlignment;
                        ColumnMeasurePolicy columnPolicy = PainterUtils.createColumnPolicy(centerArrangement, fillAlignment, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentCompositionLocalMap();
                        OutputFormat columnMaterialized = IndexChecks.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(fixedBrush);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, endBrush, columnPolicy);
                        ComposerOps.set(composer, centerBrush, columnLocals);
                        StringFormatter.updateNode(columnHash, composer, spaceBrush, composer, defaultPlacement);
                        ComposerOps.set(composer, startBrush, columnMaterialized);
                        // Scrollable column that takes the remaining space through a weight of 1,
                        // with a remembered scroll state and spacing of 10 between children.
                        OutputFormat scrollModifier = ScrollSupport.withScroll(
                                ColorAlpha.alpha(colors, 1.0F).then(new WeightFillElement(1.0F, false)),
                                ScrollSupport.rememberScroll(composer));
                        ColumnMeasurePolicy scrollPolicy = PainterUtils.createColumnPolicy(
                                new Spacing(10.0F, true, new LambdaDispatcher(1)), fillAlignment, composer, 6);
                        int scrollHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap scrollLocals = composer.currentCompositionLocalMap();
                        OutputFormat scrollMaterialized = IndexChecks.materialize(composer, scrollModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(fixedBrush);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, endBrush, scrollPolicy);
                        ComposerOps.set(composer, centerBrush, scrollLocals);
                        StringFormatter.updateNode(scrollHash, composer, spaceBrush, composer, defaultPlacement);
                        ComposerOps.set(composer, startBrush, scrollMaterialized);
                        DrawHelpers.sectionTitle("\u652f\u6301\u5f00\u53d1\u8005", composer, 6);
                        // The intro text uses onSurfaceVariant at alpha 0.72, size 12 and line
                        // height 18.
                        long introColor = Color2.withAlpha(0.72F, Theme.scheme.onSurfaceVariant);
                        long introSize = SpUnits.toSp(12);
                        long introLineHeight = SpUnits.toSp(18);
                        TextStyleComposables.styledText("\u5982\u679c DeskImage / \u8054\u5f71\u5bf9\u4f60\u6709\u5e2e\u52a9\uff0c\u53ef\u4ee5\u8bf7\u6211\u559d\u676f\u5496\u5561\u3002\u5b8c\u5168\u81ea\u613f\uff0c\u4e0d\u5f71\u54cd\u4efb\u4f55\u529f\u80fd\u3002",
                                DrawHelpers.withDefaultPadding(ColorAlpha.alpha(colors, 1.0F), 6.0F, 0.0F, 2), introColor,
                                introSize, null, 0L, new FontWeightStyle(3), introLineHeight, 0, false, 0, 0, null, composer,
                                24630, 48, 259048);
                        // The tab strip tint is accentColor at 0.07 in the dark theme and
                        // baseColor at 0.05 otherwise. It sits on a clip with a rounded shape of
                        // 12 and padding of 3.
                        long tabsColor = Theme.isDark ? Color2.withAlpha(0.07F, Color2.accentColor) : Color2.withAlpha(0.05F, baseColor);
                        OutputFormat tabsModifier = DrawHelpers.withUniformPadding(IndexChecks.withBackground(AppGlobals.withClip(
                                ColorAlpha.alpha(colors, 1.0F), DpFactory.roundedShape(12.0F), 518143), tabsColor, backgroundShape), 3.0F);
                        RowMeasurePolicy tabsPolicy = ValueCache.rememberValue(new Spacing(2.0F, true, new LambdaDispatcher(1)),
                                CameraRegistry.rowAlignment, composer, 6);
                        int tabsHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap tabsLocals = composer.currentCompositionLocalMap();
                        OutputFormat tabsMaterialized = IndexChecks.materialize(composer, tabsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(fixedBrush);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, endBrush, tabsPolicy);
                        ComposerOps.set(composer, centerBrush, tabsLocals);
                        StringFormatter.updateNode(tabsHash, composer, spaceBrush, composer, defaultPlacement);
                        ComposerOps.set(composer, startBrush, tabsMaterialized);
                        // Wraps all option tiles in one replaceable group, which is closed by
                        // endGroup(false) right after the loop.
                        composer.startReplaceableGroup(-1503337328);
                        DonationOption[] options = DonationOption.values();
                        // Builds one tile per DonationOption constant, in declaration order. Each
                        // tile is a clickable box of height 44 and weight 1, holding a row with a
                        // colored dot and the label.
                        for (DonationOption option : options) {
                            int selected;
                            // selected is 1 only for the option equal to the state's current
                            // value. It picks the primary or transparent tile color and the
                            // label's color and weight.
                            if (option == (DonationOption) reward.getValue()) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            OutputFormat tileShape = AppGlobals.withClip(ColorAlpha.height(new WeightFillElement(1.0F, true), 44.0F),
                                    DpFactory.roundedShape(10.0F), 518143);
                            long tileColor;
                            if (selected != 0) {
                                tileColor = Theme.scheme.primary;
                            } else {
                                tileColor = Color2.transparent;
                            }
                            OutputFormat tileBackground = IndexChecks.withBackground(tileShape, tileColor, backgroundShape);
                            // Each tile's select action lives in its own remembered slot. It is
                            // rebuilt only when this option's ordinal differs from the last pass
                            // or the slot is empty. changedInt runs before the && test, so it is
                            // called on every pass.
                            boolean optionChanged = composer.changedInt(option.ordinal());
                            Object selectAction = composer.rememberedValue();
                            ReadOnlyState currentReward;
                            if (!optionChanged && selectAction != emptyMarker) {
                                currentReward = reward;
                            } else {
                                // currentReward is assigned inside the constructor call. Both
                                // paths leave it equal to reward, so the reward = currentReward at
                                // the end of the loop keeps the same state.
                                selectAction = new OptionSelectAction(16, option, currentReward = reward);
                                composer.updateRememberedValue(selectAction);
                            }
                            OutputFormat tileModifier = DrawHelpers.withClick(15, (CancelSignal) selectAction, tileBackground, false);
                            LayoutMeasurePolicy tilePolicy = LayoutFactory.boxMeasurePolicy(centerAlignment);
                            int tileHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap tileLocals = composer.currentCompositionLocalMap();
                            OutputFormat tileMaterialized = IndexChecks.materialize(composer, tileModifier);
                            ComposeDefaults.defaults.getClass();
                            Modifier2 tileBrush = LayoutConstants.fixedBrush;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(tileBrush);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter tileEndBrush = LayoutConstants.endBrush;
                            ComposerOps.set(composer, tileEndBrush, tilePolicy);
                            NodeSetter tileCenterBrush = LayoutConstants.centerBrush;
                            ComposerOps.set(composer, tileCenterBrush, tileLocals);
                            Integer tileHashValue = tileHash;
                            NodeSetter tileSpaceBrush = LayoutConstants.spaceBrush;
                            ComposerOps.setInt(composer, tileHashValue, tileSpaceBrush);
                            StateMapper tilePlacement = LayoutConstants.defaultPlacement;
                            ComposerOps.initNode(composer, tilePlacement);
                            NodeSetter tileStartBrush = LayoutConstants.startBrush;
                            ComposerOps.set(composer, tileStartBrush, tileMaterialized);
                            RowMeasurePolicy labelPolicy = ValueCache.rememberValue(new Spacing(6.0F, true, new LambdaDispatcher(1)),
                                    selectedDonation, composer, 54);
                            int labelHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap labelLocals = composer.currentCompositionLocalMap();
                            OutputFormat labelMaterialized = IndexChecks.materialize(composer, colors);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(tileBrush);
                            } else {
                                composer.useNode();
                            }
                            ComposerOps.set(composer, tileEndBrush, labelPolicy);
                            ComposerOps.set(composer, tileCenterBrush, labelLocals);
                            StringFormatter.updateNode(labelHash, composer, tileSpaceBrush, composer, tilePlacement);
                            ComposerOps.set(composer, tileStartBrush, labelMaterialized);
                            // A dot of size 7, clipped to a circle and filled with the option's
                            // own color.
                            LayoutFactory.emptyBox(IndexChecks.withBackground(AppGlobals.withClip(ColorAlpha.withSize(colors, 7.0F),
                                    DpFactory.circle, 518143), option.color, backgroundShape), composer, 0);
                            String label = option.label;
                            long labelColor = selected != 0 ? Theme.scheme.onSurface : Color2.withAlpha(0.7F, Theme.scheme.onSurfaceVariant);
                            long labelSize = SpUnits.toSpDouble(12.5);
                            long labelLineHeight = SpUnits.toSp(16);
                            TextStyleComposables.styledText(label, null, labelColor, labelSize,
                                    selected != 0 ? FontSpec.STRONG : FontSpec.NORMAL, 0L, null, labelLineHeight, 0, false, 0, 0,
                                    null, composer, 24576, 48, 260010);
                            // Closes the label row and then the tile box, in the reverse of the
                            // order they were opened.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            reward = currentReward;
                        }
                        composer.endGroup(false);
                        // endGroup(false) closes the replaceable group around the loop, and
                        // endGroup(true) closes the tab row node.
                        composer.endGroup(true);
                        // Context and resources come from composition locals. Resources is part of
                        // the QR cache key, and context is the key for the follow action.
                        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
                        Resources resources = (Resources) composer.consume(CompositionLocals.LOCAL_RESOURCES);
                        DonationOption value = (DonationOption) reward.getValue();
                        boolean resourcesChanged = composer.changedValue(resources);
                        // Bitwise | evaluates both change checks on every pass, where || would
                        // skip changedInt whenever resources had changed. The QR image is reloaded
                        // only on the first pass or when the resources object or the selected
                        // ordinal changes.
                        boolean qrInputsChanged = composer.changedInt(value.ordinal()) | resourcesChanged;
                        Object qrCode = composer.rememberedValue();
                        if (qrInputsChanged || qrCode == emptyMarker) {
                            // Ordinals 0 and 1 each map to a drawable resource. Any other ordinal
                            // calls ErrorHelper.noBranch and, if that returns, invoke returns null
                            // instead of the unit value.
                            int ordinal = ((DonationOption) reward.getValue()).ordinal();
                            Object fallback = null;
                            int drawableId;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    ErrorHelper.noBranch();
                                    return null;
                                }
                                drawableId = R.drawable.donation_alipay_qr;
                            } else {
                                drawableId = R.drawable.donation_wechat_qr;
                            }
                            Object loaded;
                            try {
                                // The drawable is fetched with a null theme and drawn into a 512
                                // by 512 bitmap by StreamUtils.toBitmap. A null drawable or a null
                                // bitmap gives null, and any Throwable is caught and wrapped in
                                // Failure.
                                Drawable drawable = resources.getDrawable(drawableId, null);
                                if (drawable != null) {
                                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                                    Bitmap bitmap = StreamUtils.toBitmap(drawable, 512, 512);
                                    if (bitmap != null) {
                                        loaded = new BitmapImageSource(bitmap);
                                    } else {
                                        loaded = null;
                                    }
                                } else {
                                    loaded = null;
                                }
                            } catch (Throwable error) {
                                loaded = new Failure(error);
                            }
                            // A Failure is replaced by fallback, which is null, so qrCode ends up
                            // as either a BitmapImageSource or null. A null is remembered as well,
                            // and since it is not the empty marker, the load is not retried until
                            // the resources or the selection change.
                            qrCode = (BitmapImageSource) (!(loaded instanceof Failure) ? loaded : fallback);
                            composer.updateRememberedValue(qrCode);
                        }
                        BitmapImageSource donationQrCode = (BitmapImageSource) qrCode;
                        // Surface whose content lambda is built from the QR image, which may be
                        // null, and the reward state, wrapped through rememberTransitionState.
                        ListUtils.surface(ColorAlpha.alpha(colors, 1.0F), centerAlignment,
                                AppGlobals.rememberTransitionState(-351085270, new DonationLambda(0, donationQrCode, reward), composer),
                                composer, 3126, 4);
                        // The hint joins a fixed prefix, the current option's label and a fixed
                        // suffix, so it follows the selection.
                        String hint = StringFormatter.format("\u622a\u5c4f\u4fdd\u5b58\u540e\u4f7f\u7528 ",
                                ((DonationOption) reward.getValue()).label, " \u626b\u7801\u5373\u53ef");
                        long hintColor = Color2.withAlpha(0.6F, Theme.scheme.onSurfaceVariant);
                        long hintSize = SpUnits.toSpDouble(11.5);
                        long hintLineHeight = SpUnits.toSp(16);
                        TextStyleComposables.styledText(hint, ColorAlpha.alpha(colors, 1.0F), hintColor, hintSize, null, 0L,
                                new FontWeightStyle(3), hintLineHeight, 0, false, 0, 0, null, composer, 24624, 48, 259048);
                        // Same tint rule as the tab strip: accentColor at 0.05 in the dark theme,
                        // baseColor at 0.035 otherwise.
                        long followColor = Theme.isDark ? Color2.withAlpha(0.05F, Color2.accentColor) : Color2.withAlpha(0.035F, Color2.baseColor);
                        OutputFormat followBackground = IndexChecks.withBackground(AppGlobals.withClip(ColorAlpha.alpha(colors, 1.0F),
                                DpFactory.roundedShape(12.0F), 518143), followColor, backgroundShape);
                        // The follow action is kept across passes and rebuilt only when the
                        // context object changes.
                        boolean contextChanged = composer.changed(context);
                        Object followAction = composer.rememberedValue();
                        if (contextChanged || followAction == emptyMarker) {
                            followAction = new Callback2(context, 5);
                            composer.updateRememberedValue(followAction);
                        }
                        // The clickable area has a height of 44 and padding of 12 and 0, over a
                        // clip with a rounded shape of 12.
                        OutputFormat followModifier = DrawHelpers.withDefaultPadding(ColorAlpha.height(
                                DrawHelpers.withClick(15, (CancelSignal) followAction, followBackground, false), 44.0F), 12.0F, 0.0F, 2);
                        LayoutMeasurePolicy followPolicy = LayoutFactory.boxMeasurePolicy(centerAlignment);
                        int followHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap followLocals = composer.currentCompositionLocalMap();
                        OutputFormat followMaterialized = IndexChecks.materialize(composer, followModifier);
                        ComposeDefaults.defaults.getClass();
                        Modifier2 followBrush = LayoutConstants.fixedBrush;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(followBrush);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter followEndBrush = LayoutConstants.endBrush;
                        ComposerOps.set(composer, followEndBrush, followPolicy);
                        NodeSetter followCenterBrush = LayoutConstants.centerBrush;
                        ComposerOps.set(composer, followCenterBrush, followLocals);
                        Integer followHashValue = followHash;
                        NodeSetter followSpaceBrush = LayoutConstants.spaceBrush;
                        ComposerOps.setInt(composer, followHashValue, followSpaceBrush);
                        StateMapper followPlacement = LayoutConstants.defaultPlacement;
                        ComposerOps.initNode(composer, followPlacement);
                        NodeSetter followStartBrush = LayoutConstants.startBrush;
                        ComposerOps.set(composer, followStartBrush, followMaterialized);
                        OutputFormat rowModifier = ColorAlpha.alpha(colors, 1.0F);
                        RowMeasurePolicy rowPolicy = ValueCache.rememberValue(JsonFields.defaultParams, selectedDonation, composer, 54);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentCompositionLocalMap();
                        OutputFormat rowMaterialized = IndexChecks.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(followBrush);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, followEndBrush, rowPolicy);
                        ComposerOps.set(composer, followCenterBrush, rowLocals);
                        StringFormatter.updateNode(rowHash, composer, followSpaceBrush, composer, followPlacement);
                        ComposerOps.set(composer, followStartBrush, rowMaterialized);
                        long followTextColor = Color2.withAlpha(0.68F, Theme.scheme.onSurface);
                        long followTextSize = SpUnits.toSpDouble(12.5);
                        long followLineHeight = SpUnits.toSp(17);
                        FontSpec normal = FontSpec.NORMAL;
                        TextStyleComposables.styledText("\u5173\u6ce8\u4e00\u4e0b\uff0c\u4e5f\u662f\u5bf9\u6211\u7684\u652f\u6301", null,
                                followTextColor, followTextSize, normal, 0L, null, followLineHeight, 0, false, 0, 0, null,
                                composer, 1597446, 48, 260010);
                        // A spacer of 6 separates the two texts in the follow row.
                        ClampUtils.Spacer(composer, ColorAlpha.withPadding(colors, 6.0F));
                        TextStyleComposables.styledText("\u53bb\u6296\u97f3 \u203a", null, Color2.withAlpha(0.85F, Theme.scheme.secondary),
                                SpUnits.toSp(12), normal, 0L, null, SpUnits.toSp(16), 0, false, 0, 0, null, composer, 1597446,
                                48, 260010);
                        // These three calls close the follow row, the follow box and then the
                        // scroll column. The button panel below therefore sits in the inner
                        // column, after the scroll area.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // The single button label and clickAction go to the panel, with both other
                        // action arguments null.
                        DrawHelpers.ShowTwoButtonPanel("\u5173\u95ed", clickAction, null, null, composer, 6, 12);
                        // Closes the inner column, the card box and the outer box, matching the
                        // first three nodes opened.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Title text and back action, passed on with changedFlags(7).
                    String title = (String) first;
                    CancelSignal onBack = (CancelSignal) second;
                    UiComposer composer = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    DrawHelpers.showTitle(title, onBack, composer, MediaStoreHelper.changedFlags(7));
                    return unit;
                }
            default:
                {
                    // Runs for any kind outside 0 to 14. Here arg1 is cast to Composer rather than
                    // UiComposer.
                    CaptureOptions captureOptions = (CaptureOptions) first;
                    ComposableLambda content = (ComposableLambda) second;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    TextStyleComposables.provideCaptureOptions(captureOptions, content, composer, MediaStoreHelper.changedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Sets the same three fields as the four-argument constructor, without its discarded leading
     * int. Case 3 uses this form to build a kind 4 instance.
     */
    public SwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
