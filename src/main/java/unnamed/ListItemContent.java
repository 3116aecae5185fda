/*
 * Renders one row of a lazily built list for a given index. It first records in the dirty flags
 * whether the scope and index arguments changed. It then either skips the group or looks up the
 * row's items, reads the current selection set and selecting flag, and hands them to
 * GalleryComposables.renderItem. The row also gets two remembered callbacks: one for previews,
 * built from the context, export list and two cells, and one for selection, which wraps the
 * selection cell.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class ListItemContent implements Function4 {
   public final List $items;
   public final boolean $showLegend;
   public final Context $context;
   public final List $exportItems;
   public final MutableCell $selection;
   public final ReadOnlyState $selecting$delegate;
   public final MutableCell $applySelection;
   public final MutableCell $onRequestPreview;

   public ListItemContent(List items, boolean showLegend, Context context, List exportItems, MutableCell selection, ReadOnlyState selectingDelegate, MutableCell applySelection, MutableCell onRequestPreview) {
      this.$items = items;
      this.$showLegend = showLegend;
      this.$context = context;
      this.$exportItems = exportItems;
      this.$selection = selection;
      this.$selecting$delegate = selectingDelegate;
      this.$applySelection = applySelection;
      this.$onRequestPreview = onRequestPreview;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope scope = (ItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      UiComposer composer = (UiComposer)composerArg;
      int dirty = ((Number)changedArg).intValue();

      // Mark which arguments changed since the last composition
      if ((dirty & 6) == 0) {
         int scopeBits;
         // The scope's flag sits in the bits under mask 6: 4 means changed and 2 means unchanged.
         // The test is skipped when the caller already set those bits.
         if (composer.changed(scope)) {
            scopeBits = 4;
         } else {
            scopeBits = 2;
         }

         dirty |= scopeBits;
      }

      if ((dirty & 48) == 0) {
         int indexBits;
         // The index uses the mask 48 bits the same way: 32 means changed and 16 means unchanged.
         if (composer.changed(index)) {
            indexBits = 32;
         } else {
            indexBits = 16;
         }

         dirty |= indexBits;
      }

      // 147 selects bits 1, 2, 16 and 128. The second argument is false only when bits 2, 16 and
      // 128 are set and bit 1 is clear, meaning both scope and index reported unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // The index must be within $items, and each element must itself be a List.
         List rowItems = (List)this.$items.get(index);
         composer.startReplaceGroup(-865605273);
         MutableCell selection = this.$selection;
         Set selected = (Set)selection.getValue();
         boolean selecting = (Boolean)this.$selecting$delegate.getValue();
         Context context = this.$context;
         boolean invalid = composer.changedInstance(context);
         List exportItems = this.$exportItems;
         invalid |= composer.changedInstance(exportItems);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         // The preview callback is rebuilt on first composition or whenever the context or
         // exportItems instance changes, so it never holds stale references to either.
         if (invalid || remembered == empty) {
            remembered = new FullscreenListUpdater(context, exportItems, this.$applySelection, this.$onRequestPreview);
            composer.updateRememberedValue(remembered);
         }

         Function previewCallback = (Function)remembered;
         Object rememberedSelection = composer.rememberedValue();
         // This callback is created only on first composition. Later changes to the selection
         // cell's value do not rebuild it, because it holds the cell itself.
         if (rememberedSelection == empty) {
            rememberedSelection = new LambdaWrapper(1, selection);
            composer.updateRememberedValue(rememberedSelection);
         }

         Function selectionCallback = (Function)rememberedSelection;
         GalleryComposables.renderItem(rowItems, selected, this.$showLegend, selecting, previewCallback, selectionCallback, composer, 196608);
         // This closes the group opened before the reads above.
         composer.endReplaceGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
