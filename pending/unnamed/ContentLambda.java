package unnamed;

public final class ContentLambda implements r50 {
    public final ju0 scope;
    public final boolean enabled;
    public final String text;
    public final gq0 shape;
    public final cw0 backgroundBrush;
    public final cw0 borderBrush;
    public final ji interactionSource;
    public final cw0 contentBrush;

    public ContentLambda(ju0 scope, boolean enabled, String text, gq0 shape, cw0 backgroundBrush, cw0 borderBrush, ji interactionSource, cw0 contentBrush) {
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
        sl0 LazyColumn = (sl0) obj;
        LazyColumn.getClass();
        FirstItemContent firstItem = new FirstItemContent(scope, enabled, this.text, this.shape, this.backgroundBrush, this.borderBrush);
        sl0.B(LazyColumn, null, new cp(-1803271709, true, firstItem), 3);
        // The border brush appears in both items, so changing it affects each of them.
        SecondItemContent dropdownContent = new SecondItemContent(this.interactionSource, this.borderBrush, this.contentBrush);
        sl0.B(LazyColumn, null, new cp(2074617740, true, dropdownContent), 3);
        return eu1.a;
    }
}
