/*
 * Fills a lazy list scope with two items, in this order. The first item is built from the scope,
 * the enabled flag, the text, the shape and the background and border brushes. The second is built
 * from the interaction source and the border and content brushes.
 */
package unnamed;

public final class ContentLambda implements r50 {
    public final ScopeProvider scope;
    public final boolean enabled;
    public final String text;
    public final Shape shape;
    public final cw0 backgroundBrush;
    public final cw0 borderBrush;
    public final ActorScope interactionSource;
    public final cw0 contentBrush;

    public ContentLambda(ScopeProvider scope, boolean enabled, String text, Shape shape, cw0 backgroundBrush, cw0 borderBrush, ActorScope interactionSource, cw0 contentBrush) {
        this.scope = scope;
        this.enabled = enabled;
        this.text = text;
        this.shape = shape;
        this.backgroundBrush = backgroundBrush;
        this.borderBrush = borderBrush;
        this.interactionSource = interactionSource;
        this.contentBrush = contentBrush;
    }

    @Override
    public final Object g(Object obj) {
        ListScope LazyColumn = (ListScope) obj;
        LazyColumn.getClass();
        // Each item's content is wrapped in a ComposableLambda with its own fixed integer key, so
        // the two items keep distinct identities.
        FirstItemContent firstItem = new FirstItemContent(scope, enabled, this.text, this.shape, this.backgroundBrush, this.borderBrush);
        ListScope.item(LazyColumn, null, new ComposableLambda(-1803271709, true, firstItem), 3);
        SecondItemContent dropdownContent = new SecondItemContent(this.interactionSource, this.borderBrush, this.contentBrush);
        // Calls are made in order, so this item always comes after the first one in the list.
        ListScope.item(LazyColumn, null, new ComposableLambda(2074617740, true, dropdownContent), 3);
        return eu1.a;
    }
}
