/*
 * Composable lambda that draws a camera gallery panel as a full-width column with a rounded clip
 * and a tinted background. Inside is a header row, split into a text column (a fixed title line
 * plus the subtitle) and two buttons drawn by refreshButton and drawTransferButton, which get
 * header, footer and the transfer progress fields. Below the header, the stats card gets title,
 * entries, rows, columns, padding, spacing, enabled and a loading flag taken from source. The
 * toolbar gets title, mode, visibility and the two callbacks. Each node is opened with
 * startReusableNode and closed with endNode, so the three nested layouts must stay balanced.
 */
package unnamed;

import java.util.List;

public final class CameraGalleryPanel implements Function2 {
    public final GalleryLoadState source;
    public final String title;
    public final List entries;
    public final Integer columns;
    public final Integer rows;
    public final int mode;
    public final boolean enabled;
    public final boolean visible;
    public final Function onSelect;
    public final CancelSignal onLongPress;
    public final CancelSignal header;
    public final CancelSignal footer;
    public final String subtitle;
    public final Integer spacing;
    public final Integer padding;
    public final float transferProgress;
    public final boolean transferActive;

    public CameraGalleryPanel(String title, List entries, Integer rows, Integer columns, Integer padding, Integer spacing, boolean enabled, GalleryLoadState source, int mode, boolean visible, Function onSelect, CancelSignal onLongPress, CancelSignal header, float transferProgress, boolean transferActive, CancelSignal footer, String subtitle) {
        this.title = title;
        this.entries = entries;
        this.rows = rows;
        this.columns = columns;
        this.padding = padding;
        this.spacing = spacing;
        this.enabled = enabled;
        this.source = source;
        this.mode = mode;
        this.visible = visible;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.header = header;
        this.transferProgress = transferProgress;
        this.transferActive = transferActive;
        this.footer = footer;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body only when the composer allows it. The second argument is false when the
        // low two bits of changed equal 2: changed 2 gives (0, false), which lets the composer
        // skip, while changed 3 gives (1, true). A skipped pass jumps to the group end below.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Base modifier: full width, clipped to a rounded corner shape of 22, with the
            // background and padding below chained on top of it.
            Modifier clipped = ShapeModifiers.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), CornerShapes.rounded(22.0F), 518143);
            long colorSurface;
            float alpha;
            // Surface colour and opacity switch together on AppColors.enabled: the palette
            // background at 0.98, otherwise the default surface at 0.96.
            if (AppColors.enabled) {
                colorSurface = AppColors.palette.background;
                alpha = 0.98F;
            } else {
                colorSurface = ColorUtils.defaultSurface;
                alpha = 0.96F;
            }

            Modifier panelModifier = DrawHelpers.padding(ModifierChains.background(clipped, ColorUtils.copy(alpha, colorSurface), ShapeModifiers.rectangle), 14.0F, 12.0F);
            SpacerParams columnSpacing = new SpacerParams(9.0F, true, new DefaultPainter(1));
            HorizontalAlignment columnAlignment = ControlSessionChecker.vertical;
            // Outer column with 9 spacing between children; the measure policy built here is
            // installed on the node below.
            Column column = LayoutsKt.Column(columnSpacing, columnAlignment, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ModifierChains.materializeModifier(composer, panelModifier);
            Composable composable = ComposeNodeKeys.constructor;
            // Reusable-node pattern: create a fresh node while inserting, otherwise reuse the
            // existing one, then set measure policy, local map, key hash and modifier in that
            // order. The nested row and column below reuse the same key objects.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composable);
            } else {
                composer.useNode();
            }
            ModifierKey modifierKey = ComposeNodeKeys.setMeasurePolicy;
            ComposeNodeUpdater.set(composer, modifierKey, column);
            ModifierKey modifierKey2 = ComposeNodeKeys.setLocalMap;
            ComposeNodeUpdater.set(composer, modifierKey2, currentCompositionLocalMap);
            Integer num = currentCompositeKeyHash;
            ModifierKey modifierKey3 = ComposeNodeKeys.setKeyHash;
            ComposeNodeUpdater.setCompositeKeyHash(composer, num, modifierKey3);
            ModifierSlot modifierSlot = ComposeNodeKeys.applyKeyHash;
            ComposeNodeUpdater.applyKeyHash(composer, modifierSlot);
            ModifierKey modifierKey4 = ComposeNodeKeys.setModifier;
            ComposeNodeUpdater.set(composer, modifierKey4, materializeModifier);

            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            VerticalAlignment rowAlignment = ControlSessionChecker.centerVertically;
            // Header row with 10 spacing and children centred vertically, filling the panel width.
            Row yc = RowLayoutFactory.rowMeasurePolicy(new SpacerParams(10.0F, true, new DefaultPainter(1)), rowAlignment, composer, 54);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ModifierChains.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composable);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, modifierKey, yc);
            ComposeNodeUpdater.set(composer, modifierKey2, currentCompositionLocalMap2);
            // Updates the composite key hash through the same key and slot that the outer node set
            // directly.
            StringFormatter.updateKeyHash(currentCompositeKeyHash2, composer, modifierKey3, composer, modifierSlot);
            ComposeNodeUpdater.set(composer, modifierKey4, materializeModifier2);

            SpacingValue weight = new SpacingValue(1.0F, true);
            // Inner text column with spacing 5; its modifier is the SpacingValue built just above
            // rather than a chained modifier.
            Column column2 = LayoutsKt.Column(new SpacerParams(5.0F, true, new DefaultPainter(1)), columnAlignment, composer, 6);
            int currentCompositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ModifierChains.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composable);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, modifierKey, column2);
            ComposeNodeUpdater.set(composer, modifierKey2, currentCompositionLocalMap3);
            StringFormatter.updateKeyHash(currentCompositeKeyHash3, composer, modifierKey3, composer, modifierSlot);
            ComposeNodeUpdater.set(composer, modifierKey4, materializeModifier3);

            long primary = AppColors.palette.primary;
            long sp = TextHelpers.sp(18);
            long sp2 = TextHelpers.sp(22);
            // The title line draws a fixed literal, not the title field, in the primary colour
            // with sizes 18sp and 22sp. The subtitle below uses the secondary colour with 11sp and
            // 16sp.
            TextPrimitive.drawText("相机图库", null, primary, sp, TextStyleHolder.titleWeight, 0L, null, sp2, 2, false, 1, 0, null, composer, 1597446, 25008, 239530);
            long secondary = AppColors.palette.secondary;
            long sp3 = TextHelpers.sp(11);
            long sp4 = TextHelpers.sp(16);
            TextPrimitive.drawText(subtitle, null, secondary, sp3, null, 0L, null, sp4, 2, false, 1, 0, null, composer, 24576, 25008, 239594);
            // Closes the inner text column, so the two buttons that follow become its siblings
            // inside the header row.
            composer.endNode(true);
            GalleryComposables.refreshButton(this.header, composer, 0);
            GalleryComposables.drawTransferButton(this.transferProgress, this.transferActive, footer, composer, 0);
            // Closes the header row; the stats card and toolbar that follow are children of the
            // outer column.
            composer.endNode(true);
            // True only for a GalleryLoadingState; any other source, including null, reports not
            // loading.
            boolean loading = source instanceof GalleryLoadingState;
            GalleryComposables.mediaStatsCard(title, entries, rows, columns, padding, spacing, enabled, loading, composer, 0);
            GalleryComposables.DrawGalleryToolbar(title, mode, visible, onSelect, onLongPress, composer, 6);
            // Closes the outer column opened at the top, leaving three node starts matched by
            // three ends.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
