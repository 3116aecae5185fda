/*
 * Callback with two behaviours chosen by kind. Kind 0 prunes scope observations: for each instance
 * in a scope's map whose recorded token differs from the current one, it removes that scope's
 * observation and its derived-state links, then drops the map entry. Any other kind places a pane
 * at an offset driven by the scroll position and capped by threshold.
 */
package unnamed;

public final class SlotCleanupTask implements UnaryFunction {
    public final Object owner;
    public final Object target;
    public final int threshold;
    public final int kind;

    public SlotCleanupTask(int threshold, int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.threshold = threshold;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ScopeUpdateRecord scopeUpdateRecord = (ScopeUpdateRecord) owner;
                ObjectIntMap instances = (ObjectIntMap) target;
                CompositionTarget composition = (CompositionTarget) obj;
                int token = threshold;
                // Cleanup runs only if the record still carries this token and the same instance
                // map, and the target is a CompositionState; otherwise nothing changes.
                if (scopeUpdateRecord.token == token && DrawHelpers.equalsSafe(instances, scopeUpdateRecord.instances) && (composition instanceof CompositionState)) {
                    long[] metadata = instances.metadata;
                    // The final metadata word is never scanned: with 3 words, lastWord is 1, so
                    // only words 0 and 1 are read.
                    int lastWord = metadata.length - 2;
                    if (lastWord >= 0) {
                        int wordIndex = 0;
                        while (true) {
                            long bits = metadata[wordIndex];
                            // Words that fail this mask test are skipped whole, without looking at
                            // their bytes.
                            if ((((~bits) << 7) & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // the last metadata word may be only partly filled
                                int count = 8 - ((~(wordIndex - lastWord)) >>> 31);
                                // The shift is 0 for earlier words and 1 for the last word. So
                                // word 0 covers slots 0 to 7 and, when lastWord is 1, word 1
                                // covers slots 8 to 14.
                                for (int byteIndex = 0; byteIndex < count; byteIndex++) {
                                    // A control byte with its high bit clear marks an occupied
                                    // slot.
                                    if ((bits & 255) < 128) {
                                        int slot = (wordIndex << 3) + byteIndex;
                                        Object instance = instances.keys[slot];
                                        boolean stale = instances.values[slot] != token;
                                        if (stale) {
                                            CompositionState state = (CompositionState) composition;
                                            ScopeMap observations = state.observations;
                                            // A derived value is also dropped from the derived
                                            // observations once no scope observes it, and it is
                                            // removed from this record's derived states whenever
                                            // that map exists.
                                            IndexChecks.removeScope(observations, instance, scopeUpdateRecord);
                                            if (instance instanceof DerivedValue) {
                                                DerivedValue derived = (DerivedValue) instance;
                                                if (!observations.contains(derived)) {
                                                    IndexChecks.removeDerivedScope(state.derivedObservations, derived);
                                                }
                                                ScopeMap derivedStates = scopeUpdateRecord.derivedStates;
                                                if (derivedStates != null) {
                                                    derivedStates.remove(instance);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Removal works on the slot index, while the local
                                            // copy of the word keeps driving the loop.
                                            instances.removeValueAt(slot);
                                        }
                                    }
                                    bits >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (wordIndex == lastWord) {
                                break;
                            }
                            wordIndex++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ScrollableLayoutState state = (ScrollableLayoutState) owner;
                Placeable pane = (Placeable) target;
                PlacementContext placement = (PlacementContext) obj;
                int limit = threshold;

                int offset = state.scroll.offset.getIntValue();
                if (offset < 0) offset = 0;

                // The offset is clamped to at least 0, then capped at threshold and negated:
                // offset 250 with limit 100 gives -100, 40 gives -40, and -5 gives 0.
                int min = -(offset <= limit ? offset : limit);

                boolean vertical = state.vertical;
                // Only the scroll axis moves; the other coordinate stays 0.
                int xOut = vertical ? 0 : min;
                int yOut = vertical ? min : 0;

                // placing is true only for the duration of the place call.
                placement.placing = true;
                PlacementContext.place(placement, pane, xOut, yOut);
                placement.placing = false;

                return Unit.INSTANCE;
            }
        }
    }
}
