package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;

/** Compose's LazyLayout here: the lazy list over the item provider's content, measured by {@link LazyListMeasureScope}. */
public final class LazyLayoutHost {
    private LazyLayoutHost() {
    }

    /** Lays out the provider's items in modifier's bounds, composing only those in view (prefetchState: none is prefetched). */
    public static void layout(PropertyRef itemProvider, Modifier modifier, PrefetchState prefetchState, PanelMeasurePolicy measurePolicy, Composer composer, int changed) {
        CompositionContext parent = ComposablesKt.rememberCompositionContext(composer.real, 0);
        LazyListMeasureScope policy = (LazyListMeasureScope) GalleryComposables.remember(() -> new LazyListMeasureScope(measurePolicy.state, parent), composer);
        policy.setContent((WifiHelper) itemProvider.get());
        LayoutFunctions.layout(modifier, policy, null, composer);
    }
}
