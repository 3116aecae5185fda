/*
 * Composable lambda that renders one keyed item inside a transition. On each pass it keeps values
 * in successive remembered slots: the transition pair from content.apply(anchor), an exit alpha
 * chosen by whether the holder's target equals key, a toggle tracking whether key is selected, a
 * graphics-layer lambda, and click and alpha actions. These are then passed to
 * BoxLayout.transitionContent with a nested SwitchBody. Each slot is read, compared against
 * ComposerConstants.EMPTY or a change check, and updated in a fixed order, so the sequence of
 * rememberedValue calls must not change between passes.
 */
package unnamed;

public final class SwitchContent extends AbstractLambda implements Function2 {
    public final ItemWrapper stateHolder;
    public final Object key;
    public final Function content;
    public final DelegatingStateFlow anchor;
    public final java.util.List inspector;
    public final ComposableLambda parent;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // When the composer reports nothing to redo for these change bits, the whole group is
        // skipped.
        int $changed = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj;
        if (!$composer.shouldExecute(
                ($changed & 1), ($changed & 3) != 2)) {
            $composer.skipToGroupEnd();
        } else {
            Object remembered = $composer.rememberedValue();
            Function content = this.content;
            DelegatingStateFlow anchor = this.anchor;
            EmptyMarker sentinel = ComposerConstants.EMPTY;
            // With no change check, the transition pair is computed on the first pass only and
            // reused afterwards.
            if (remembered == sentinel) {
                remembered = (TransitionPair) content.apply(anchor);
                $composer.updateRememberedValue(remembered);
            }
            TransitionPair renderState = (TransitionPair) remembered;
            ItemWrapper stateHolder = this.stateHolder;
            ItemState trackedState = stateHolder.getState();
            MutableState currentSelection = stateHolder.selection;
            Object fingerprint = trackedState.getTarget();
            Object itemKey = key;
            // changedFlag records whether key equals the current target; the alpha slot is
            // recomputed when that result flips.
            boolean id2 = $composer.changedFlag(Objects2.equalsNullSafe(fingerprint, itemKey));
            Object alphaOverride = $composer.rememberedValue();
            if (id2 || alphaOverride == sentinel) {
                ItemState currentState = stateHolder.getState();
                // When key is the current target there is no exit alpha (AlphaBuilder.NONE);
                // otherwise the exit comes from a freshly applied pair, not the remembered one.
                if (Objects2.equalsNullSafe(currentState.getTarget(), itemKey)) {
                    alphaOverride = AlphaBuilder.NONE;
                } else {
                    alphaOverride = ((TransitionPair) content.apply(anchor)).initialContentExit;
                }
                $composer.updateRememberedValue(alphaOverride);
            }
            AlphaBuilder alphaBuilder2 = (AlphaBuilder) alphaOverride;
            alphaOverride = $composer.rememberedValue();
            if (alphaOverride == sentinel) {
                // The holder is created once with the initial selection; the state update below
                // refreshes it on every pass, so it follows later selection changes.
                alphaOverride = new ToggleHolder(Objects2.equalsNullSafe(itemKey, currentSelection.getValue()));
                $composer.updateRememberedValue(alphaOverride);
            }
            ToggleHolder toggle = (ToggleHolder) alphaOverride;
            AnimationBuilder builder2 = renderState.targetContentEnter;
            boolean h1Result2 = $composer.changedInstance(renderState);
            alphaOverride = $composer.rememberedValue();
            // The layer lambda is rebuilt only when the remembered pair instance changes, which
            // keeps graphicsLayer stable across passes.
            if (h1Result2 || alphaOverride == sentinel) {
                alphaOverride = new AnchorRender(renderState);
                $composer.updateRememberedValue(alphaOverride);
            }
            Function lambda = (Function) alphaOverride;
            Modifier m2 = UiUtils.graphicsLayer(ModifierCompanion.INSTANCE, lambda);
            boolean selected = Objects2.equalsNullSafe(itemKey, currentSelection.getValue());
            toggle.state.setValue(selected);
            // The toggle is chained after the graphics layer, so the modifier order is layer, then
            // selection.
            Modifier m$iv = m2.then(toggle);
            boolean keyChanged = $composer.changedInstance(itemKey);
            alphaOverride = $composer.rememberedValue();
            // The click action is rebuilt only when the key instance changes.
            if (keyChanged || alphaOverride == sentinel) {
                alphaOverride = new KeyAction(7, itemKey);
                $composer.updateRememberedValue(alphaOverride);
            }
            Function onClick = (Function) alphaOverride;
            boolean alphaChanged = $composer.changed(alphaBuilder2);
            alphaOverride = $composer.rememberedValue();
            // The alpha action is rebuilt only when the chosen exit alpha changes.
            if (alphaChanged || alphaOverride == sentinel) {
                alphaOverride = new AlphaAction(2, alphaBuilder2);
                $composer.updateRememberedValue(alphaOverride);
            }
            // The enter animation of the remembered pair and the chosen exit alpha drive the
            // transition, and SwitchBody receives inspector, key, anchor and parent as the inner
            // content.
            BoxLayout.transitionContent(stateHolder, onClick, m$iv, builder2, alphaBuilder2, (Function2) alphaOverride, BoxLayout.rememberTransitionState(-143346359, new SwitchBody(inspector, itemKey, anchor, parent), $composer), $composer, 12582912);
        }
        return Unit.instance;
    }

    public SwitchContent(ItemWrapper $stateHolder, Object $key, Function $content, DelegatingStateFlow $anchor, java.util.List $inspector, ComposableLambda $parent) {
        super(2);
        this.stateHolder = $stateHolder;
        this.key = $key;
        this.content = $content;
        this.anchor = $anchor;
        this.inspector = $inspector;
        this.parent = $parent;
    }
}
