/*
 * Builds one StateBinding per cache on demand and keeps it in a MutableState. The first resolve
 * derives a key from the source item, resets the registry's matching AnimationVector, wraps them
 * in a ValueAnimationState and adds that entry to the source's entries. Every resolve then
 * refreshes the binding's getters and data.
 */
package unnamed;

public final class ScopedStateCache {
    public final ItemWrapper src;
    public final ListenerPair registry;
    public final MutableState binding$delegate;

    public ScopedStateCache(ItemWrapper itemWrapper, ListenerPair listenerPair, String str) {
        this.src = itemWrapper;
        this.registry = listenerPair;
        this.binding$delegate = ComposerOps.createState((Object) null);
    }

    public final StateBinding resolve(UnaryFunction function, UnaryFunction function2) {
        MutableState state = this.binding$delegate;
        StateBinding binding = (StateBinding) state.getValue();
        ItemWrapper obj = this.src;
        if (binding == null) {
            // First use: create the binding and register its entry with the source
            Object invoke = function2.invoke(obj.getKey());
            // function2 is applied to the key twice: one result becomes the entry's value, and the
            // other is the lookup key into registry.status.
            Object invoke2 = function2.invoke(obj.getKey());
            ListenerPair registry = this.registry;
            AnimationVector lookup = (AnimationVector) registry.status.invoke(invoke2);
            lookup.reset();
            ValueAnimationState scopedEntry = new ValueAnimationState(obj, invoke, lookup, registry);
            binding = new StateBinding(this, scopedEntry, function, function2);
            state.setValue(binding);
            obj.entries.add(scopedEntry);
        }
        // The getters are replaced on every call, so updateFrom reads src.getData() using the
        // latest functions.
        binding.keyGetter = function2;
        binding.sourceGetter = function;
        binding.updateFrom(obj.getData());
        return binding;
    }
}
