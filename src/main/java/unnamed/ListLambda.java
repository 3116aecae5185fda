package unnamed;

import java.util.List;

/** The viewer's page key (kind 7): a page's key is the name of its photo in items. */
public final class ListLambda implements Function {
    public final int kind;
    public final List items;

    public ListLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object apply(Object page) {
        return ((SamplePhoto) items.get((Integer) page)).name;
    }
}
