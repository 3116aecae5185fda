/*
 * Tracks the current insets and visibility of one window inset type, identified by a bit id, in
 * observable state cells. update pulls fresh values from a ViewContext, and the four side getters
 * read the stored spec without using density or layout direction. Equality and hashing use only
 * the id, so two instances with different names but the same id are equal.
 */
package unnamed;

public final class InsetsModifier implements InsetSource {
    public final int id;
    public final String name;
    public final StateCell insetsState;
    public final StateCell visibleState;

    /**
     * Starts with MeasureSpec.EMPTY insets and visible set to true until the first update.
     */
    public InsetsModifier(int id, String name) {
        this.id = id;
        this.name = name;
        this.insetsState = ComposerOps.stateOf(MeasureSpec.EMPTY);
        this.visibleState = ComposerOps.stateOf(Boolean.TRUE);
    }

    @Override
    public final int getLeft(DensityScale density, Direction direction) {
        return this.insets().left;
    }

    @Override
    public final int getTop(DensityScale density) {
        return this.insets().top;
    }

    @Override
    public final int getRight(DensityScale density, Direction direction) {
        return this.insets().right;
    }

    @Override
    public final int getBottom(DensityScale density) {
        return this.insets().bottom;
    }

    public final MeasureSpec insets() {
        return (MeasureSpec) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsetsModifier) {
                int otherId = ((InsetsModifier) other).id;
                if (this.id == otherId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final void setVisible(boolean visible) {
        this.visibleState.setValue(visible);
    }

    public final void update(ViewContext viewContext, int i) {
        int id = this.id;
        // A mask of 0 forces an update; otherwise the id must share a bit with the mask, so id 8
        // with mask 12 updates but with mask 4 returns early.
        if (i != 0 && (i & id) == 0) {
            return;
        }

        MeasureSpec size = viewContext.windowInsets.getInsets(id);
        this.insetsState.setValue(size);
        this.setVisible(viewContext.windowInsets.isVisible(id));
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        return this.name + "(" + this.insets().left + ", " + this.insets().top + ", " + this.insets().right + ", " + this.insets().bottom + ")";
    }
}
