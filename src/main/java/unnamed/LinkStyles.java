package unnamed;

/**
 * {@link TextStyleBundle} (Compose's TextLinkStyles) under the name links read it by: the style of
 * a link, and those for when it is focused, hovered or pressed, each null when unset.
 */
public final class LinkStyles extends TextStyleBundle {
    public final StyleSpec style;

    public LinkStyles(StyleSpec style, StyleSpec focusedStyle, StyleSpec hoveredStyle, StyleSpec pressedStyle) {
        super(style, focusedStyle, hoveredStyle, pressedStyle);
        this.style = style;
    }
}
