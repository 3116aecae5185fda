package unnamed;

import java.util.Map;

/**
 * Saveable registry backed by delegate that also keeps per-key cleanup entries in cleaner. getAll
 * prunes entries whose keys are no longer registered.
 */
public final class SaveableMap implements KeyValueStore, SaveableRegistry {
    public final SaveableDelegate delegate;
    public final Cleaner cleaner;
    public final ObjectSet slots;

    public SaveableMap(KeyValueStore parent, Map map, Cleaner cleaner) {
        SaveCheck canSave = new SaveCheck(parent);
        ValueSaver saver = SaverDefaults.saver;
        SaveableDelegate delegate = new SaveableDelegate(map, canSave);
        this.delegate = delegate;
        this.cleaner = cleaner;
        ObjectSet emptySlots = SlotTables.EMPTY;
        this.slots = new ObjectSet();
    }

    @Override
    public final MemoryEntry obtain(String key, CancelSignal provider) {
        return delegate.obtain(key, provider);
    }

    @Override
    public final void Content(Object key, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-858296452);
        int flags;
        // Change bits: bits 0 to 2 are key, 3 to 5 content and 6 to 8 this. 4, 32 and 256 mean
        // changed; 2, 16 and 128 mean same.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(this) ? 256 : 128;
        }
        // 147 masks bits 0, 1, 4 and 7. A value of 146 means all three inputs report unchanged,
        // and the body is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // flags & 126 passes on only the key and content bits.
            cleaner.clean(key, content, composer, flags & 126);
            // The effect lambda is rebuilt whenever this or key changes, so it never holds an
            // outdated key.
            boolean invalid = composer.changedInstance(this) | composer.changedInstance(key);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composables.EMPTY) {
                effect = new ResumableLambda(14, this, key);
                composer.updateRememberedValue(effect);
            }
            Effects.effect(key, (Function1) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope calls Content again with the original changed value.
            scope.computation = new ArgsCapture(this, key, content, changed, 4);
        }
    }

    @Override
    public final boolean contains(Object key) {
        return delegate.contains(key);
    }

    @Override
    public final Map getAll() {
        // Drops cleaner entries whose keys are no longer registered.
        ObjectSet slots = this.slots;
        Object[] keys = slots.elements;
        long[] controlBytes = slots.metadata;
        int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controlBytes[group];
                // Skips a group whose eight control bytes all have the high bit set and bit 0
                // clear.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each group scans 8 slots except the last: group == lastGroup gives 8 - 1 =
                    // 7, and the loop ends after it.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A control byte below 128 marks an occupied slot; its key sits at index
                        // group * 8 + slot.
                        if ((0xffL & word) < 128L) {
                            Object key = keys[(group << 3) + slot];
                            Cleaner cleaner = this.cleaner;
                            // Keys unknown to cleaner.registry lose their cleanup entry.
                            if (cleaner.registry.lookup(key) == null) {
                                cleaner.entries.remove(key);
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return this.delegate.getAll();
    }

    @Override
    public final Object get(String key) {
        return delegate.get(key);
    }
}
