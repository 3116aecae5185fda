package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The Settings tab's page: the menu and about cards, the app settings they open (theme mode and
 * accent, gallery and files), and the dialogs they show (sort order, save location, update check).
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** The Settings tab: themeMode and palette are the app's, onMode and onPalette change them. */
    public static void SettingsPage(ThemeMode themeMode, Palette palette, r50 onMode, r50 onPalette, cq composer, int changed) {
        composer.startReplaceGroup(-1463297120);
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        MutableCell appSettings = UpdateScreens.remember(false, composer);
        MutableCell donation = UpdateScreens.remember(false, composer);
        MutableCell aboutOpen = UpdateScreens.remember(false, composer);
        MutableCell legalPage = UpdateScreens.remember(null, composer);
        MutableCell update = UpdateScreens.remember(null, composer);
        MutableCell fullscreen = UpdateScreens.remember(AnimationFactory.popupModeOf(context) == PopupMode.Fullscreen, composer);
        MutableCell sortOrder = UpdateScreens.remember(GallerySortMode.NewestFirst, composer);
        MutableCell sortPicker = UpdateScreens.remember(false, composer);
        MutableCell saveLocation = UpdateScreens.remember(MediaStoreHelper.currentSaveLocation(context), composer);
        MutableCell folderOptions = UpdateScreens.remember(false, composer);
        android.content.SharedPreferences settings = context.getSharedPreferences("deskimage_settings", 0);
        MutableCell resolution = UpdateScreens.remember(ResolutionInfo.valueOf(settings.getString("hdmi_resolution", "P1080")), composer);
        MutableCell resolutionPicker = UpdateScreens.remember(false, composer);
        MutableCell gpsTrack = UpdateScreens.remember(CameraRegistry.loadGpsTrackState(context), composer);
        MutableCell gpsOn = UpdateScreens.remember(((GpsTrackState) gpsTrack.getValue()).enabled, composer);
        MutableCell gpsDialog = UpdateScreens.remember(false, composer);
        MutableCell accuracy = UpdateScreens.remember(CameraRegistry.config(context), composer);
        MutableCell accuracyPicker = UpdateScreens.remember(false, composer);
        MutableCell autoUpdate = UpdateScreens.remember(context.getSharedPreferences("desk_image_update", 0).getBoolean("auto_update_check_enabled", true), composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new MutableCounter(0);
            composer.updateRememberedValue(remembered);
        }
        MutableCounter aboutTaps = (MutableCounter) remembered;
        PerfTracker feedback = new PerfTracker((android.view.View) composer.consume(t4.f));
        LayoutFunctions.layout(SizeModifiers.fillMaxSize, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> {
            LayoutFunctions.layout(Objects2.padding(ScrollSupport.withScroll(SizeModifiers.fillMaxSize, ScrollSupport.rememberScroll(composer)), 0f, 8f),
                    ColumnLayout.columnMeasurePolicy(new Spacing(10f, true, null),
                    ControlSessionChecker.START, composer, 0), (c2, ch2) -> {
                        if (!(Boolean) appSettings.getValue()) {
                            composer.startReplaceGroup(0);
                            card(composer, new SettingsScreenLambda(set(appSettings, true), context, set(legalPage, "https://webview.example/feedback"),
                                    set(update, UpdateChecking.INSTANCE), (cw0) donation, 1));
                            card(composer, new SettingsScreenLambda(feedback, context, aboutOpen, aboutTaps, (cw0) legalPage, 2));
                            composer.startReplaceGroup((Boolean) aboutOpen.getValue() ? 1 : 0);
                            if ((Boolean) aboutOpen.getValue()) {
                                legalLinks(legalPage, composer);
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1);
                            DrawHelpers.render("\u2039 应用设置", true, set(appSettings, false), Objects2.padding(ModifierCompanion.INSTANCE, 14f, 0f), composer, 0, 0);
                            ListScope sections = new ListScope();
                            new ContentComposable(themeMode, palette, onMode, onPalette, context, fullscreen, sortOrder, sortPicker, saveLocation, folderOptions,
                                    resolution, resolutionPicker, gpsOn, gpsDialog, gpsTrack, accuracy, accuracyPicker, autoUpdate).invoke(sections);
                            for (ComposableLambda section : sections.items) {
                                section.invoke(yj0.INSTANCE, composer, 0);
                            }
                            composer.endReplaceGroup();
                        }
                        return Unit.INSTANCE;
                    }, composer);
            // Each dialog has a group of its own, so one showing or going does not shift the others.
            composer.startReplaceGroup((Boolean) sortPicker.getValue() ? 1 : 0);
            if ((Boolean) sortPicker.getValue()) {
                GallerySortMode[] modes = GallerySortMode.values();
                String[] labels = new String[modes.length];
                for (int i = 0; i < modes.length; i++) {
                    labels[i] = modes[i].label;
                }
                choiceDialog("图库排序", labels, index -> {
                    sortOrder.setValue(modes[index]);
                    sortPicker.setValue(false);
                }, sortPicker, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup((Boolean) folderOptions.getValue() ? 1 : 0);
            if ((Boolean) folderOptions.getValue()) {
                choiceDialog("保存位置", new String[]{"选择文件夹"}, index -> {
                    folderOptions.setValue(false);
                    pickFolder(context, saveLocation);
                }, folderOptions, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup((Boolean) resolutionPicker.getValue() ? 1 : 0);
            if ((Boolean) resolutionPicker.getValue()) {
                ResolutionInfo[] sizes = ResolutionInfo.values();
                String[] labels = new String[sizes.length];
                for (int i = 0; i < sizes.length; i++) {
                    labels[i] = sizes[i].b + " · " + sizes[i].a;
                }
                choiceDialog("HDMI 分辨率", labels, index -> {
                    settings.edit().putString("hdmi_resolution", sizes[index].name()).apply();
                    resolution.setValue(sizes[index]);
                    resolutionPicker.setValue(false);
                }, resolutionPicker, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup((Boolean) accuracyPicker.getValue() ? 1 : 0);
            if ((Boolean) accuracyPicker.getValue()) {
                LocationAccuracy[] levels = LocationAccuracy.values();
                String[] labels = new String[levels.length];
                for (int i = 0; i < levels.length; i++) {
                    labels[i] = levels[i].label;
                }
                choiceDialog("定位精度", labels, index -> {
                    settings.edit().putString("gps_location_accuracy", levels[index].name()).apply();
                    accuracy.setValue(levels[index]);
                    accuracyPicker.setValue(false);
                }, accuracyPicker, composer);
            }
            composer.endReplaceGroup();
            // The GPS switch turned on shows the tracking dialog; enabling asks for location (then notifications) and starts tracking.
            composer.startReplaceGroup((Boolean) gpsDialog.getValue() ? 1 : 0);
            if ((Boolean) gpsDialog.getValue()) {
                PermissionLauncher notifications = (PermissionLauncher) ConnectScreens.remember((Composer) composer,
                        () -> new PermissionLauncher((HostActivity) context, "gps_track_notifications", answer -> Unit.INSTANCE));
                PermissionLauncher location = (PermissionLauncher) ConnectScreens.remember((Composer) composer,
                        () -> new PermissionLauncher((HostActivity) context, "gps_track_location", new ActionDispatcher(context, notifications, gpsTrack, gpsOn, 6)));
                DrawHelpers.ShowCallbackPair(set(gpsDialog, false), new PermissionRequestTask(context, location, gpsDialog, notifications, gpsTrack, gpsOn, 1), composer, 0);
            }
            composer.endReplaceGroup();
            String page = (String) legalPage.getValue();
            composer.startReplaceGroup(page != null ? 1 : 0);
            if (page != null) {
                webPage(context, page, legalPage, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup((Boolean) donation.getValue() ? 1 : 0);
            if ((Boolean) donation.getValue()) {
                donationDialog(donation, composer);
            }
            composer.endReplaceGroup();
            UpdateScreens.runCheck(context, update, composer);
            UpdateState state = (UpdateState) update.getValue();
            composer.startReplaceGroup(state != null ? 1 : 0);
            if (state != null) {
                UpdateScreens.showUpdateScreen(state, set(update, null), null, composer, 0, 4);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A tap that puts value in the cell. */
    static g50 set(MutableCell cell, Object value) {
        return new g50() {
            @Override
            public Object call() {
                cell.setValue(value);
                return Unit.INSTANCE;
            }
        };
    }

    /** One of the page's cards: content on the surface colour, rounded, inset from the sides. */
    static void card(cq composer, Function2 content) {
        LayoutFunctions.layout(ModifierChains.background(UiUtils.clip(Objects2.padding(SizeModifiers.fillMaxWidth, 14f, 0f), DpFactory.roundedCorner(16f), 0),
                Theme.palette.surface, UiUtils.rectangle), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), content, composer);
    }

    /** The about card's legal links: the user agreement and the privacy policy, each opening its page. */
    static void legalLinks(MutableCell legalPage, cq composer) {
        LayoutFunctions.layout(Objects2.padding(SizeModifiers.fillMaxWidth, 18f, 0f), RowLayout.rowMeasurePolicy(new Spacing(10f, true, null),
                ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (c, ch) -> {
                    DrawHelpers.render("用户协议", true, set(legalPage, "https://webview.example/agreement"), ModifierCompanion.INSTANCE, composer, 0, 0);
                    DrawHelpers.render("隐私政策", true, set(legalPage, "https://webview.example/privacy"), ModifierCompanion.INSTANCE, composer, 0, 0);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A tap that hands value to the change callback. */
    static CancelSignal select(r50 onChange, Object value) {
        return new CancelSignal() {
            @Override
            public Object call() {
                return onChange.invoke(value);
            }
        };
    }

    /** A dialog of choices over the screen: a tap on one gives its index to onChoose; a tap on the shade closes it. */
    static void choiceDialog(String title, String[] choices, java.util.function.IntConsumer onChoose, MutableCell shown, cq composer) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(Objects2.clickable(0, set(shown, false), ModifierChains.background(SizeModifiers.fillMaxSize, Color2.withAlpha(0.45f, Color2.BLACK),
                UiUtils.rectangle), true), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    rr0 card = Objects2.padding(ModifierChains.background(UiUtils.clip(SizeModifiers.fillMaxWidth(Objects2.padding(ModifierCompanion.INSTANCE, 32f, 0f), 1f),
                            DpFactory.roundedCorner(20f), 0), theme.surface, UiUtils.rectangle), 18f, 18f);
                    LayoutFunctions.layout(card, ColumnLayout.columnMeasurePolicy(new Spacing(10f, true, null), ControlSessionChecker.START, composer, 0), (c2, ch2) -> {
                        DrawHelpers.ShowCaption(title, composer, 0);
                        for (int i = 0; i < choices.length; i++) {
                            int index = i;
                            DrawHelpers.render(choices[i], true, new CancelSignal() {
                                @Override
                                public Object call() {
                                    onChoose.accept(index);
                                    return Unit.INSTANCE;
                                }
                            }, SizeModifiers.fillMaxWidth, composer, 0, 0);
                        }
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** Opens the system's folder picker; the folder picked is stored as the save location (SettingsSaveAction kind 3). */
    static void pickFolder(Context context, MutableCell saveLocation) {
        LaunchRegistry registry = ((HostActivity) context).resultRegistry;
        registry.register("settings-save-location", result -> {
            Pair answer = (Pair) result;
            Intent data = (Intent) answer.second;
            if (data != null && data.getData() != null) {
                new SettingsSaveAction(context, saveLocation, 3).apply(data.getData());
            }
            return Unit.INSTANCE;
        });
        registry.launch("settings-save-location", new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
    }

    /**
     * A web page over the app while its state holds the address: a full-screen dialog with a WebView
     * whose loading, errors and progress its clients follow ({@link DeskWebViewClient},
     * {@link ProgressChromeClient}); closing it clears the state.
     */
    static void webPage(Context context, String url, MutableCell state, cq composer) {
        Effects.effect(url, new Function1() {
            @Override
            public Object invoke(Object scope) {
                android.webkit.WebView view = new android.webkit.WebView(context);
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                MutableCounter progress = new MutableCounter(0);
                view.setWebViewClient(new DeskWebViewClient(ComposeNodeUpdater.mutableStateOf(false), ComposeNodeUpdater.mutableStateOf(false), progress));
                view.setWebChromeClient(new ProgressChromeClient(progress));
                view.loadUrl(url);
                android.app.Dialog dialog = new android.app.Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
                dialog.setContentView(view);
                dialog.setOnDismissListener(d -> state.setValue(null));
                dialog.show();
                return (Releasable) () -> {
                    dialog.setOnDismissListener(null);
                    dialog.dismiss();
                    view.destroy();
                };
            }
        }, (Composer) composer);
    }

    /**
     * The donation sheet (SwitchLambda kind 13) over a shade: the WeChat and Alipay tabs, the chosen
     * one's QR code and the close button; closing, or a tap on the shade, hides it.
     */
    static void donationDialog(MutableCell shown, cq composer) {
        MutableCell option = UpdateScreens.remember(DonationOption.WECHAT, composer);
        LayoutFunctions.layout(Objects2.clickable(0, set(shown, false), ModifierChains.background(SizeModifiers.fillMaxSize, Color2.withAlpha(0.45f, Color2.BLACK),
                UiUtils.rectangle), true), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), new SwitchLambda(13, new CancelSignal() {
                    @Override
                    public Object call() {
                        shown.setValue(false);
                        return Unit.INSTANCE;
                    }
                }, option), composer);
    }
}
