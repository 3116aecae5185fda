package unnamed;

import java.util.Map;

/**
 * A saveable state holder: clean shows a keyed piece of content with a registry of its own, which
 * restores the key's saved state while the content is shown and saves it when the content leaves.
 * registry and entries are the store's registries and savedStates.
 */
public final class Cleaner extends StateHolderStore {
    public final OpenHashMap registry = registries;
    public final Map entries = savedStates;

    public Cleaner(Map savedStates) {
        super(savedStates);
    }

    /** Shows content under key with the key's own registry (SaveableStateProvider). */
    public final void clean(Object key, ComposableLambda content, Composer composer, int changed) {
        composer.startMovableGroup(-1198538093, key);
        Object remembered = composer.rememberedValue();
        if (remembered == Composables.EMPTY) {
            remembered = new SaveableDelegate((Map) savedStates.get(key), new SaveCheck(null));
            composer.updateRememberedValue(remembered);
        }
        SaveableDelegate keyRegistry = (SaveableDelegate) remembered;
        content.invoke(composer, (changed >> 3) & 14);
        Effects.effect(key, new Function1() {
            @Override
            public Object invoke(Object scope) {
                if (registries.get(key) != null) {
                    throw new IllegalArgumentException("Key " + key + " was used multiple times");
                }
                savedStates.remove(key);
                registries.put(key, keyRegistry);
                return (Releasable) () -> {
                    if (registries.remove(key) == keyRegistry) {
                        Map saved = keyRegistry.getAll();
                        if (saved.isEmpty()) {
                            savedStates.remove(key);
                        } else {
                            savedStates.put(key, saved);
                        }
                    }
                };
            }
        }, composer);
        composer.endMovableGroup();
    }
}
