package unnamed;

public final class IndexedDelegateKey extends DelegateKey {
    public final int index;
    public final DelegateKey delegate;

    public IndexedDelegateKey(DelegateKey delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexedDelegateKey) {
            IndexedDelegateKey indexedDelegateKey = (IndexedDelegateKey) other;
            // Delegate and index must both match, so the same delegate at different positions
            // gives different keys.
            if (indexedDelegateKey.delegate.equals(this.delegate) && indexedDelegateKey.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode() + (this.index * 31);
    }
}
