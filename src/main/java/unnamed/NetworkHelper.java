package unnamed;

/**
 * Static helpers.
 */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    /** Rejects a parallelism limit below one. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** A trace section's name as the platform takes it: at most 127 characters. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    /** Measures and places the node's layout node again. */
    public static void invalidateLayout(ModifierNode node) {
        node.invalidateMeasurement();
    }

    /** The video-camera placeholder icon of the preview prompt and buttons: a body with its lens wedge, one solid shape. */
    public static ColorPalette videoIcon() {
        return ColorPalette.of("Preview.Video", new VectorPathBuilder(9)
                .addMoveTo(2.0f, 6.0f).addLineTo(16.0f, 6.0f).addLineTo(16.0f, 10.0f).addLineTo(22.0f, 6.0f).addLineTo(22.0f, 18.0f)
                .addLineTo(16.0f, 14.0f).addLineTo(16.0f, 18.0f).addLineTo(2.0f, 18.0f).addClose());
    }

    /** border(width, brush, shape): the shape's outline drawn width dp wide, from top colour to bottom colour. */
    public static rr0 withBorder(Modifier modifier, float width, RoundedShape shape, long top, long bottom) {
        return modifier.then(new DrawBehindElement(scope -> {
            DrawScope draw = (DrawScope) scope;
            long size = draw.getSize();
            float w = Float.intBitsToFloat((int) (size >> 32));
            float h = Float.intBitsToFloat((int) size);
            float stroke = draw.toPx(width);
            float radius = shape.percent ? Math.min(w, h) * shape.radius / 100f : draw.toPx(shape.radius);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setShader(new android.graphics.LinearGradient(0f, 0f, 0f, h, ColorMath.toColorInt(top), ColorMath.toColorInt(bottom),
                    android.graphics.Shader.TileMode.CLAMP));
            draw.getCanvas().drawRoundRect(stroke / 2f, stroke / 2f, w - stroke / 2f, h - stroke / 2f, radius, radius, paint);
            return Unit.INSTANCE;
        }));
    }

    /** shadow(elevation, shape, ambient, spot): a soft shadow of the shape, elevation dp wide, drawn behind the content in the ambient and spot colours. */
    public static rr0 shadow(Modifier modifier, float elevation, CornerShape shape, long ambient, long spot) {
        return modifier.then(new DrawBehindElement(scope -> {
            DrawScope draw = (DrawScope) scope;
            long size = draw.getSize();
            float w = Float.intBitsToFloat((int) (size >> 32));
            float h = Float.intBitsToFloat((int) size);
            float blur = draw.toPx(elevation);
            float radius = !(shape instanceof RoundedShape) ? 0f : ((RoundedShape) shape).percent
                    ? Math.min(w, h) * ((RoundedShape) shape).radius / 100f : draw.toPx(((RoundedShape) shape).radius);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorMath.toColorInt(spot));
            paint.setMaskFilter(new android.graphics.BlurMaskFilter(blur / 2f, android.graphics.BlurMaskFilter.Blur.NORMAL));
            draw.getCanvas().drawRoundRect(0f, blur / 4f, w, h + blur / 4f, radius, radius, paint);
            paint.setColor(ColorMath.toColorInt(ambient));
            draw.getCanvas().drawRoundRect(0f, 0f, w, h, radius, radius, paint);
            return Unit.INSTANCE;
        }));
    }

    /**
     * LazyLayout in its plainest form: a subcomposing layout ({@link SubcomposePolicy}) after the
     * modifier whose measure policy measures in a scope over the current item provider
     * ({@link SwitchLambda} kind 9); the prefetch state is not used.
     */
    public static void render(ClickHandler itemProvider, rr0 modifier, CancelToken prefetchState, MeasureFactory2 measurePolicy, cq composer, int changed) {
        androidx.compose.runtime.CompositionContext parent = androidx.compose.runtime.ComposablesKt.rememberCompositionContext(((Composer) composer).real, 0);
        Object policy = composer.rememberedValue();
        if (policy == ComposerConstants.EMPTY) {
            policy = new SubcomposePolicy(parent);
            composer.updateRememberedValue(policy);
        }
        ((SubcomposePolicy) policy).block = new SwitchLambda(0, 9, new ItemProvider(itemProvider::call, null), measurePolicy);
        LayoutFunctions.layout(modifier, (SubcomposePolicy) policy, null, composer);
    }
}
