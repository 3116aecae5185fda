/*
 * Holds observable expanded and renamed flags and, in the composable Content method, runs a
 * remembered ProbeCoroutine effect only while either flag is true. A state cell remembered across
 * recompositions is shared with that coroutine, and the method registers itself for restart when
 * it ends.
 */
package unnamed;

public final class ComposeStateHolder {
    public final NodeList pending = new NodeList(new Property[16]);
    public final ObservableState isExpanded = ComposeNodeUpdater.mutableStateOf(Boolean.FALSE);
    public long lastTimestamp = Long.MIN_VALUE;
    public final ObservableState renamed = ComposeNodeUpdater.mutableStateOf(Boolean.TRUE);

    public final void Content(Composer composer, int $changed) {
        composer.startRestartGroup(-318043801);
        // Bit 4 marks this holder as changed since the last composition and bit 2 as unchanged;
        // the caller's $changed bits are OR'd in.
        int i = (composer.changed(this) ? 4 : 2) | $changed;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            // Only the first composition finds the empty marker, so the same cell survives later
            // recompositions.
            if (remembered == emptyMarker) {
                remembered = ComposeNodeUpdater.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableCell job = (MutableCell) remembered;
            if (((Boolean) this.renamed.getValue()).booleanValue() || ((Boolean) this.isExpanded.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-144841960);
                boolean invalid = composer.changed(this);
                Object it = composer.rememberedValue();
                // The coroutine is rebuilt when the holder changes; otherwise the remembered one
                // is reused.
                if (invalid || it == emptyMarker) {
                    it = new ProbeCoroutine(job, this, null);
                    composer.updateRememberedValue(it);
                }
                DrawModifierNode.runEffect(composer, (Function2) it, this);
                composer.endReplaceableGroup(false);
            } else {
                // An empty group under a different key keeps this branch's slot structure apart
                // from the effect branch.
                composer.startReplaceableGroup(-151918981);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope gets a ContentUpdate built from $changed and this holder, so a restart can
            // run Content again.
            scope.block = new ContentUpdate($changed, 4, this);
        }
    }
}
