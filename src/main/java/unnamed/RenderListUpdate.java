package unnamed;

import java.util.List;

/** Replays ContentList.renderList with the same text, ranges and flags when its group recomposes. */
public final class RenderListUpdate implements Function2 {
    public final int flags;
    public final int kind;
    public final TextHolder text;
    public final List list;

    public RenderListUpdate(int flags, int kind, TextHolder text, List list) {
        this.flags = flags;
        this.kind = kind;
        this.text = text;
        this.list = list;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ContentList.renderList(text, list, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
