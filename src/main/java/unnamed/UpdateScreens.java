package unnamed;

import android.content.Context;

import java.util.List;

/** The update dialog: its composables and the helpers they call. */
public final class UpdateScreens {
    private UpdateScreens() {
    }

    /** A constant of the update dialog's file that the download-event handler reads; it holds no screens of its own. */
    public static final List SCREENS = EmptyList.INSTANCE;

    /** The installed version name, "2.0" when the package manager gives none. */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "2.0";
        } catch (Exception e) {
            return "2.0";
        }
    }

    /** The update dialog's heading: one bold line in the title colour. */
    public static void showCaption(String text, cq composer, int changed) {
        composer.startRestartGroup(-1530154286);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorProvider2.text(text, null, new CaptureOptions(Theme.palette.titleColor, TextUnits.sp(18), FontWeightValue.emphasized, TextUnits.sp(24), 0),
                    0, false, 0, 0, composer, 0, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallback2(text, changed, 0);
        }
    }

    /** The update dialog's body text: wrapped lines in the body colour. */
    public static void showFootnote(String text, cq composer, int changed) {
        composer.startRestartGroup(-1161442317);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorProvider2.text(text, null, new CaptureOptions(Theme.palette.bodyColor, TextUnits.sp(13), FontWeightValue.normal, TextUnits.sp(19), 0),
                    0, false, 0, 0, composer, 0, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallback2(text, changed, 1);
        }
    }

    /**
     * Installs the verified update APK: the system installer opens it when the app may install
     * packages; else the status says why and the settings page that allows it opens through host.
     */
    public static void handleApkFile(android.content.Context context, CancelSignal onDismiss, UpdateHost host, MutableCell apkFile, MutableCell status, java.io.File file) {
        apkFile.setValue(file);
        InstallCheckResult result = CameraRegistry.checkInstallPermission(context, file);
        if (result == InstallReady.INSTANCE) {
            openInstaller(context, file);
        } else if (result == InstallPermissionMissing.INSTANCE) {
            status.setValue(new ErrorResult("需要允许“安装未知应用”，才能继续安装更新。"));
            host.launch(new android.content.Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    android.net.Uri.parse("package:" + context.getPackageName())));
        } else {
            status.setValue(new ErrorResult(((FailedResult) result).message));
        }
    }

    /** The system installer on the APK, shared through the app's file provider. */
    public static void openInstaller(android.content.Context context, java.io.File file) {
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** What the dialog says when the download or its checks fail. */
    public static String failureMessage(Throwable error) {
        String reason = error instanceof SignatureMismatchException ? "安装包签名与当前应用不一致，已拒绝安装"
                : error instanceof PackageMismatchException ? "安装包不是本应用的新版本，已拒绝安装"
                : error instanceof ChecksumMismatchException ? "安装包校验失败"
                : error instanceof SizeLimitException ? "安装包超过 300 MB"
                : error instanceof EmptyDownloadException ? "下载内容为空"
                : error instanceof InvalidUrlException ? "下载地址无效"
                : error instanceof CacheDirException ? "无法写入缓存目录"
                : "网络连接失败";
        return "更新下载失败：" + reason + "。";
    }

    /** A value remembered in the composer's slot: a state cell holding initial at first. */
    static MutableCell remember(Object initial, cq composer) {
        Object cell = composer.rememberedValue();
        if (cell == ComposerConstants.EMPTY) {
            cell = ComposeNodeUpdater.mutableStateOf(initial);
            composer.updateRememberedValue(cell);
        }
        return (MutableCell) cell;
    }

    /**
     * The update dialog over the screen: while checking, the check's note; for a newer version its
     * details, the download's progress and the later / update (or install) buttons, the download
     * running while the dialog shows; for none or a failed check, the message and a close button.
     */
    public static void showUpdateScreen(UpdateState state, CancelSignal onDismiss, Modifier modifier, cq composer, int changed, int defaults) {
        composer.startReplaceGroup(1874265120);
        Theme theme = Theme.palette;
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        MutableCell status = remember(null, composer);
        MutableCell apkFile = remember(null, composer);
        MutableCell downloads = remember(0, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            // Coming back from the install permission's settings page retries the install.
            UpdateHost[] self = new UpdateHost[1];
            self[0] = new UpdateHost(((HostActivity) context).resultRegistry, "update-install-permission", result -> {
                java.io.File file = (java.io.File) apkFile.getValue();
                if (file != null) {
                    status.setValue(null);
                    handleApkFile(context, onDismiss, self[0], apkFile, status, file);
                }
                return Unit.INSTANCE;
            });
            remembered = self[0];
            composer.updateRememberedValue(remembered);
        }
        UpdateHost host = (UpdateHost) remembered;
        Modifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        LayoutFunctions.layout(ModifierChains.background(SizeModifiers.fillMaxSize(base, 1f), Color2.withAlpha(0.45f, Color2.BLACK), UiUtils.rectangle),
                BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    rr0 card = Objects2.padding(ModifierChains.background(UiUtils.clip(SizeModifiers.fillMaxWidth(Objects2.padding(ModifierCompanion.INSTANCE, 24f, 0f), 1f),
                            DpFactory.roundedCorner(22f), 0), theme.surface, UiUtils.rectangle), 20f, 20f);
                    LayoutFunctions.layout(card, ColumnLayout.columnMeasurePolicy(new Spacing(12f, true, null), ControlSessionChecker.START, composer, 0), (c2, ch2) -> {
                        // Each kind of state composes in a group of its own.
                        composer.startReplaceGroup(state instanceof UpdateAvailable ? 0 : state instanceof UpdateChecking ? 1 : 2);
                        if (state instanceof UpdateAvailable) {
                            AppUpdateInfo info = ((UpdateAvailable) state).info;
                            Object current = status.getValue();
                            showUpdateHero(state, (UpdateStatus) current, composer, 0);
                            composer.startReplaceGroup(current instanceof ErrorState ? 1 : 0);
                            if (current instanceof ErrorState) {
                                showDownloadingBody(info, (ErrorState) current, composer, 0);
                            }
                            composer.endReplaceGroup();
                            boolean busy = current instanceof ErrorState || current instanceof IdleState;
                            java.io.File file = (java.io.File) apkFile.getValue();
                            showDualSlotLayout(info.isUpdateRequired() ? null : (c3, ch3) -> {
                                DrawHelpers.render("稍后", true, onDismiss, SizeModifiers.fillMaxWidth, composer, 0, 0);
                                return Unit.INSTANCE;
                            }, (c3, ch3) -> {
                                DrawHelpers.render(file != null ? "安装" : busy ? "下载中…" : "立即更新", !busy, new CancelSignal() {
                                    @Override
                                    public Object call() {
                                        if (file != null) {
                                            handleApkFile(context, onDismiss, host, apkFile, status, file);
                                        } else {
                                            status.setValue(new ErrorState(0L, null));
                                            downloads.setValue((Integer) downloads.getValue() + 1);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }, SizeModifiers.fillMaxWidth, composer, 0, 0);
                                return Unit.INSTANCE;
                            }, composer, 0);
                            int download = (Integer) downloads.getValue();
                            composer.startReplaceGroup(download > 0 ? 1 : 0);
                            if (download > 0) {
                                Effects.launch(download, new DownloadInstallJob(context, info, status, onDismiss, host, apkFile, null), (Composer) composer);
                            }
                            composer.endReplaceGroup();
                        } else if (state instanceof UpdateChecking) {
                            new LambdaDispatcher(3).invoke(composer, 0);
                        } else {
                            boolean failed = state instanceof UpdateCheckFailed;
                            showCaption(failed ? "检查更新失败" : "当前已是最新版本", composer, 0);
                            showFootnote(failed ? ((UpdateCheckFailed) state).message : "当前版本 v" + getAppVersionName(context) + "，暂无可用更新。", composer, 0);
                            DrawHelpers.render("关闭", true, onDismiss, SizeModifiers.fillMaxWidth, composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }

    /** The offered release: its title, the versions and size, its description and changes, and the download's status line. */
    public static void showUpdateHero(UpdateState state, UpdateStatus status, cq composer, int changed) {
        AppUpdateInfo info = ((UpdateAvailable) state).info;
        Theme theme = Theme.palette;
        showCaption(info.title, composer, 0);
        String size = info.fileSize.isEmpty() ? "" : " · " + info.fileSize;
        ColorProvider2.text("当前版本 v" + info.currentVersionName + " → 新版本 v" + info.latestVersionName + size, null,
                new CaptureOptions(theme.accent, TextUnits.sp(12), FontWeightValue.emphasized, TextUnits.sp(17), 0), 0, false, 0, 0, composer, 0, 122);
        showFootnote(info.description, composer, 0);
        for (Object entry : info.changelog) {
            showFootnote("· " + entry, composer, 0);
        }
        composer.startReplaceGroup(status instanceof ErrorResult ? 1 : status instanceof IdleState ? 2 : 0);
        if (status instanceof ErrorResult) {
            ColorProvider2.text(((ErrorResult) status).message, null, new CaptureOptions(ColorMath.fromArgb(0xFFD93025L), TextUnits.sp(13),
                    FontWeightValue.emphasized, TextUnits.sp(18), 0), 0, false, 0, 0, composer, 0, 122);
        } else if (status instanceof IdleState) {
            showFootnote("下载完成，正在校验安装包…", composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** The download's progress: a bar filled to the share received (empty while the size is unknown) and the bytes so far. */
    public static void showDownloadingBody(UpdateInfo info, ErrorState progress, cq composer, int changed) {
        Theme theme = Theme.palette;
        Long total = progress.totalBytes;
        float fraction = total == null || total <= 0 ? 0f : Math.min(1f, (float) progress.downloadedBytes / total);
        LayoutFunctions.layout(ModifierChains.background(UiUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 6f), DpFactory.circle, 0), theme.inactiveFill,
                UiUtils.rectangle), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> {
                    composer.startReplaceGroup(fraction > 0f ? 1 : 0);
                    if (fraction > 0f) {
                        LayoutFunctions.layout(ModifierChains.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, fraction), 6f),
                                theme.accent, UiUtils.rectangle), LayoutFunctions.LEAF_POLICY, null, composer);
                    }
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer);
        String received = kiloBytes(progress.downloadedBytes);
        showFootnote(total == null ? "已下载 " + received : "已下载 " + received + " / " + kiloBytes(total), composer, 0);
    }

    private static String kiloBytes(long bytes) {
        return String.format(java.util.Locale.ROOT, "%.1f KB", bytes / 1024.0);
    }

    /** Two slots side by side sharing the width, the end one alone when there is no start slot. */
    public static void showDualSlotLayout(Function2 start, Function2 end, cq composer, int changed) {
        LayoutFunctions.layout(SizeModifiers.fillMaxWidth, RowLayout.rowMeasurePolicy(new Spacing(10f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0),
                (c, ch) -> {
                    Function2[] slots = {start, end};
                    for (int i = 0; i < slots.length; i++) {
                        composer.startReplaceGroup(slots[i] != null ? i + 1 : 0);
                        if (slots[i] != null) {
                            LayoutFunctions.layout(new Weight(1f, true), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), slots[i], composer);
                        }
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }, composer);
    }

    /** The update dialog for a sample release, as a preview. */
    public static void UpdatePreview(cq composer, int changed) {
        AppUpdateInfo sample = new AppUpdateInfo(1L, "2.0", 2L, "2.1", 1L, false, "发现新版本", "检测到新的 DeskImage 版本，建议更新后使用。", EmptyList.INSTANCE,
                "", "", "", "", true);
        showUpdateScreen(new UpdateAvailable(sample), new CancelSignal() {
            @Override
            public Object call() {
                return Unit.INSTANCE;
            }
        }, null, composer, 0, 4);
    }

    /** What the dialog shows for a check's result: the release offered, none newer, or why the check failed. */
    public static UpdateState stateOf(Object result) {
        Object value = result instanceof ResultUnwrapper ? ((ResultUnwrapper) result).value : result;
        Throwable error = ResultUnwrapper.exceptionOrNull(value);
        if (error == null) {
            AppUpdateInfo info = (AppUpdateInfo) value;
            return info.hasUpdate() ? new UpdateAvailable(info) : new UpdateCurrent(info);
        }
        return new UpdateCheckFailed(error instanceof NoNetworkException ? "当前没有可用网络，请联网后重试。"
                : error instanceof EmptyResponseException ? "更新服务没有返回内容，请稍后重试。"
                : error instanceof org.json.JSONException ? "更新信息无法解析，请稍后重试。"
                : "无法连接更新服务，请稍后重试。");
    }

    /** While state shows the check running: the check runs (keyed on its start), and its result replaces the state. */
    public static void runCheck(android.content.Context context, MutableCell state, cq composer) {
        boolean checking = state.getValue() == UpdateChecking.INSTANCE;
        // The check's effect has a group of its own, so it leaves when the check ends and a new
        // check starts a new one.
        composer.startReplaceGroup(checking ? 1 : 0);
        if (checking) {
            launchCheck(context, state, composer);
        }
        composer.endReplaceGroup();
    }

    private static void launchCheck(android.content.Context context, MutableCell state, cq composer) {
        Effects.launch(state, (scope, completion) -> {
            Continuation job = (Continuation) completion;
            Object result = UpdateChecker.INSTANCE.check(context, new Continuation() {
                @Override
                public TaskContext getContext() {
                    return job.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    state.setValue(stateOf(result));
                    job.resumeWith(Unit.INSTANCE);
                }
            });
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            state.setValue(stateOf(result));
            return Unit.INSTANCE;
        }, (Composer) composer);
    }

    /** A dialog's single button (label; a tap calls onClick); emphasized is not looked at. */
    public static void showCaptionWithAction(String label, boolean emphasized, CancelSignal onClick, cq composer, int changed) {
        DrawHelpers.ShowTwoButtonPanel(label, onClick, null, null, composer, changed, 0);
    }
}
