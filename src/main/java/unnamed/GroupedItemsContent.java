/*
 * A composable body, called with a composer and changed flags, that emits a column containing the
 * title caption, an item section, and an action button bound to onAction. When selected is true,
 * the items are shown as a grid of rows built from chunks of two, with each cell drawn by
 * GroupedItemCell. Otherwise each item becomes a full-width ListItemRow. Each item's click handler
 * is a NavigateUpAction kept in the composer's remembered slot and rebuilt only when the modifier,
 * style or item changes. Every startReusableNode and startReplaceGroup must be balanced by an end
 * call in the same order, or the composer's group structure breaks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupedItemsContent implements Function2 {
    public final String title;
    public final boolean selected;
    public final ClickHandler onAction;
    public final ArrayList items;
    public final Object selectedKey;
    public final PermissionController modifier;
    public final ClickHandler2 style;
    public final int flags;

    public GroupedItemsContent(final String title, final boolean selected, final ClickHandler onAction, final ArrayList items, final Object selectedKey, final PermissionController modifier, final ClickHandler2 style, final int flags) {
        this.title = title;
        this.selected = selected;
        this.onAction = onAction;
        this.items = items;
        this.selectedKey = selectedKey;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer) o;
        final int changedFlags = (Integer) o2;
        // Bit 0 and whether the low two bits differ from 2 decide whether to emit anything. For
        // example, changedFlags 2 passes 0 and false, and when the composer declines, the whole
        // group is skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The outer column uses 22 units of spacing. The grid branch uses 10 and the list
            // branch uses 8 for their own columns.
            final SpacerParams columnParams = new SpacerParams(22.0F, true, new AlignmentSpec(1));
            final AlignmentVertical columnAlign = ControlSessionChecker.columnAlign;
            final PainterState columnState = ColumnLayout.measurePolicy(columnParams, columnAlign, composer, 6);
            // The compound key hash is read before the node is started, so it is the parent's key
            // that gets stored on the node.
            final int currentHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValuesMap locals = composer.currentLocals();
            final ModifierCompanion base = ModifierCompanion.instance;
            final UiModifier chain = ModifierChains.materialize(composer, base);
            ComposeNodeFactory.companion.getClass();
            final NodeConstructor constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();

            // When inserting, a fresh node is built with the constructor. Otherwise the existing
            // node at this position is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // Properties are applied in a fixed order: measure policy, locals, composite key hash,
            // hook, then modifier. The same order is repeated for each nested node.
            final NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.update(composer, setMeasurePolicy, columnState);
            final NodeSetter setLocals = ComposeNodeSetters.setLocals;
            ComposeNodeUpdater.update(composer, setLocals, locals);
            final Integer parentHash = currentHash;
            final NodeSetter setHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.updateHash(composer, parentHash, setHash);
            final NodeHook hook = ComposeNodeSetters.hook;
            ComposeNodeUpdater.applyHook(composer, hook);
            final NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.update(composer, setModifier, chain);
            // The caption is emitted inside the outer column before the branch, so it appears
            // above both layouts.
            Objects2.ShowCaption(this.title, composer, 0);

            final boolean selected = this.selected;
            final ArrayList items = this.items;
            final Object selectedKey = this.selectedKey;
            final PermissionController modifierVal = this.modifier;
            final ClickHandler2 styleVal = this.style;
            final int flags = this.flags;
            final SlotMarker empty = RuntimeHelper.emptyMarker;

            if (selected) {
                // Each branch uses its own replace-group key, so switching selected swaps the
                // whole section instead of matching nodes across the two layouts.
                composer.startReplaceGroup(297964814);
                final UiModifier outerBase = SizeModifiers.fillWidth(base, 1.0F);
                final PainterState outerState = ColumnLayout.measurePolicy(new SpacerParams(10.0F, true, new AlignmentSpec(1)), columnAlign, composer, 6);
                final int parentHashValue = Long.hashCode(composer.compoundKeyHash);
                final LocalValuesMap outerLocals = composer.currentLocals();
                final UiModifier outerChain = ModifierChains.materialize(composer, outerBase);

                // Create inner node
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeNodeUpdater.update(composer, setMeasurePolicy, outerState);
                ComposeNodeUpdater.update(composer, setLocals, outerLocals);
                LayoutHelper.updateHashAndHook(parentHashValue, composer, setHash, composer, hook);
                ComposeNodeUpdater.update(composer, setModifier, outerChain);
                composer.startReplaceGroup(-1803932871);

                // Items are laid out two per row
                final ArrayList chunked = ListUtils.chunked(items, 2);
                // For example, 5 items chunk into rows of sizes 2, 2 and 1.
                final int size = chunked.size();
                int i = 0;

                while (i < size) {
                    final Object next = chunked.get(i);
                    i++;
                    final List rowItems = (List) next;
                    final UiModifier rowBase = SizeModifiers.fillWidth(base, 1.0F);
                    final RowPainterState rowState = RowLayoutFactory.measurePolicy(new SpacerParams(10.0F, true, new AlignmentSpec(1)), ControlSessionChecker.rowAlign, composer, 6);
                    final int rowHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalValuesMap rowLocals = composer.currentLocals();
                    final UiModifier rowChain = ModifierChains.materialize(composer, rowBase);

                    // Create row group
                    ComposeNodeFactory.companion.getClass();
                    final NodeConstructor rowCreator = ComposeNodeSetters.constructor;
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(rowCreator);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodeUpdater.update(composer, ComposeNodeSetters.setMeasurePolicy, rowState);
                    ComposeNodeUpdater.update(composer, ComposeNodeSetters.setLocals, rowLocals);
                    ComposeNodeUpdater.updateHash(composer, rowHash, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeNodeUpdater.applyHook(composer, ComposeNodeSetters.hook);
                    ComposeNodeUpdater.update(composer, ComposeNodeSetters.setModifier, rowChain);
                    composer.startReplaceGroup(-99890990);

                    for (final SelectableItem groupEntry : (List<SelectableItem>) rowItems) {
                        // Selection is decided by equals on the item key. A null selectedKey
                        // therefore marks nothing as selected.
                        final boolean isSelected = groupEntry.key.equals(selectedKey);
                        // The non-short-circuit | makes all three change checks run on every pass,
                        // so each one records its value with the composer.
                        final boolean changed = composer.changedInstance(modifierVal) | composer.changed(styleVal) | composer.changedInstance(groupEntry);

                        Object ptrDown = composer.rememberedValue();
                        if (changed || ptrDown == empty) {
                            // The final argument is 0 here and 1 in the list branch, so the two
                            // layouts build handlers of different variants.
                            ptrDown = new NavigateUpAction(modifierVal, styleVal, groupEntry, 0);
                            composer.updateRememberedValue(ptrDown);
                        }

                        // flags >> 6 & 8 moves bit 9 of flags down to bit 3. For example, flags
                        // 512 gives 512 >> 6 = 8, and 8 & 8 = 8. Any other bits are dropped.
                        Objects2.GroupedItemCell(groupEntry, isSelected, (ClickHandler) ptrDown, IconResources.rowItemModifier(), composer, flags >> 6 & 8);
                    }

                    // Closes the per-row item group opened with key -99890990.
                    composer.end(false);

                    // A row with only one item gets a spacer with the same modifier as a cell, so
                    // the lone item keeps a half-row width.
                    if (rowItems.size() == 1) {
                        composer.startReplaceGroup(1199050804);
                        SpacerHelpers.Spacer(composer, IconResources.rowItemModifier());
                        composer.end(false);
                    } else {
                        // The empty group keeps the same number of groups in both cases, so a row
                        // changing between one and two items stays balanced.
                        composer.startReplaceGroup(1199164202);
                        composer.end(false);
                    }
                    // Closes the row node started above.
                    composer.end(true);
                }
                // Closes, in order, the chunk-loop group, the inner column node and the grid
                // branch's replace group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(299449094);
                final UiModifier outerBase = SizeModifiers.fillWidth(base, 1.0F);
                final PainterState outerState = ColumnLayout.measurePolicy(new SpacerParams(8.0F, true, new AlignmentSpec(1)), columnAlign, composer, 6);
                final int parentHashValue = Long.hashCode(composer.compoundKeyHash);
                final LocalValuesMap outerLocals = composer.currentLocals();
                final UiModifier outerChain = ModifierChains.materialize(composer, outerBase);

                // Create inner node
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeNodeUpdater.update(composer, setMeasurePolicy, outerState);
                ComposeNodeUpdater.update(composer, setLocals, outerLocals);
                LayoutHelper.updateHashAndHook(parentHashValue, composer, setHash, composer, hook);
                ComposeNodeUpdater.update(composer, setModifier, outerChain);
                composer.startReplaceGroup(-1466170890);

                final int size = items.size();
                int i = 0;

                while (i < size) {
                    final Object next = items.get(i);
                    i++;
                    final SelectableItem singleItem = (SelectableItem) next;
                    final boolean isSelected = singleItem.key.equals(selectedKey);
                    final boolean changed = composer.changedInstance(modifierVal) | composer.changed(styleVal) | composer.changedInstance(singleItem);

                    Object ptrDown = composer.rememberedValue();
                    if (changed || ptrDown == empty) {
                        ptrDown = new NavigateUpAction(modifierVal, styleVal, singleItem, 1);
                        composer.updateRememberedValue(ptrDown);
                    }

                    // The | 0xc00 sets bits 10 and 11 in addition to the bit carried over from
                    // flags.
                    Objects2.ListItemRow(singleItem, isSelected, (ClickHandler) ptrDown, SizeModifiers.fillWidth(base, 1.0F), composer, flags >> 6 & 8 | 0xc00);
                }

                // Closes, in order, the item-loop group, the inner column node and the list
                // branch's replace group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }

            Objects2.ActionButton("\u53d6\u6d88", this.onAction, null, null, composer, 6, 0);

            // Closes the outer column node that holds the caption, the items and the button.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
