package unnamed;

/** Draws a theme mode's preview ({@link ThemeBackground}: the mode's panels in the accent) behind the node's content. */
public final class ThemePreviewElement extends ModifierElement {
    public final String themeName;
    public final long seedColor;

    public ThemePreviewElement(String themeName, long seedColor) {
        this.themeName = themeName;
        this.seedColor = seedColor;
    }

    @Override
    public ModifierNode create() {
        ContentModifier node = new ContentModifier();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ThemeBackground background = new ThemeBackground(themeName, seedColor);
        ((ContentModifier) node).content = scope -> background.invoke(scope);
    }
}
