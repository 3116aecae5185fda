/*
 * Composable content for a settings section, split into two bodies chosen by index. Body 0 draws a
 * title bar whose content is a second instance with index 1; any other index draws the rows. The
 * rows are a fullscreen-preview switch, a gallery sort row and a save-location row, separated by
 * indented spacers. Each row's vector icon is built on first use and kept in a static field for
 * later passes. Both instances share the same context and cells; row text comes from the cells'
 * current values, and click actions live in remembered slots.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class IconContentLambda implements FlowCollector {
    /**
     * Selects the body in invoke: 0 is the title bar, every other value the setting rows.
     */
    public final int index;
    public final MutableCell fullscreen;
    public final Context context;
    public final MutableCell sortOrder;
    public final MutableCell page;
    public final MutableCell folder;
    /**
     * Only handed to the folder row's click action; the folder cell supplies the text shown.
     */
    public final MutableCell savePath;

    /**
     * Argument order differs from field order: the second through sixth arguments become
     * fullscreen, sortOrder, page, folder and savePath, and the last one becomes index.
     */
    public IconContentLambda(Context context, MutableCell mutableCell, MutableCell mutableCell2, MutableCell mutableCell3, MutableCell mutableCell4, MutableCell mutableCell5, int i) {
        this.index = i;
        this.context = context;
        this.fullscreen = mutableCell;
        this.sortOrder = mutableCell2;
        this.page = mutableCell3;
        this.folder = mutableCell4;
        this.savePath = mutableCell5;
    }

    /**
     * In both bodies the first argument is cast but unused, the second must be a Composer and the
     * third an Integer flag word; other types throw ClassCastException.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                yj0 itemScope = (yj0) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                // Trace of the second argument: flags 16 give 16 & 17 = 16, so false; flags 17 and
                // 0 give 17 and 0, both true. Bit 0 is passed separately as the first argument.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // The nested instance receives the same context and cells with index 1, so the
                    // title bar's content is the rows body below.
                    DrawHelpers.TitleBar("图库与文件", AppGlobals.rememberTransitionState(2065457415, new IconContentLambda(context, fullscreen, sortOrder, page, folder, savePath, 1), composer), composer, 54);
                } else {
                    // Nothing is drawn on this pass; the composer moves past this group.
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            // Index 1, and any other non-zero index, lands here.
            default: {
                RecomposeScope scope = (RecomposeScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Built only while the static cache is null; once the field is set, later
                    // passes skip construction.
                    ColorPalette fullscreenIcon = ListUtils.fullscreenIcon;
                    if (fullscreenIcon == null) {
                        IconBuilder builder = new IconBuilder("Rounded.Fullscreen", false);
                        int i1 = Defaults2.DEFAULT_MODE;
                        SolidColor brush = new SolidColor(Color2.BLACK);
                        // Four subpaths follow, each opened with a move and ended by addClose; the
                        // collected commands in pathBuilder.value are added as one path with a
                        // black solid brush.
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(20);
                        pathBuilder.addMoveTo(6.0f, 14.0f);
                        pathBuilder.addRelativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.addRelativeVerticalTo(3.0f);
                        pathBuilder.addRelativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.addRelativeHorizontalTo(3.0f);
                        pathBuilder.addRelativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.addRelativeReflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.addLineTo(7.0f, 17.0f);
                        pathBuilder.addRelativeVerticalTo(-2.0f);
                        pathBuilder.addRelativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.addClose();
                        pathBuilder.addMoveTo(6.0f, 10.0f);
                        pathBuilder.addRelativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.addLineTo(7.0f, 7.0f);
                        pathBuilder.addRelativeHorizontalTo(2.0f);
                        pathBuilder.addRelativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.addRelativeReflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.addLineTo(6.0f, 5.0f);
                        pathBuilder.addRelativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.addRelativeVerticalTo(3.0f);
                        pathBuilder.addRelativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.addClose();
                        pathBuilder.addMoveTo(17.0f, 17.0f);
                        pathBuilder.addRelativeHorizontalTo(-2.0f);
                        pathBuilder.addRelativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.addRelativeReflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.addRelativeHorizontalTo(3.0f);
                        pathBuilder.addRelativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.addRelativeVerticalTo(-3.0f);
                        pathBuilder.addRelativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.addRelativeReflectiveCurveTo(-1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.addRelativeVerticalTo(2.0f);
                        pathBuilder.addClose();
                        pathBuilder.addMoveTo(14.0f, 6.0f);
                        pathBuilder.addRelativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.addRelativeHorizontalTo(2.0f);
                        pathBuilder.addRelativeVerticalTo(2.0f);
                        pathBuilder.addRelativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.addRelativeReflectiveCurveTo(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.addLineTo(19.0f, 6.0f);
                        pathBuilder.addRelativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.addRelativeHorizontalTo(-3.0f);
                        pathBuilder.addRelativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.addClose();
                        IconBuilder.addPath(builder, (ArrayList) pathBuilder.value, brush);
                        fullscreenIcon = builder.build();
                        ListUtils.fullscreenIcon = fullscreenIcon;
                    }
                    // The switch reads fullscreen's current value on every executed pass, so a
                    // change to the cell shows on the next one.
                    MutableCell mutableCell = this.fullscreen;
                    boolean enabled = (Boolean) mutableCell.getValue();
                    Context ctx = this.context;
                    // The save action is rebuilt when the Context instance changes or the slot is
                    // empty; it captures both the context and the fullscreen cell.
                    boolean contextChanged = composer.changedInstance(ctx);
                    // Remembered slots are read in call order (save action, sort action, folder
                    // action), so adding or reordering rememberedValue calls shifts which value
                    // each read returns.
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (contextChanged || rememberedValue == empty) {
                        rememberedValue = new SettingsSaveAction(ctx, mutableCell, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Function; it is the SettingsSaveAction built
                    // above.
                    DrawHelpers.ShowSettingSwitch(fullscreenIcon, "全屏预览", "开启后点击照片进入全屏，可左右滑动浏览", enabled, (Function) rememberedValue, composer, 432);
                    Colors modifier = Colors.companion;
                    // The same spacer appears before the folder row, separating consecutive rows.
                    DrawHelpers.ShowSpacer(DrawHelpers.withDefaultEdges(modifier, 56.0f, 0.0f, 10.0f, 0.0f, 10), composer, 6, 0);
                    // Same lazy-cache pattern as the fullscreen icon, with three closed subpaths
                    // stored in a different static field.
                    ColorPalette sortIcon = RegexKt.sortIcon;
                    if (sortIcon == null) {
                        IconBuilder builder2 = new IconBuilder("Rounded.Sort", false);
                        int i2 = Defaults2.DEFAULT_MODE;
                        SolidColor brush2 = new SolidColor(Color2.BLACK);
                        VectorPathBuilder taggedHolder2 = new VectorPathBuilder(20);
                        taggedHolder2.addMoveTo(4.0f, 18.0f);
                        taggedHolder2.addRelativeHorizontalTo(4.0f);
                        taggedHolder2.addRelativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        taggedHolder2.addRelativeReflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                        taggedHolder2.addLineTo(4.0f, 16.0f);
                        taggedHolder2.addRelativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        taggedHolder2.addRelativeReflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
                        taggedHolder2.addClose();
                        taggedHolder2.addMoveTo(3.0f, 7.0f);
                        taggedHolder2.addRelativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        taggedHolder2.addRelativeHorizontalTo(16.0f);
                        taggedHolder2.addRelativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        taggedHolder2.addRelativeReflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                        taggedHolder2.addLineTo(4.0f, 6.0f);
                        taggedHolder2.addRelativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        taggedHolder2.addClose();
                        taggedHolder2.addMoveTo(4.0f, 13.0f);
                        taggedHolder2.addRelativeHorizontalTo(10.0f);
                        taggedHolder2.addRelativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        taggedHolder2.addRelativeReflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                        taggedHolder2.addLineTo(4.0f, 11.0f);
                        taggedHolder2.addRelativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        taggedHolder2.addRelativeReflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
                        taggedHolder2.addClose();
                        IconBuilder.addPath(builder2, (ArrayList) taggedHolder2.value, brush2);
                        sortIcon = builder2.build();
                        RegexKt.sortIcon = sortIcon;
                    }
                    // sortOrder must hold a GallerySortMode; its value is read twice, once for the
                    // label and once for the summary.
                    ReadOnlyState readOnlyState = this.sortOrder;
                    String sortLabel = ((GallerySortMode) readOnlyState.getValue()).label;
                    String sortSummary = ((GallerySortMode) readOnlyState.getValue()).summary;
                    Object sortAction = composer.rememberedValue();
                    // Unlike the save action, this is created only when the slot is empty, so
                    // later passes keep the first instance; it wraps the page cell with argument
                    // 7.
                    if (sortAction == empty) {
                        sortAction = new StateUpdateAction(page, 7);
                        composer.updateRememberedValue(sortAction);
                    }
                    // The remembered action must also be a CancelSignal for this cast; both texts
                    // shown come from sortOrder.
                    DrawHelpers.ShowSettingRow(sortIcon, "图库排序", sortLabel, sortSummary, 0L, (CancelSignal) sortAction, composer, 196656, 16);
                    DrawHelpers.ShowSpacer(DrawHelpers.withDefaultEdges(modifier, 56.0f, 0.0f, 10.0f, 0.0f, 10), composer, 6, 0);
                    // Two closed subpaths built once like the others; this one mixes absolute
                    // cubic and line commands with relative ones.
                    ColorPalette folderIcon = CoroutineKt.folderIcon;
                    if (folderIcon == null) {
                        IconBuilder builder3 = new IconBuilder("Rounded.FolderOpen", false);
                        int i3 = Defaults2.DEFAULT_MODE;
                        SolidColor brush3 = new SolidColor(Color2.BLACK);
                        VectorPathBuilder taggedHolder3 = new VectorPathBuilder(20);
                        taggedHolder3.addMoveTo(20.0f, 6.0f);
                        taggedHolder3.addRelativeHorizontalTo(-8.0f);
                        taggedHolder3.addRelativeLineTo(-1.41f, -1.41f);
                        taggedHolder3.addCubicTo(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f);
                        taggedHolder3.addLineTo(4.0f, 4.0f);
                        taggedHolder3.addRelativeCurveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        taggedHolder3.addLineTo(2.0f, 18.0f);
                        taggedHolder3.addRelativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        taggedHolder3.addRelativeHorizontalTo(16.0f);
                        taggedHolder3.addRelativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        taggedHolder3.addLineTo(22.0f, 8.0f);
                        taggedHolder3.addRelativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        taggedHolder3.addClose();
                        taggedHolder3.addMoveTo(19.0f, 18.0f);
                        taggedHolder3.addLineTo(5.0f, 18.0f);
                        taggedHolder3.addRelativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        taggedHolder3.addLineTo(4.0f, 9.0f);
                        taggedHolder3.addRelativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        taggedHolder3.addRelativeHorizontalTo(14.0f);
                        taggedHolder3.addRelativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        taggedHolder3.addRelativeVerticalTo(8.0f);
                        taggedHolder3.addRelativeCurveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        taggedHolder3.addClose();
                        IconBuilder.addPath(builder3, (ArrayList) taggedHolder3.value, brush3);
                        folderIcon = builder3.build();
                        CoroutineKt.folderIcon = folderIcon;
                    }
                    ReadOnlyState mutableCell2 = this.folder;
                    // folder must hold a SaveLocation, and the row shows its label and path.
                    String folderLabel = ((SaveLocation) mutableCell2.getValue()).label;
                    // Both strings come from the same current SaveLocation value.
                    String folderPath = ((SaveLocation) mutableCell2.getValue()).path;
                    Object folderAction = composer.rememberedValue();
                    // Created once when the slot is empty, wrapping savePath with argument 8; it
                    // is not rebuilt on later passes.
                    if (folderAction == empty) {
                        folderAction = new StateUpdateAction(this.savePath, 8);
                        composer.updateRememberedValue(folderAction);
                    }
                    // Mirrors the sort row: same trailing arguments, with the remembered action
                    // cast to CancelSignal.
                    DrawHelpers.ShowSettingRow(folderIcon, "保存位置", folderLabel, folderPath, 0L, (CancelSignal) folderAction, composer, 196656, 16);
                } else {
                    // On a skipped pass no icon is built and no cell is read.
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
        }
    }
}
