/*
 * Composes the camera control card: a status line, then a header row with a connection icon, a
 * title and the current setting label. Below that come a grid of setting chips, with an option
 * list under the row holding the selected setting, a shutter button with a status message, and a
 * row of AF, REC and AE-L mode labels. All inputs are captured in the constructor, and the
 * MutableCell fields are read during invoke, so their current values feed the texts and enabled
 * states. Each layout node is built the same way: start the node, create or reuse it, then set its
 * policy, locals, hash and modifier. Click actions are cached in the composer's remembered values
 * and rebuilt only when their compared inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CameraControlScreen implements Function3 {
    public final boolean $isConnected;
    public final String $status$delegate;
    public final String $onSelect;
    public final ArrayList<List<CacheConfig>> $selectedSetting;
    public final boolean $isPlaying;
    public final boolean $isVideoMode;
    public final boolean $isNiConnected;
    public final boolean $isRemoteReady;
    public final PerfTracker $isVideoMode$delegate;
    public final CacheRequest $videoButton;
    public final ScopeProvider $viewModel;
    public final MutableCell $status$delegate$2;
    public final MutableCell $status$delegate$1;
    public final MutableCell $status$delegate$3;
    public final MutableCell $status$delegate$4;
    public final String $title;
    public final MutableCell $title$delegate;
    public final CacheState $status;
    public final CacheConfig $title$delegate$1;
    public final Function $title$delegate$2;
    public final MutableCell $title$delegate$3;
    public final Function $status$delegate$5;
    public final MutableCell $onShutter;
    public final boolean $isHalfAvailable;
    public final boolean $isAvailable;

    public CameraControlScreen(boolean z, String str, String str2, ArrayList<List<CacheConfig>> list, boolean z2, boolean z3, boolean z4, boolean z5, PerfTracker perfTracker, CacheRequest cacheRequest, ScopeProvider scopeProvider, MutableCell mutableCell, MutableCell mutableCell2, MutableCell mutableCell3, MutableCell mutableCell4, String str3, MutableCell mutableCell5, CacheState cacheState, CacheConfig cacheConfig, Function function, MutableCell mutableCell6, Function function2, MutableCell mutableCell7, boolean z6, boolean z7) {
        this.$isConnected = z;
        this.$status$delegate = str;
        this.$onSelect = str2;
        this.$selectedSetting = list;
        this.$isPlaying = z2;
        this.$isVideoMode = z3;
        this.$isNiConnected = z4;
        this.$isRemoteReady = z5;
        this.$isVideoMode$delegate = perfTracker;
        this.$videoButton = cacheRequest;
        this.$viewModel = scopeProvider;
        this.$status$delegate$2 = mutableCell;
        this.$status$delegate$1 = mutableCell2;
        this.$status$delegate$3 = mutableCell3;
        this.$status$delegate$4 = mutableCell4;
        this.$title = str3;
        this.$title$delegate = mutableCell5;
        this.$status = cacheState;
        this.$title$delegate$1 = cacheConfig;
        this.$title$delegate$2 = function;
        this.$title$delegate$3 = mutableCell6;
        this.$status$delegate$5 = function2;
        this.$onShutter = mutableCell7;
        this.$isHalfAvailable = z6;
        this.$isAvailable = z7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Scheme scheme = CameraRegistry.alignmentKey;
        // The body runs only when composer.shouldExecute allows it for the low change bits;
        // otherwise the whole group is skipped and the earlier output stays.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean isConnected = this.$isConnected;
            // When connected, the subtitle joins the two status strings with a middle dot, so "A"
            // and "B" give "A · B".
            String str = isConnected ? this.$status$delegate + " · " + this.$onSelect : "连接相机后显示拍摄控制";
            String value = (String) this.$status$delegate$4.getValue();
            // The trailing value from $status$delegate$4 is passed only when it is not blank; a
            // null or blank value passes null.
            CameraComponents.DetailRow("相机控制", str, null, !StringUtils.isBlankOrNull(value) ? value : null, false, Theme.colors.infoColor, composer, 24582);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            OutputFormat headerBackground = AppGlobals.backgroundModifier(ColorAlpha.getFillMaxWidth(modifier, 1.0f), DpFactory.spaceDp(16.0f), 518143);
            long surface = Theme.colors.surface;
            // The header is tinted with the surface color at 0.56 alpha in dark theme and 0.82 in
            // light.
            long headerTint = Color2.withAlpha(Theme.isDark ? 0.56f : 0.82f, surface);
            CornerShape shape = AppGlobals.defaultSpacing;
            OutputFormat headerPadded = DrawHelpers.withUniformPadding(IndexChecks.background(headerBackground, headerTint, shape), 11.0f);
            Scheme scheme2 = CameraRegistry.centerKey;
            // Header children sit in a row spaced 10 apart and aligned by
            // CameraRegistry.centerKey.
            Content cannotVerifyPlacements = RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new LambdaDispatcher(1)), scheme2, composer, 54);
            // The compound key hash, local map and composed modifier are taken before startNode
            // and then written onto the node by the setters below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            z31 localMap = composer.localMap();
            OutputFormat headerModifier = IndexChecks.composed(composer, headerPadded);
            ComposeDefaults.DEFAULT.getClass();
            Modifier2 fixedBrush = LayoutConstants.fixedBrush;
            composer.startNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and updated only through the setters.
            if (composer.inserting) {
                composer.createNode(fixedBrush);
            } else {
                composer.useNode();
            }
            NodeSetter endBrush = LayoutConstants.endBrush;
            // Setter order is measure policy, composition locals, compound hash and placement,
            // then modifier; the nested nodes do the hash and placement step through
            // StringFormatter.reconcileNode.
            ComposerOps.set(composer, endBrush, cannotVerifyPlacements);
            NodeSetter centerBrush = LayoutConstants.centerBrush;
            ComposerOps.set(composer, centerBrush, localMap);
            Integer hashKey = hashCode;
            NodeSetter spaceBrush = LayoutConstants.spaceBrush;
            ComposerOps.setInt(composer, hashKey, spaceBrush);
            StateMapper defaultPlacement = LayoutConstants.defaultPlacement;
            ComposerOps.setUnit(composer, defaultPlacement);
            NodeSetter startBrush = LayoutConstants.startBrush;
            ComposerOps.set(composer, startBrush, headerModifier);
            OutputFormat iconBox = AppGlobals.backgroundModifier(ColorAlpha.getHeight(modifier, 38.0f), DpFactory.spaceDp(14.0f), 518143);
            long iconBoxColor;
            float iconBoxAlpha;
            // When connected, the box uses the accent color at 0.12 alpha; otherwise it uses the
            // inactive fill at 0.38 in dark theme or 0.78 in light.
            if (isConnected) {
                iconBoxColor = Theme.colors.accent;
                iconBoxAlpha = 0.12f;
            } else {
                iconBoxColor = Theme.colors.inactiveFill;
                iconBoxAlpha = Theme.isDark ? 0.38f : 0.78f;
            }
            OutputFormat iconBoxBackground = IndexChecks.background(iconBox, Color2.withAlpha(iconBoxAlpha, iconBoxColor), shape);
            BoxLayoutPolicy measurePolicy = BoxPolicies.getMeasurePolicy(CameraRegistry.policy);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            z31 localMap2 = composer.localMap();
            OutputFormat iconBoxModifier = IndexChecks.composed(composer, iconBoxBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(fixedBrush);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, endBrush, measurePolicy);
            ComposerOps.set(composer, centerBrush, localMap2);
            StringFormatter.reconcileNode(hashCode2, composer, spaceBrush, composer, defaultPlacement);
            ComposerOps.set(composer, startBrush, iconBoxModifier);
            // Icon and tint both follow isConnected, and the icon is drawn 19 high inside the
            // 38-high box.
            ColorPalette fallbackIcon = isConnected ? WifiHelper.getFallbackIcon() : TextUnits.getFallbackIcon();
            long iconTint = isConnected ? Theme.colors.accent : Theme.colors.secondaryText;
            PainterUtils.icon(fallbackIcon, null, ColorAlpha.getHeight(modifier, 19.0f), iconTint, composer, 432);
            // Closes the icon box; the header row stays open for the text column and the label.
            composer.endNode(true);
            // Weight 1 with fill set lets the text column take the row width left over after the
            // icon box and the label.
            WeightFillElement weightFillElement = new WeightFillElement(1.0f, true);
            ColumnMeasurePolicy rememberColumnPolicy = ColumnPolicies.rememberColumnPolicy(new SpacedArrangement(2.0f, true, new LambdaDispatcher(1)), CameraRegistry.columnKey, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            z31 localMap3 = composer.localMap();
            OutputFormat columnModifier = IndexChecks.composed(composer, weightFillElement);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(fixedBrush);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, endBrush, rememberColumnPolicy);
            ComposerOps.set(composer, centerBrush, localMap3);
            StringFormatter.reconcileNode(hashCode3, composer, spaceBrush, composer, defaultPlacement);
            ComposerOps.set(composer, startBrush, columnModifier);
            long bodyText = Theme.colors.bodyText;
            long titleSize = TextUnits.getSp(14.5);
            long titleLineHeight = TextUnits.getSp(18);
            FontSpec fontSpec = FontSpec.NORMAL;
            // Title in the body color at 14.5sp with an 18sp line height.
            TextStyleComposables.styledText(this.$title, null, bodyText, titleSize, fontSpec, 0L, null, titleLineHeight, 2, false, 1, 0, null, composer, 1597440, 25008, 239530);
            // The second line repeats the joined status when connected, or shows the fallback text
            // when not, in the secondary color at 10.5sp.
            TextStyleComposables.styledText(isConnected ? this.$status$delegate + " · " + this.$onSelect : "暂无可控制设备", null, Theme.colors.secondaryText, TextUnits.getSp(10.5), null, 0L, null, TextUnits.getSp(14), 2, false, 1, 0, null, composer, 24576, 25008, 239594);
            composer.endNode(true);
            ReadableCell titleCell = this.$title$delegate;
            // Label of the current camera setting, shown as "--" when getLabel returns null.
            String label = ((CameraSettings) titleCell.getValue()).getLabel();
            CameraComponents.TitledText(label == null ? "--" : label, ColorAlpha.getSizeIn$default(modifier, 70.0f, 2), composer, 390);
            // Closes the header row.
            composer.endNode(true);
            composer.startReplaceGroup(1393595635);
            // Each entry of $selectedSetting becomes one row of chips; an empty list draws no
            // rows.
            ArrayList<List<CacheConfig>> rows = this.$selectedSetting;
            int rowCount = rows.size();
            int rowIndex = 0;
            EmptyMarker empty;
            while (true) {
                // EMPTY marks a remembered slot that holds no value yet, and each remember check
                // below compares against it.
                empty = ComposerConstants.EMPTY;
                if (rowIndex >= rowCount) {
                    break;
                }
                List<CacheConfig> list3 = rows.get(rowIndex);
                rowIndex++;
                OutputFormat rowWidth = ColorAlpha.getFillMaxWidth(modifier, 1.0f);
                // Rows use 6 spacing and the scheme read from CameraRegistry.alignmentKey.
                Content rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new LambdaDispatcher(1)), scheme, composer, 6);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                z31 localMap4 = composer.localMap();
                OutputFormat rowModifier = IndexChecks.composed(composer, rowWidth);
                ComposeDefaults.DEFAULT.getClass();
                Modifier2 rowFactory = LayoutConstants.fixedBrush;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, LayoutConstants.endBrush, rowPolicy);
                ComposerOps.set(composer, LayoutConstants.centerBrush, localMap4);
                ComposerOps.setInt(composer, hashCode4, LayoutConstants.spaceBrush);
                ComposerOps.setUnit(composer, LayoutConstants.defaultPlacement);
                ComposerOps.set(composer, LayoutConstants.startBrush, rowModifier);
                composer.startReplaceGroup(1118452603);
                Iterator<CacheConfig> it2 = list3.iterator();
                CacheState cacheState;
                while (true) {
                    boolean hasNext = it2.hasNext();
                    cacheState = this.$status;
                    if (!hasNext) {
                        break;
                    }
                    CacheConfig next = it2.next();
                    OutputFormat cellModifier = RatingFactory.createDefault();
                    // A chip is selected when its state is the same object as $status, compared by
                    // reference.
                    boolean selected = cacheState == next.state;
                    Function function = this.$status$delegate$5;
                    // The single | evaluates both change checks every time, so each input's
                    // comparison runs whatever the other returns.
                    boolean itemChanged = composer.changed(function) | composer.changedWith(next);
                    Object rememberedValue = composer.rememberedValue();
                    // A ChipClickAction is built on first composition, or when the callback or the
                    // item changed; otherwise the cached one is reused.
                    if (itemChanged || rememberedValue == empty) {
                        rememberedValue = new ChipClickAction(function, next, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CameraComponents.SettingItemView(next, cellModifier, selected, (CancelSignal) rememberedValue, composer, 0);
                }
                composer.endNode(false);
                composer.startReplaceGroup(1118460045);
                // Fill rows shorter than three items with empty cells
                int missing = 3 - list3.size();
                for (int i = 0; i < missing; i++) {
                    Spacers.addPlaceholder(composer, RatingFactory.createDefault());
                }
                composer.endNode(false);
                composer.endNode(true);
                // Show the option list under the row that holds the selected setting
                optionList: {
                    // The option list appears only when $status is set and some chip in this row
                    // carries that exact state; the do-while scans the row and leaves the labeled
                    // block when nothing matches.
                    if (cacheState != null && !list3.isEmpty()) {
                        Iterator<CacheConfig> it3 = list3.iterator();
                        do {
                            if (!it3.hasNext()) {
                                break optionList;
                            }
                        } while (it3.next().state != cacheState);
                        composer.startReplaceGroup(840789448);
                        String stateLabel = cacheState.label;
                        CacheConfig cacheConfig = this.$title$delegate$1;
                        List list;
                        if (cacheConfig != null) {
                            Iterable<CacheSource> entries = cacheConfig.entries;
                            // Collects the key of each entry of $title$delegate$1 in order; a null
                            // config yields the empty list instead.
                            ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOf(entries));
                            list = arrayList;
                            for (CacheSource source : entries) {
                                arrayList.add(source.key);
                            }
                        } else {
                            list = null;
                        }
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        // -1 stands for no selection when there is no config.
                        int index = cacheConfig != null ? cacheConfig.selectedIndex() : -1;
                        // Options are enabled when the current setting is available, or when
                        // $onShutter holds this same state.
                        boolean z2 = ((CameraSettings) titleCell.getValue()).isAvailable || (CacheState) this.$onShutter.getValue() == cacheState;
                        MutableCell handlerCell = this.$title$delegate$3;
                        boolean handlerChanged = composer.changed(handlerCell);
                        Object rememberedValue2 = composer.rememberedValue();
                        // The dismiss handler is remembered and rebuilt only when
                        // $title$delegate$3 changes.
                        if (handlerChanged || rememberedValue2 == empty) {
                            rememberedValue2 = new ChangeHandler(handlerCell, 29);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        CancelSignal onDismiss = (CancelSignal) rememberedValue2;
                        OutputFormat listModifier = ColorAlpha.getFillMaxWidth(modifier, 1.0f);
                        CameraComponents.ParameterOptionList(stateLabel, list, index, z2, this.$title$delegate$2, onDismiss, listModifier, composer, 1572864);
                        composer.endNode(false);
                        // continue skips the empty group below, which the other rows emit in place
                        // of the list, so every row ends with exactly one of the two groups.
                        continue;
                    }
                }
                composer.startReplaceGroup(841279558);
                composer.endNode(false);
            }
            // Closes the replace group opened before the row loop.
            composer.endNode(false);
            MutableCell sendingCell = this.$status$delegate$2;
            boolean booleanValue = (Boolean) sendingCell.getValue();
            boolean z3 = this.$isVideoMode;
            boolean z4 = this.$isNiConnected;
            boolean z5 = this.$isRemoteReady;
            MutableCell messageCell = this.$status$delegate$1;
            MutableCell recordingCell = this.$status$delegate$3;
            // Message priority, first match wins: sending, a non-blank message, recording in video
            // mode, video mode, $isNiConnected, $isRemoteReady, connected, then the disconnected
            // text. Video mode with recording false and no message yields the second video-mode
            // text.
            String str4 = booleanValue ? "正在发送快门命令" : !StringUtils.isBlankOrNull((String) messageCell.getValue()) ? (String) messageCell.getValue() : z3 && ((Boolean) recordingCell.getValue()).booleanValue() ? "正在录像，再按一次停止" : z3 ? "视频模式，按下开始录像" : z4 ? "尼康远程快门可用" : z5 ? "远程快门可用" : isConnected ? "当前机型未开放远程快门" : "连接相机后可用";
            OutputFormat shutterModifier = ColorAlpha.getFillMaxWidth(modifier, 1.0f);
            PerfTracker tracker = this.$isVideoMode$delegate;
            CacheRequest request = this.$videoButton;
            boolean playing = this.$isPlaying;
            ScopeProvider provider = this.$viewModel;
            // Each of the nine values StatusAction captures is compared, so a change in any of
            // them rebuilds the shutter action.
            boolean shutterChanged = composer.changedWith(tracker) | composer.changedWith(request) | composer.changedFlag(playing) | composer.changedFlag(z4) | composer.changedWith(provider) | composer.changed(sendingCell) | composer.changed(messageCell) | composer.changedFlag(z3) | composer.changed(recordingCell);
            Object rememberedValue3 = composer.rememberedValue();
            if (shutterChanged || rememberedValue3 == empty) {
                rememberedValue3 = new StatusAction(tracker, request, playing, z4, provider, z3, sendingCell, messageCell, recordingCell);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The button gets the message text together with the playing flag.
            CameraComponents.ShutterButton(384, composer, (CancelSignal) rememberedValue3, shutterModifier, str4, playing);
            OutputFormat labelsWidth = ColorAlpha.getFillMaxWidth(modifier, 1.0f);
            // Bottom row of three mode labels, spaced 6 apart.
            Content labelsPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new LambdaDispatcher(1)), scheme, composer, 6);
            int hashCode5 = Long.hashCode(composer.compoundKeyHash);
            z31 localMap5 = composer.localMap();
            OutputFormat labelsModifier = IndexChecks.composed(composer, labelsWidth);
            ComposeDefaults.DEFAULT.getClass();
            Modifier2 labelsFactory = LayoutConstants.fixedBrush;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(labelsFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, LayoutConstants.endBrush, labelsPolicy);
            ComposerOps.set(composer, LayoutConstants.centerBrush, localMap5);
            ComposerOps.setInt(composer, hashCode5, LayoutConstants.spaceBrush);
            ComposerOps.setUnit(composer, LayoutConstants.defaultPlacement);
            ComposerOps.set(composer, LayoutConstants.startBrush, labelsModifier);
            boolean z6 = this.$isHalfAvailable;
            // The AF label is enabled, with the half-press text, only when $isHalfAvailable is
            // true.
            String str5 = z6 ? "半按可用" : "未开放";
            OutputFormat modifier2 = RatingFactory.createDefault();
            boolean afChanged = composer.changedWith(tracker);
            Object rememberedValue4 = composer.rememberedValue();
            if (afChanged || rememberedValue4 == empty) {
                // DeviceAction takes 0 for AF, 1 for REC and 2 for AE-L; each is remembered
                // separately and rebuilt only when the tracker changes.
                rememberedValue4 = new DeviceAction(tracker, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            CameraComponents.ModeLabel("AF", str5, modifier2, 0L, z6, (CancelSignal) rememberedValue4, composer, 390, 16);
            boolean z7 = this.$isAvailable;
            String str6 = z7 ? "可用" : "未开放";
            // Only REC passes a fixed color; AF and AE-L pass 0L.
            long recColor = ColorMath.fromArgb(4293485411L);
            OutputFormat modifier3 = RatingFactory.createDefault();
            boolean recChanged = composer.changedWith(tracker);
            Object rememberedValue5 = composer.rememberedValue();
            if (recChanged || rememberedValue5 == empty) {
                rememberedValue5 = new DeviceAction(tracker, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            CameraComponents.ModeLabel("REC", str6, modifier3, recColor, z7, (CancelSignal) rememberedValue5, composer, 24966, 0);
            // AE-L availability and its text follow $isRemoteReady.
            String str7 = z5 ? "可用" : "未开放";
            OutputFormat modifier4 = RatingFactory.createDefault();
            boolean aeChanged = composer.changedWith(tracker);
            Object rememberedValue6 = composer.rememberedValue();
            if (aeChanged || rememberedValue6 == empty) {
                rememberedValue6 = new DeviceAction(tracker, 2);
                composer.updateRememberedValue(rememberedValue6);
            }
            CameraComponents.ModeLabel("AE-L", str7, modifier4, 0L, z5, (CancelSignal) rememberedValue6, composer, 390, 16);
            // Closes the label row.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
