package unnamed;

import java.util.Collections;
import java.util.List;

/** The text composable and the standard library's list builders under the name several screens call them by. */
public final class ColorProvider2 {
    private ColorProvider2() {
    }

    /**
     * Text(text, modifier, style, overflow, softWrap, maxLines, minLines): defaults is the Kotlin
     * default mask (bit 1 no modifier, bit 3 clip, bit 4 wrap, bit 5 no line limit, bit 6 one line
     * at least); see {@link LayoutFunctions#basicText}.
     */
    public static void text(String text, Modifier modifier, CaptureOptions style, int overflow, boolean softWrap, int maxLines, int minLines,
            cq composer, int changed, int defaults) {
        LayoutFunctions.basicText(text, (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : (OutputFormat) modifier, style,
                (defaults & 8) != 0 ? 1 : overflow, (defaults & 16) != 0 || softWrap, (defaults & 32) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 64) != 0 ? 1 : minLines, (Composer) composer, changed, 0);
    }

    /** A read-only list of the elements. */
    public static List listOf(Object... elements) {
        return ListBuilders.listOf(elements);
    }

    /** A read-only list of one element. */
    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    /** buildList's builder. */
    public static MutableStringList createListBuilder() {
        return ListUtils.newMutableList();
    }

    /** The builder frozen as the built list. */
    public static MutableStringList build(MutableStringList builder) {
        return ListUtils.asReadOnly(builder);
    }

    /**
     * Box(modifier, contentAlignment) { content }: the content composed in the box scope
     * ({@link ControlSessionChecker#boxScope}); defaults bit 1: top start.
     */
    public static void container(Modifier modifier, Alignment alignment, Function3 content, cq composer, int changed, int defaults) {
        Alignment contentAlignment = (defaults & 2) != 0 || alignment == null ? ControlSessionChecker.TOP_START : alignment;
        LayoutFunctions.layout(modifier, BoxPolicies.measurePolicy(contentAlignment), (c, ch) -> {
            content.invoke(ControlSessionChecker.boxScope, composer, 6);
            return Unit.INSTANCE;
        }, composer);
    }
}
