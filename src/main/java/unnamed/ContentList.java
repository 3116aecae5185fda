/*
 * Renders a list of text slices as layout nodes inside a restartable composition group, one node
 * per SizedItem. Each item carries a render lambda and a start/end range into shared text. Before
 * the lambda runs, each node is given a remembered measure policy, the current locals, the
 * compound hash and a materialized modifier. Change bits compared against the composer decide
 * whether the work is skipped or re-run.
 */
package unnamed;

import java.util.List;

public abstract class ContentList {
    /**
     * Pair holding EmptyItems.INSTANCE in both slots.
     */
    public static final ValuePair defaultPair;

    static {
        EmptyItems empty;
        defaultPair = new ValuePair(empty = EmptyItems.INSTANCE, empty);
    }

    public static final void renderList(TextHolder text, List list, UiComposer composer, int index) {
        composer.startRestartGroup(-1794596951);
        int dirty;
        // When the caller supplied no change bits for text (bits 2 and 4 both clear), they are
        // computed here: 4 if text changed, otherwise 2.
        if ((index & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | index;
        } else {
            dirty = index;
        }

        if ((index & 48) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }

        // Work is skipped only when bit 0 is clear and both params are known unchanged: text 2
        // plus list 16 gives dirty & 19 == 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                SizedItem sizedItem = (SizedItem) list.get(i);
                RenderLambda block = (RenderLambda) sizedItem.item;
                int start = sizedItem.start;
                int end = sizedItem.end;
                // The measure policy is stored once per slot; EMPTY marks the first pass, and
                // later passes reuse the cached value.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = MeasurePolicies.DEFAULT;
                    composer.updateRememberedValue(remembered);
                }

                LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) remembered;
                int hash = Long.hashCode(composer.compoundHash);
                LocalValues locals = composer.currentCompositionLocalMap();
                UiModifier modifier = IndexChecks.materialize(composer, Colors.INSTANCE);
                Modifier2 factory = LayoutConstants.fixedBrush;
                composer.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposerOps.set(composer, LayoutConstants.endBrush, measurePolicy);
                ComposerOps.set(composer, LayoutConstants.centerBrush, locals);
                ComposerOps.setInt(composer, hash, LayoutConstants.spaceBrush);
                ComposerOps.setDefault(composer, LayoutConstants.defaultPlacement);
                ComposerOps.set(composer, LayoutConstants.startBrush, modifier);
                block.render(text.subSequence(start, end).text, composer, 0);
                composer.endNode(true);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null record means this group can be restarted, so it is given a block that calls
        // back with the same text, list and flags.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new RenderListUpdate(index, 0, text, list);
        }
    }
}
