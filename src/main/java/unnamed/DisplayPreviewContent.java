/*
 * Composable body that draws a camera input preview card. It shows an optional header and a box
 * holding an embedded view, a bitmap or a placeholder, with a prompt overlay while not detecting.
 * When not fullscreen it adds a status bar, an info row and a row of action buttons. All inputs
 * are captured in the constructor and read on each invocation. invoke opens and closes composer
 * groups and nodes in matching pairs, and empty branches still open and close a replace group
 * under their own key so slot positions line up across recompositions. Remembered click handlers
 * and view factories are rebuilt only when the inputs they are keyed on report a change.
 */
package unnamed;

import android.graphics.Bitmap;

public final class DisplayPreviewContent implements RenderLambda {
    /**
     * When true, the header, status bar, info row and button row are skipped, and the box fills by
     * weight with square corners instead of being a rounded 16:9 card.
     */
    public final boolean isFullscreen;
    public final String sourceLabel;
    public final String sourceDescription;
    /**
     * While true, the prompt overlay is left out and the re-detect button is disabled.
     */
    public final boolean isDetecting;
    /**
     * Passed unchanged to both the header and the status bar.
     */
    public final long timestamp;
    /**
     * Its ordinal picks between the bitmap path and the embedded-view path; comparisons with
     * Wireless and Hdmi select the info source, labels and the permission button.
     */
    public final PreviewSource connectionType;
    public final CameraStatus wirelessInfo;
    public final StatusMessage statusMessage;
    public final Bitmap previewBitmap;
    /**
     * Consulted only on the embedded-view path, where its ordinal picks a live view, a second view
     * kind or a placeholder.
     */
    public final PreviewRoute previewState;
    /**
     * previewBinder, surfaceCallback, releaseCallback and sourceIndex are captured into the
     * remembered view factory and update functions; a change in any of them rebuilds those
     * functions.
     */
    public final Function previewBinder;
    public final Function surfaceCallback;
    public final Function releaseCallback;
    public final int sourceIndex;
    /**
     * Drives both the prompt's action label and whether the separate camera-permission button
     * appears for an Hdmi source.
     */
    public final boolean permissionGranted;
    public final PerfTracker permissionController;
    public final ClickHandler onRequestPermission;
    public final ClickHandler onRedetect;

    public DisplayPreviewContent(boolean isFullscreen, String sourceLabel, String sourceDescription, boolean isDetecting,
            long timestamp, PreviewSource connectionType, CameraStatus wirelessInfo, StatusMessage statusMessage,
            Bitmap previewBitmap, PreviewRoute previewState, Function previewBinder, Function surfaceCallback,
            Function releaseCallback, int sourceIndex, boolean permissionGranted,
            PerfTracker permissionController, ClickHandler onRequestPermission, ClickHandler onRedetect) {
        this.isFullscreen = isFullscreen;
        this.sourceLabel = sourceLabel;
        this.sourceDescription = sourceDescription;
        this.isDetecting = isDetecting;
        this.timestamp = timestamp;
        this.connectionType = connectionType;
        this.wirelessInfo = wirelessInfo;
        this.statusMessage = statusMessage;
        this.previewBitmap = previewBitmap;
        this.previewState = previewState;
        this.previewBinder = previewBinder;
        this.surfaceCallback = surfaceCallback;
        this.releaseCallback = releaseCallback;
        this.sourceIndex = sourceIndex;
        this.permissionGranted = permissionGranted;
        this.permissionController = permissionController;
        this.onRequestPermission = onRequestPermission;
        this.onRedetect = onRedetect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object value) {
        RecomposeScope recomposeScope = (RecomposeScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument carries packed change flags from the caller.
        int intValue = (Integer) value;
        // getClass() throws on a null scope before any composition work starts.
        recomposeScope.getClass();

        // Zero in bits 1 and 2 means the caller left the scope's change state unknown, so it is
        // compared here: 4 for changed, 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(recomposeScope) ? 4 : 2;
        }

        // The body runs unless the flags masked by 19 equal 18; for example, flags 0 with an
        // unchanged scope become 2, and 2 & 19 = 2, so the body runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            boolean fullscreen = this.isFullscreen;
            boolean detecting = this.isDetecting;
            long time = this.timestamp;

            if (!fullscreen) {
                composer.startReplaceGroup(2078478586);
                // The header gets a fixed title literal along with the source label, description,
                // detecting flag and time.
                CameraComponents.previewHeader("\u8f93\u5165\u9884\u89c8", this.sourceLabel, null, this.sourceDescription, detecting, time, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2078724602);
                composer.end(false);
            }

            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Fullscreen: weight fill and corner radius 0; otherwise aspect ratio 1.7777778, which
            // is 16/9, and radius 18. The clipped box also gets a fixed background color literal.
            Modifier container = ModifierChains.background(BoxLayout.clipToShape(SizeModifiers.fillMaxWidth(modifier, 1.0F).then(fullscreen ? new WeightFillElement(1.0F, true) : ColorFactory.aspectRatio(modifier, 1.7777778F)),
                    DpFactory.roundedShape(fullscreen ? 0.0F : 18.0F), 518143), ColorFactory.colorOf(4279309336L), BoxLayout.defaultSpacing);
            Alignment contentAlignment = ControlSessionChecker.contentAlignment;
            MeasurePolicy measurePolicy = LayoutFactory.boxMeasurePolicy(contentAlignment);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierChains.materialize(composer, container);
            ComposeNodeFactory.INSTANCE.getClass();
            Modifier2 constructor = ComposeNodeKeys.constructor;
            // A new layout node is created only while the composer is inserting; on later passes
            // the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, local map, key hash and modifier are pushed into the node in this
            // order right after it is created or reused.
            NodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerOps.set(composer, setMeasurePolicy, measurePolicy);
            NodeUpdater setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposerOps.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposerOps.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction keyHashApplier = ComposeNodeKeys.keyHashApplier;
            ComposerOps.applyKeyHash(composer, keyHashApplier);
            NodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ComposerOps.set(composer, setModifier, materialized);
            ControlSessionChecker boxScope = ControlSessionChecker.boxScope;
            PreviewSource type = this.connectionType;
            // Ordinal 0 takes the bitmap path and ordinal 1 the embedded-view path; any other
            // ordinal closes its own group, calls throwUnsupported and returns null.
            int ordinal = type.ordinal();
            EmptyMarker empty = ComposerConstants.EMPTY;
            String customStatus = null;

            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(-458120968);
                    composer.end(false);
                    ColorTransferHelper.throwUnsupported();
                    return null;
                }
                composer.startReplaceGroup(-1316237914);
                // previewState ordinals 0 and 3 both show the placeholder under the same group
                // key; 1 and 2 embed a view; anything else goes to throwUnsupported.
                int stateOrdinal = previewState.ordinal();
                if (stateOrdinal != 0) {
                    Function binder = this.previewBinder;
                    int index = this.sourceIndex;
                    if (stateOrdinal == 1) {
                        composer.startReplaceGroup(-1316172752);
                        FillElement fill = SizeModifiers.fillMaxSize;
                        // The factory is remembered in one slot and the update function in the
                        // next, so they must be read in this order; each is rebuilt when binder,
                        // surface, release or index changed, or when its slot still holds EMPTY on
                        // first composition.
                        boolean binderChanged = composer.changed(binder);
                        Function surface = this.surfaceCallback;
                        boolean surfaceChanged = binderChanged | composer.changed(surface);
                        Function release = this.releaseCallback;
                        boolean factoryChanged = surfaceChanged | composer.changed(release) | composer.changedInt(index);
                        Object factory = composer.rememberedValue();
                        if (factoryChanged || factory == empty) {
                            // The final argument, 0 here and 1 for the update below, tells the
                            // factory instance from the update instance built from the same
                            // inputs.
                            factory = new PreviewInitializer((r50) binder, index, surface, release, 0);
                            composer.updateRememberedValue(factory);
                        }
                        Function factoryFunction = (Function) factory;
                        boolean updateChanged = composer.changed(binder) | composer.changed(surface) | composer.changed(release) | composer.changedInt(index);
                        Object update = composer.rememberedValue();
                        if (updateChanged || update == empty) {
                            update = new PreviewInitializer((r50) binder, index, surface, release, 1);
                            composer.updateRememberedValue(update);
                        }
                        // The remembered factory creates the view and the remembered update
                        // function runs on it, filling the whole box.
                        EffectRunner.androidView(factoryFunction, fill, (Function) update, composer, 48);
                        composer.end(false);
                    } else if (stateOrdinal == 2) {
                        composer.startReplaceGroup(-1314606105);
                        FillElement fill = SizeModifiers.fillMaxSize;
                        boolean factoryChanged = composer.changed(binder) | composer.changedInt(index);
                        Object factory = composer.rememberedValue();
                        if (factoryChanged || factory == empty) {
                            // Same factory/update pairing as the live view, but keyed only on
                            // binder and index.
                            factory = new CameraAction(binder, index, 0);
                            composer.updateRememberedValue(factory);
                        }
                        Function factoryFunction = (Function) factory;
                        boolean updateChanged = composer.changed(binder) | composer.changedInt(index);
                        Object update = composer.rememberedValue();
                        if (updateChanged || update == empty) {
                            update = new CameraAction(binder, index, 1);
                            composer.updateRememberedValue(update);
                        }
                        EffectRunner.androidView(factoryFunction, fill, (Function) update, composer, 48);
                        composer.end(false);
                    } else {
                        if (stateOrdinal != 3) {
                            composer.startReplaceGroup(-458101284);
                            composer.end(false);
                            ColorTransferHelper.throwUnsupported();
                            return null;
                        }
                        composer.startReplaceGroup(-458018567);
                        CameraComponents.previewPlaceholder(SizeModifiers.fillMaxSize, composer, 6);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-458018567);
                    CameraComponents.previewPlaceholder(SizeModifiers.fillMaxSize, composer, 6);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1316872825);
                Bitmap bitmap = this.previewBitmap;
                // A null bitmap falls back to the placeholder, each case under its own replace
                // group.
                if (bitmap != null) {
                    composer.startReplaceGroup(-1316829673);
                    BoxLayout.measuredContainer(new BitmapImageSource(bitmap), "\u65e0\u7ebf\u9884\u89c8", SizeModifiers.fillMaxSize, ContentScale.previewScale, composer, 25008);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1316504359);
                    CameraComponents.previewPlaceholder(SizeModifiers.fillMaxSize, composer, 6);
                    composer.end(false);
                }
                composer.end(false);
            }

            PreviewSource hdmi = PreviewSource.Hdmi;
            PreviewSource wireless = PreviewSource.Wireless;
            CameraStatus wifi = this.wirelessInfo;
            StatusMessage status = this.statusMessage;
            boolean granted = this.permissionGranted;
            PerfTracker controller = this.permissionController;
            ClickHandler requestPermission = this.onRequestPermission;
            ClickHandler redetect = this.onRedetect;
            // Assigned to granted on both sides of the detecting check and read later to decide
            // whether the permission button is shown.
            boolean hasPermission;

            // The prompt uses the wireless info for Wireless and the status message for any other
            // type, for both its title and its message.
            if (!detecting) {
                composer.startReplaceGroup(-1313503094);
                String promptTitle;
                if (type == wireless) {
                    promptTitle = wifi.promptTitle;
                } else {
                    promptTitle = status.promptTitle;
                }
                String promptMessage;
                if (type == wireless) {
                    promptMessage = wifi.promptMessage;
                } else {
                    promptMessage = status.promptMessage;
                }
                ColorPalette icon = type == wireless ? WifiHelper.wifiIcon() : NetworkHelper.videoIcon();
                // The label is a permission literal only for an Hdmi source without permission;
                // every other case gets the re-detect literal.
                String actionLabel = type == hdmi && !granted ? "\u5141\u8bb8\u6743\u9650" : "\u91cd\u65b0\u68c0\u6d4b";
                // The remembered PermissionAction is rebuilt when the controller instance, the
                // type ordinal, granted, or either handler changes.
                boolean changed = composer.changedInstance(controller) | composer.changedInt(type.ordinal()) | composer.changedBoolean(granted) | composer.changed(requestPermission) | composer.changed(redetect);
                Object onAction = composer.rememberedValue();
                if (!changed && onAction != empty) {
                    hasPermission = granted;
                } else {
                    onAction = new PermissionAction(controller, type, hasPermission = granted, requestPermission, redetect);
                    composer.updateRememberedValue(onAction);
                }
                // The prompt is placed with promptAlignment inside the box scope.
                CameraComponents.permissionPrompt(promptTitle, promptMessage, icon, actionLabel, (ClickHandler) onAction, boxScope.align(modifier, ControlSessionChecker.promptAlignment), composer, 0);
                composer.end(false);
            } else {
                hasPermission = granted;
                composer.startReplaceGroup(-1312467136);
                composer.end(false);
            }

            if (!fullscreen) {
                composer.startReplaceGroup(-1312422899);
                // Title is the type's label with a fixed suffix literal appended.
                String title = type.label.concat(" \u8f93\u5165");
                String statusText;
                if (type == wireless) {
                    statusText = wifi.summary();
                } else {
                    statusText = status.infoValue;
                    // For a non-Wireless source, states 0, 1, 2 and 4 replace infoValue with fixed
                    // literals; state 3 keeps infoValue unless it equals "--", which is swapped
                    // for a literal; other states go to throwUnsupported.
                    int stateOrdinal = status.state.ordinal();
                    if (stateOrdinal != 0) {
                        if (stateOrdinal != 1) {
                            if (stateOrdinal != 2) {
                                if (stateOrdinal != 3) {
                                    if (stateOrdinal != 4) {
                                        ColorTransferHelper.throwUnsupported();
                                        return null;
                                    }
                                    statusText = "\u5f02\u5e38";
                                } else if (Objects2.equalsNullSafe(statusText, "--")) {
                                    statusText = "\u5b9e\u65f6";
                                }
                            } else {
                                statusText = "\u68c0\u6d4b\u4e2d";
                            }
                        } else {
                            statusText = "\u65e0\u4fe1\u53f7";
                        }
                    } else {
                        statusText = "\u5f85\u6388\u6743";
                    }
                }
                // The status bar is aligned with the same content alignment as the box and spans
                // its full width.
                CameraComponents.inputStatusBar(title, statusText, time, SizeModifiers.fillMaxWidth(boxScope.align(modifier, contentAlignment), 1.0F), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1312004864);
                composer.end(false);
            }

            // Closes the box node opened by startReusableNode, after the content, overlay and
            // status bar.
            composer.end(true);

            if (!fullscreen) {
                composer.startReplaceGroup(2084062678);
                String infoLabel;
                if (type == wireless) {
                    infoLabel = wifi.infoLabel;
                } else {
                    infoLabel = status.infoLabel;
                }
                // Label and value come from the wireless info for Wireless and from the status
                // message for any other type.
                String infoValue = type == wireless ? wifi.infoValue : status.infoValue;
                String actionText = "\u68c0\u6d4b";
                // Wireless states map to action text: 0 and 3 to fixed literals, 1 keeps the
                // default literal set above, 2 to the status detail, 4 to a retry literal; other
                // states go to throwUnsupported.
                if (type == wireless) {
                    int stateOrdinal = wifi.state.ordinal();
                    if (stateOrdinal == 0) {
                        actionText = "\u8fde\u63a5";
                    } else if (stateOrdinal != 1) {
                        if (stateOrdinal == 2) {
                            String detail = wifi.statusDetail;
                            // A detail of "--" leaves customStatus null, so the fixed literal is
                            // used; any other detail, null included, is shown as is.
                            if (!Objects2.equalsNullSafe(detail, "--")) {
                                customStatus = detail;
                            }
                            if (customStatus == null) {
                                actionText = "\u6b63\u5e38";
                            } else {
                                actionText = customStatus;
                            }
                        } else if (stateOrdinal == 3) {
                            actionText = "\u5f85\u542f\u7528";
                        } else {
                            if (stateOrdinal != 4) {
                                ColorTransferHelper.throwUnsupported();
                                return null;
                            }
                            actionText = "\u91cd\u8bd5";
                        }
                    }
                } else {
                    // Non-wireless states: 0 and 1 map to literals, 2 keeps the default, 3 shows
                    // statusDetail unless it is "--", and 4 maps to the retry literal.
                    int stateOrdinal = status.state.ordinal();
                    if (stateOrdinal == 0) {
                        actionText = "\u6388\u6743";
                    } else if (stateOrdinal == 1) {
                        actionText = "\u7b49\u5f85";
                    } else if (stateOrdinal != 2) {
                        if (stateOrdinal == 3) {
                            String detail = status.statusDetail;
                            if (!Objects2.equalsNullSafe(detail, "--")) {
                                customStatus = detail;
                            }
                            if (customStatus == null) {
                                actionText = "\u6b63\u5e38";
                            } else {
                                actionText = customStatus;
                            }
                        } else {
                            if (stateOrdinal != 4) {
                                ColorTransferHelper.throwUnsupported();
                                return null;
                            }
                            actionText = "\u91cd\u8bd5";
                        }
                    }
                }
                CameraComponents.infoRow(infoLabel, infoValue, actionText, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2084497050);
                composer.end(false);
            }

            if (!fullscreen) {
                composer.startReplaceGroup(2084559670);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // Children are spaced 8 apart and placed with rowAlignment.
                RowMeasurePolicy rowPolicy = RowLayoutFactory.rowMeasurePolicy(new SpacerParams(8.0F, true, new DefaultPainter(1)), ControlSessionChecker.rowAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = ModifierChains.materialize(composer, rowModifier);
                // The row reuses the box's node constructor and setter keys, so it is built and
                // updated the same way.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, setMeasurePolicy, rowPolicy);
                ComposerOps.set(composer, setLocalMap, rowLocalMap);
                // Sets the key hash and runs the key-hash applier in one call, in place of the two
                // separate calls used for the box.
                LayoutHelper.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                ComposerOps.set(composer, setModifier, rowMaterialized);
                // The camera-permission button appears only for an Hdmi source while hasPermission
                // is false.
                if (type == hdmi && !hasPermission) {
                    composer.startReplaceGroup(519052017);
                    ColorPalette cameraIcon = NetworkHelper.videoIcon();
                    boolean changed = composer.changedInstance(controller) | composer.changed(requestPermission);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // Both buttons wrap the controller and a handler in CleanupTask, told
                        // apart by the last argument, 10 here and 11 below; the handler is cast to
                        // CancelSignal.
                        onClick = new CleanupTask(controller, (CancelSignal) requestPermission, 10);
                        composer.updateRememberedValue(onClick);
                    }
                    CameraComponents.actionButton(390, composer, (ClickHandler) onClick, cameraIcon, RowModifiers.buttonModifier(), "\u5141\u8bb8\u76f8\u673a\u6743\u9650", true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(519513297);
                    composer.end(false);
                }
                ColorPalette refreshIcon = ColorProvider.getRefreshIcon();
                // Re-detect stays visible in every state but is enabled only while not detecting.
                boolean enabled = !detecting;
                boolean changed = composer.changedInstance(controller) | composer.changed(redetect);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == empty) {
                    onClick = new CleanupTask(controller, (CancelSignal) redetect, 11);
                    composer.updateRememberedValue(onClick);
                }
                CameraComponents.actionButton(6, composer, (ClickHandler) onClick, refreshIcon, RowModifiers.buttonModifier(), "\u91cd\u65b0\u68c0\u6d4b", enabled);
                // end(true) closes the row node and the following end(false) closes the replace
                // group opened for the button row.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2085670586);
                composer.end(false);
            }
        } else {
            // Nothing to redraw, so the composer skips ahead and keeps the output from the last
            // composition.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
