package unnamed;

/** Clip modifiers and the rectangle shape under the names some screens use. */
public final class BoxLayout {
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE;
    public static final RectangleShape defaultSpacing = RECTANGLE;

    private BoxLayout() {
    }

    /** clip: a graphics layer clipping to shape (mask: the graphics layer's defaulted parameters). */
    public static rr0 clip(Modifier modifier, MeasureFactory shape, int mask) {
        return modifier.then(new ClipElement(shape));
    }

    public static rr0 clipToShape(Modifier modifier, MeasureFactory shape, int mask) {
        return clip(modifier, shape, mask);
    }

    /**
     * rememberComposableLambda: the lambda remembered in this group, made once with key and
     * scope tracking; later calls hand it the current content (see ComposableLambda.update).
     */
    public static ComposableLambda composableLambda(int key, FunctionBase content, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            ComposableLambda lambda = new ComposableLambda(key, true, content);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambda lambda = (ComposableLambda) remembered;
        lambda.update(content);
        return lambda;
    }

    /** A box's measure policy for its content alignment (see {@link BoxPolicies#measurePolicy}). */
    public static LayoutMeasurePolicy measurePolicy(Alignment alignment) {
        return BoxPolicies.measurePolicy(alignment);
    }

    /** Box(modifier) with no content: a node the modifier sizes, at its smallest otherwise. */
    public static void box(Modifier modifier, cq composer, int changed) {
        LayoutFunctions.layout(modifier, LayoutFunctions.LEAF_POLICY, null, composer);
    }

    /** Draws the graphics layer onto the scope's canvas. */
    public static void drawRenderNode(CanvasScope scope, ComposeRecomposer layer) {
        layer.draw(scope.getCanvas());
    }

    /** {@link #composableLambda} for a caller holding the composer under its short name. */
    public static ComposableLambda composableLambda(int key, FunctionBase content, cq composer) {
        return composableLambda(key, content, (Composer) composer);
    }

    /** The queued mark (Rounded.CheckCircle) of the viewer's export notice, built once. */
    public static ImageVector queueIcon() {
        if (IconCache.queued == null) {
            PathBuilder path = new PathBuilder(12);
            path.moveTo(12f, 2f).curveToRelative(-5.52f, 0f, -10f, 4.48f, -10f, 10f).reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    .reflectiveCurveToRelative(10f, -4.48f, 10f, -10f).reflectiveCurveToRelative(-4.48f, -10f, -10f, -10f).close()
                    .moveTo(10f, 17f).lineToRelative(-5f, -5f).lineToRelative(1.41f, -1.41f).lineTo(10f, 14.17f)
                    .lineToRelative(7.59f, -7.59f).lineTo(19f, 8f).lineToRelative(-9f, 9f).close();
            IconCache.queued = ImageVectorBuilder.addPath(new ImageVectorBuilder("Rounded.CheckCircle", false), path.nodes, new SolidBrush(ColorValue.BLACK)).build();
        }
        return IconCache.queued;
    }

    /** {@link #composableLambda} under the name the viewer calls. */
    public static ComposableLambda rememberTransitionState(int key, FunctionBase content, Composer composer) {
        return composableLambda(key, content, composer);
    }

    /**
     * Image(bitmap, contentDescription, modifier, contentScale): a node the modifier sizes, drawing
     * the bitmap scaled by contentScale and centred in it.
     */
    public static void measuredContainer(BitmapImageSource image, String contentDescription, Modifier modifier, ScaleRule contentScale, cq composer, int changed) {
        android.graphics.Bitmap bitmap = image.bitmap;
        Function draw = scope -> {
            DrawScope drawScope = (DrawScope) scope;
            long size = drawScope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            long scale = contentScale.calculateScale(DrawScope.packFloats(bitmap.getWidth(), bitmap.getHeight()), size);
            float shownWidth = bitmap.getWidth() * Float.intBitsToFloat((int) (scale >> 32));
            float shownHeight = bitmap.getHeight() * Float.intBitsToFloat((int) scale);
            float left = (width - shownWidth) / 2f;
            float top = (height - shownHeight) / 2f;
            drawScope.getCanvas().drawBitmap(bitmap, null, new android.graphics.RectF(left, top, left + shownWidth, top + shownHeight),
                    new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
            return Unit.INSTANCE;
        };
        // Sized as Image is: the bitmap scaled by contentScale into what the constraints allow,
        // unless they fix both sides.
        MeasurePolicy policy = (scope, measurables, constraints) -> {
            long source = DrawScope.packFloats(bitmap.getWidth(), bitmap.getHeight());
            long scale = contentScale.calculateScale(source, DrawScope.packFloats(Constraints.constrainWidth(constraints, bitmap.getWidth()),
                    Constraints.constrainHeight(constraints, bitmap.getHeight())));
            return scope.layout(Constraints.constrainWidth(constraints, Math.round(bitmap.getWidth() * Float.intBitsToFloat((int) (scale >> 32)))),
                    Constraints.constrainHeight(constraints, Math.round(bitmap.getHeight() * Float.intBitsToFloat((int) scale))), placement -> Unit.INSTANCE);
        };
        LayoutFunctions.layout(modifier.then(new DrawBehindElement(draw)), policy, null, composer);
    }

    /** A transition's enter/exit content in its plainest form: while visible accepts the target state, content in a box with the modifier (no animation). */
    public static void transitionContent(ItemWrapper transition, Function visible, Modifier modifier, AnimationBuilder enter, AlphaBuilder exit, Function2 shouldDispose, ComposableLambda content, Composer composer, int changed) {
        if ((Boolean) visible.apply(transition.getTargetState())) {
            LayoutFunctions.layout(modifier, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> content.invoke(ControlSessionChecker.boxScope, c, ch), composer);
        }
    }
}
