/*
 * Carries a positive aspect ratio into an AspectRatioNode, creating the node once and overwriting
 * its value on later updates.
 */
package unnamed;

final class AspectRatioModifier extends ModifierElementBase {

    public final float aspectRatio;

    public AspectRatioModifier(float f) {
        this.aspectRatio = f;
        // Any value not above zero, including 0 and NaN (NaN > 0 is false), falls through to
        // Preconditions.require with a message.
        if (f > 0.0f) {
            return;
        }
        Preconditions.require("aspectRatio " + f + " must be > 0");
    }

    @Override
    public final ModifierNode createNode() {
        AspectRatioNode aspectRatioNode = new AspectRatioNode();
        aspectRatioNode.aspectRatio = this.aspectRatio;
        return aspectRatioNode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        AspectRatioModifier aspectRatioModifier = obj instanceof AspectRatioModifier ? (AspectRatioModifier) obj : null;
        if (aspectRatioModifier != null) {
            if (this.aspectRatio == aspectRatioModifier.aspectRatio) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        ((AspectRatioNode) modifierNode).aspectRatio = this.aspectRatio;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so a ratio r hashes to 1237 + 31 * Float.hashCode(r).
        return Boolean.hashCode(false) + Float.hashCode(this.aspectRatio) * 31;
    }
}
