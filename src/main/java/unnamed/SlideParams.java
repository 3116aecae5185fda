package unnamed;

/** Compose's Slide part of a transition: the offset function (size to packed offset) and the spec it animates with. */
public final class SlideParams {
    public final UnaryFunction slideOffset;
    public final AnimationSpec animationSpec;

    public SlideParams(UnaryFunction slideOffset, AnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SlideParams && ((SlideParams) obj).slideOffset.equals(slideOffset) && ((SlideParams) obj).animationSpec.equals(animationSpec);
    }

    @Override
    public int hashCode() {
        return slideOffset.hashCode() * 31 + animationSpec.hashCode();
    }
}
