/*
 * Composable body with two behaviours chosen by kind. In kind 0 it emits the title through
 * TextStyleComposables.styledText, then runs the content lambda, all inside two nested column
 * blocks. In kind 1 it hands title and content to DrawHelpers.TitleBar. The constructor fixes kind
 * once; invoke reads p as the Composer and q as the Integer change flags on every call.
 */
package unnamed;

public final class ComposableContent implements Function2 {
   /**
    * Set to 0 by the two-argument constructor and 1 by the three-argument one, and fixed for the
    * object's life.
    */
   public final int kind;
   public final String title;
   public final ComposableLambda content;

   public ComposableContent(String title, ComposableLambda content) {
      super();
      this.kind = 0;
      this.title = title;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p, Object q) {
      if (this.kind != 0) {
         // Kind 1 only checks that q is non-null (getClass on null throws) and does not use its
         // value.
         Composer $composer = (Composer) p;
         ((Integer) q).getClass();
         DrawHelpers.TitleBar(
               this.title,
               this.content,
               $composer,
               MediaStoreHelper.cwTryAcquireExclusive(0x37));
         return Unit.INSTANCE;
      } else {
         Composer $composer = (Composer) p;
         int $changed = (Integer) q;
         // When S returns false, V is called and nothing else is emitted. The arguments are bit 0
         // of the flags and whether bits 0-1 differ from 2: changed=6 gives (0, false) and
         // changed=1 gives (1, true).
         if (!$composer.S(($changed & 1), ($changed & 3) != 2)) {
            $composer.V();
            return Unit.INSTANCE;
         } else {
            Spacing spacing = new Spacing(0.0f, true, new LambdaDispatcher(1));
            HorizontalAlignment horizontal = CameraRegistry.horizontalAlignment;
            // First of two column blocks. Each block runs d0, then k(nodeFactory) or m0 depending
            // on the S field, then writes policy, locals, compound hash and modifier through the
            // same four keys.
            LayoutPolicy policy = LayoutPolicies.column(spacing, horizontal, $composer, 6);
            int hash = Long.hashCode($composer.T);
            LocalValues locals = $composer.l();
            Colors baseModifier = Colors.empty;
            OutputFormat materialized = IndexChecks.materialize($composer, baseModifier);
            ComposeDefaults.instance.getClass();
            Modifier2 nodeFactory = LayoutConstants.fixedBrush;
            $composer.d0();
            if ($composer.S) {
               $composer.k(nodeFactory);
            } else {
               $composer.m0();
            }
            BrushKey setPolicy = LayoutConstants.endBrush;
            ComposerOps.update($composer, setPolicy, policy);
            BrushKey setLocals = LayoutConstants.centerBrush;
            ComposerOps.update($composer, setLocals, locals);
            Integer boxedHash = hash;
            BrushKey setHash = LayoutConstants.spaceBrush;
            ComposerOps.setCompoundHash($composer, boxedHash, setHash);
            HashSetter applyHash = LayoutConstants.defaultPlacement;
            ComposerOps.applyCompoundHash($composer, applyHash);
            BrushKey setModifier = LayoutConstants.startBrush;
            ComposerOps.update($composer, setModifier, materialized);
            // The title text uses the theme foreground at 0.82 alpha, size 13.4 and line height
            // 18, with padding 15, 13, 15 and 4 on the empty modifier.
            long textColor = Color2.withAlpha(
                  0.82f, Theme.palette.foreground);
            long fontSize = RegexKt.textSize(13.4);
            long lineHeight = RegexKt.textSizeInt(18);
            FontSpec fontSpec = FontSpec.preset;
            OutputFormat padded =
                  DrawHelpers.withPaddingEdges(
                        baseModifier, 15.0f, 13.0f, 15.0f, 4.0f);
            TextStyleComposables.styledText(
                  this.title,
                  padded,
                  textColor,
                  fontSize,
                  fontSpec,
                  0L,
                  null,
                  lineHeight,
                  0,
                  false,
                  0,
                  0,
                  null,
                  $composer,
                  1597488,
                  48,
                  260008);
            // The inner column reuses the outer block's key objects and node factory, with a fresh
            // policy, hash, locals and modifier.
            LayoutPolicy policy2 = LayoutPolicies.column(
                  new Spacing(0.0f, true, new LambdaDispatcher(1)), horizontal, $composer, 6);
            int hash2 = Long.hashCode($composer.T);
            LocalValues locals2 = $composer.l();
            OutputFormat materialized2 = IndexChecks.materialize($composer, baseModifier);
            $composer.d0();
            if ($composer.S) {
               $composer.k(nodeFactory);
            } else {
               $composer.m0();
            }
            ComposerOps.update($composer, setPolicy, policy2);
            ComposerOps.update($composer, setLocals, locals2);
            StringFormatter.updateCompoundHash(hash2, $composer, setHash, $composer, applyHash);
            ComposerOps.update($composer, setModifier, materialized2);
            this.content.c(
                  ColumnContentScope.instance, $composer, Integer.valueOf(6));
            // Two p(true) calls, one for each column block begun with d0 above.
            $composer.p(true);
            $composer.p(true);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * n is not read; calling this constructor is what selects kind 1.
    */
   public ComposableContent(String title, ComposableLambda content2, int n) {
      super();
      this.kind = 1;
      this.title = title;
      this.content = content2;
   }
}
