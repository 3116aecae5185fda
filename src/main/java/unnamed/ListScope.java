package unnamed;

import java.util.ArrayList;

/**
 * A list's content as it is declared (Compose's LazyListScope): the items in order, each a
 * composable of the item scope. {@link #column} composes all of them in a scrolling column.
 */
public final class ListScope {
    public final ArrayList<ComposableLambda> items = new ArrayList<>();

    /** Adds one item; the key and the Kotlin default mask are not used. */
    public static void item(ListScope scope, Object key, ComposableLambda content, int mask) {
        scope.items.add(content);
    }

    /** LazyColumn(modifier, content), in plain form: every item declared by content, in a column that scrolls, spacing dp apart. */
    public static void column(Modifier modifier, float spacing, Function1 content, cq composer) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        LayoutFunctions.layout(ScrollSupport.withScroll(modifier, ScrollSupport.rememberScroll(composer)), ColumnLayout.columnMeasurePolicy(new Spacing(spacing, true, null),
                ControlSessionChecker.START, composer, 0), (c, ch) -> {
                    for (int i = 0; i < scope.items.size(); i++) {
                        composer.startReplaceGroup(i);
                        scope.items.get(i).invoke(yj0.INSTANCE, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }, composer);
    }
}
