package unnamed;

/**
 * The default value of a composition local, picked by index; index 2 is the executor that text layout
 * may be handed to in the background, which by default there is none of.
 */
public final class IndexedFactory implements ClickHandler {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    @Override
    public Object call() {
        switch (index) {
            case 2:
                return null;
            default:
                throw new IllegalArgumentException("No default for index " + index);
        }
    }
}
