/*
 * One Function1 class backs many small callbacks: kind selects a switch branch, first and second
 * hold the two captured values that the branch casts to its own types, and the invoke argument is
 * the call's input. Branches cover handlers that ignore a Throwable and release or remove
 * something, draw callbacks, graphics-layer updates, placement blocks, and effect setups that
 * register something and return a ResourceReleaser. Others handle device property and thumbnail
 * reads over a PTP client, and link-style rebuilding for annotated text. If kind and the captured
 * values disagree, invoke fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ResumableLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Generic constructor: kind picks the branch in invoke, and first and second must match the
     * types that branch casts them to.
     */
    public ResumableLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the default branch (kind 29); the BoundsHelper argument is not stored, only the range
     * and the state holder.
     */
    public ResumableLambda(BoundsHelper boundsHelper, Range range, StateHolder2 stateHolder) {
        this.kind = 29;
        this.first = range;
        this.second = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ActorScope actorScope = (ActorScope) this.first;
                ViewStateHolder holder = (ViewStateHolder) this.second;
                Throwable cause = (Throwable) obj;
                // The Throwable, null or not, is ignored and the holder is always released.
                actorScope.release(holder);
                return Unit.INSTANCE;
            }
            case 1: {
                List colors = (List) this.first;
                ReadOnlyState progress = (ReadOnlyState) this.second;
                DrawTarget drawTarget = (DrawTarget) obj;
                DrawScope scope = drawTarget.drawScope;
                // Size is packed as two float bit patterns: width in the high 32 bits, height in
                // the low 32.
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                // First pass fills the whole area with the color list, with the gradient running
                // from (0,0) to (width,height).
                DrawScope.drawRectWithBrush(drawTarget,
                        Gradients.linearGradient(colors, 0L,
                        (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL), 0L, 0L, 0.0F, null, null, 0, 126);
                float fullWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float center = ((Number) progress.getValue()).floatValue() * fullWidth;
                // The highlight band is 44% of the width wide, centred at progress × width: width
                // 200 and progress 0.5 give a band from x=56 to x=144.
                float halfBand = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.22F;
                ColorValue[] stops = new ColorValue[3];
                long edge = ColorValue.TRANSPARENT;
                stops[0] = new ColorValue(edge);
                // Stops fade from transparent to white at 24% alpha and back to transparent, so
                // only the band's middle is lit.
                long highlight = ColorValue.withAlpha(0.24F, ColorValue.WHITE);
                stops[1] = new ColorValue(highlight);
                stops[2] = new ColorValue(edge);
                List gradient = ListUtils.listOf(stops);
                long start = (long) Float.floatToRawIntBits(center - halfBand) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                float bandHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                long endX = Float.floatToRawIntBits(center + halfBand);
                // The end point packs center+halfBand in the high half and the full height in the
                // low half, so the gradient runs diagonally across the band.
                DrawScope.drawRectWithBrush(drawTarget, Gradients.linearGradient(gradient, start, Float.floatToRawIntBits(bandHeight) & 0xffffffffL | endX << 32), 0L, 0L,
                        0.0F, null, null, 0, 126);
                drawTarget.flush();
                return Unit.INSTANCE;
            }
            case 2: {
                ResultState state = (ResultState) this.first;
                ReadOnlyState offset = (ReadOnlyState) this.second;
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                // The offset applies only while the state is an ActiveResultState; any other state
                // sets translation back to 0.
                layer.setTranslationY(state instanceof ActiveResultState ? ((Number) offset.getValue()).floatValue() : 0.0F);
                return Unit.INSTANCE;
            }
            case 3: {
                RectTrackerNode node = (RectTrackerNode) this.first;
                RectTrackerHolder holder = (RectTrackerHolder) this.second;
                RectUpdate event = (RectUpdate) obj;
                Unit unit = Unit.INSTANCE;
                // Cancels and forgets any running task before completing the holder's job with
                // Unit, then drops the job reference.
                CancellableTask task = node.runningTask;
                if (task != null) {
                    task.cancel();
                }
                node.runningTask = null;
                CompletableJob completion = holder.completion;
                if (completion != null) {
                    Object state;
                    // Repeat while the completion attempt asks for a retry
                    do {
                        state = completion.tryComplete(completion.getState(), unit);
                    } while (state != JobConstants.COMPLETED && state != JobConstants.WAITING && state == JobConstants.RETRY);
                }
                holder.completion = null;
                return unit;
            }
            case 4: {
                BackDispatchers dispatchers = (BackDispatchers) this.first;
                ResourceEntry entry = (ResourceEntry) this.second;
                ActionScope actionScope = (ActionScope) obj;
                // Prefers the navigation dispatcher's queue; only when it is null does it fall
                // back to the back dispatcher, and with neither present it fails.
                Dispatcher registry = dispatchers.navDispatcher;
                if (registry != null) {
                    registry.queue.addCallback(entry.dispatcherCallback, Dispatcher.PRIORITY_DEFAULT);
                } else {
                    RunnableHolder owner = dispatchers.backDispatcher;
                    if (owner == null) {
                        Errors.fail("Unreachable");
                        return null;
                    }
                    BackCallback backCallback = entry.backCallback;
                    // The same wrapper is recorded in the back callback's wrapper list and
                    // registered with the owner.
                    CallbackAdapter adapter = new CallbackAdapter(backCallback, null);
                    CallbackWrapper wrapper = new CallbackWrapper(backCallback, adapter);
                    backCallback.wrappers.add(wrapper);
                    owner.addCallback(wrapper);
                }
                // The returned releaser captures the same dispatchers and entry.
                return new ResourceReleaser(2, dispatchers, entry);
            }
            case 5: {
                DispatchLambda dispatch = (DispatchLambda) this.first;
                ComposeRecomposer recomposer = (ComposeRecomposer) this.second;
                DrawScope drawScope = (DrawScope) obj;
                dispatch.invoke(drawScope, recomposer);
                return Unit.INSTANCE;
            }
            case 6:
                ((DrawTarget) obj).flush();
                // Flushes pending drawing first, then draws the captured path with the captured
                // brush.
                DrawScope.drawPathWith((DrawTarget) obj, (PathWrapper) this.first, (Brush) this.second, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 7:
                ((DrawTarget) obj).flush();
                // Same as kind 6, but the path is taken from the ClipHolder.
                DrawScope.drawPathWith((DrawTarget) obj, ((ClipHolder) this.first).path, (Brush) this.second, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 8: {
                FrameRequestQueue cancellable = (FrameRequestQueue) this.first;
                FrameRequest request = (FrameRequest) this.second;
                Throwable cause2 = (Throwable) obj;
                // Removes the request from the queue whatever cause is passed in.
                cancellable.requests.remove(request);
                return Unit.INSTANCE;
            }
            case 9: {
                CacheHandler batteryLevel = CacheHandler.BatteryLevel;
                NikonPropertyParser parser = (NikonPropertyParser) this.first;
                PtpIpClient client = (PtpIpClient) this.second;
                CacheHandler property = (CacheHandler) obj;
                // Sends command 4116 with the property code as its only parameter; the outcome is
                // copied into descriptor, which is logged and returned together with the value
                // read.
                PtpResponse response = client.sendCommand(4116, 3, 2400, ListUtils.singletonList(property.code));
                boolean success = response.success;
                byte[] data = response.data;
                int responseCode = response.responseCode;
                String message = response.log;
                PtpResponse descriptor = new PtpResponse(responseCode, message, success, data);
                PropertyPair readResult;
                if (!success) {
                    PtpResponse value;
                    // After a failed command, only the five listed properties are still read, with
                    // 4500; every other property gets an empty PtpResponse as its value.
                    if (property != batteryLevel && property != CacheHandler.FocusMode && property != CacheHandler.NikonAutofocusMode
                            && property != CacheHandler.NikonMovieRecordingState && property != CacheHandler.MovieFocusMode) {
                        byte[] empty = new byte[0];
                        value = new PtpResponse(empty, null, 0, 12);
                    } else {
                        value = NikonPropertyParser.getDevicePropValue(client, property, 4500);
                    }
                    parser.logPropertyResponses(property, descriptor, value);
                    readResult = new PropertyPair(descriptor, value);
                } else {
                    // After a successful command, every property is read with 2400 first.
                    PtpResponse value = NikonPropertyParser.getDevicePropValue(client, property, 2400);
                    // Battery level gets a second try with a longer timeout
                    if (property == batteryLevel && (!value.success || value.data.length == 0)) {
                        value = NikonPropertyParser.getDevicePropValue(client, property, 4500);
                    }
                    parser.logPropertyResponses(property, descriptor, value);
                    readResult = new PropertyPair(descriptor, value);
                }
                return readResult;
            }
            case 10: {
                ActorScope actorScope = (ActorScope) this.first;
                ErrorInfo errorInfo = (ErrorInfo) this.second;
                Throwable cause3 = (Throwable) obj;
                // Same release pattern as kind 0, for an ErrorInfo.
                actorScope.release(errorInfo);
                return Unit.INSTANCE;
            }
            case 11: {
                Painter painter = (Painter) this.first;
                ReadOnlyState scale = (ReadOnlyState) this.second;
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                float progress = ((Number) painter.currentValue()).floatValue();
                // Progress 0 gives scale ×0.986, alpha 0.58 and a translation of 7; progress 1
                // gives the full scale, alpha 1.0 and no translation.
                float factor = 0.014F * progress + 0.986F;
                layer.setScaleX(((Number) scale.getValue()).floatValue() * factor);
                layer.setScaleY(((Number) scale.getValue()).floatValue() * factor);
                layer.setAlpha(0.42F * progress + 0.58F);
                layer.setTranslationY((1.0F - progress) * 7.0F);
                return Unit.INSTANCE;
            }
            case 12: {
                HandlerHolder handlerHolder = (HandlerHolder) this.first;
                TaskRunnable task = (TaskRunnable) this.second;
                Throwable cause4 = (Throwable) obj;
                // Removes the pending task from the handler whatever the cause.
                handlerHolder.getHandler().removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 13: {
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.first;
                Property property = (Property) this.second;
                ActionScope actionScope2 = (ActionScope) obj;
                // Marks the property pending and expands the holder; the returned releaser keeps
                // both.
                composeStateHolder.pending.add(property);
                composeStateHolder.isExpanded.setValue(Boolean.TRUE);
                return new ResourceReleaser(3, composeStateHolder, property);
            }
            case 14: {
                SaveableMap saveableMap = (SaveableMap) this.first;
                Object key = this.second;
                ActionScope actionScope3 = (ActionScope) obj;
                // Adds the key to the map's slots; releaser kind 4 keeps the map and the key.
                saveableMap.slots.add(key);
                return new ResourceReleaser(4, saveableMap, key);
            }
            case 15:
                // Builds a SaveableMap from the captured store and cleaner plus the incoming map.
                return new SaveableMap((KeyValueStore) this.first, (Map) obj, (Cleaner) this.second);
            case 16: {
                Context ctx = (Context) this.first;
                UsbPermissionReceiver receiver = (UsbPermissionReceiver) this.second;
                ActionScope actionScope4 = (ActionScope) obj;
                actionScope4.getClass();
                IntentFilter filter = new IntentFilter("com.example.cameratransfer.USB_PERMISSION");
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    // 4 = RECEIVER_NOT_EXPORTED
                    ctx.registerReceiver(receiver, filter, null, null, 4);
                } else {
                    // Before API 33 the receiver is guarded by a permission named after the app's
                    // package, and it must be granted (0) or registration is refused with a
                    // RuntimeException.
                    String permission = ctx.getApplicationContext().getPackageName()
                            + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                    check: {
                        if (PermissionUtils.checkPermission(ctx, permission) != 0) {
                            // From API 29 a name built from the op package name is tried as a
                            // second candidate before giving up.
                            if (sdkInt >= 29) {
                                permission = ctx.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                                if (PermissionUtils.checkPermission(ctx, permission) == 0) {
                                    break check;
                                }
                            }
                            String error = LayoutHelper.concat("Permission ", permission,
                                    " is required by your application to receive broadcasts, please add it to your manifest");
                            throw new RuntimeException(error);
                        }
                    }
                    // Registers with whichever permission passed the check, so a broadcaster must
                    // hold that permission to reach the receiver.
                    ctx.registerReceiver(receiver, filter, permission, null);
                }
                // The releaser gets the scope, the context and the receiver.
                return new ResourceReleaser(actionScope4, ctx, receiver);
            }
            case 17: {
                List placeables = (List) this.first;
                FilterRule filterRule = (FilterRule) this.second;
                PlacementContext measureScope = (PlacementContext) obj;
                // Only entries returned by filterAbove for the rule's threshold are placed; a null
                // result places nothing.
                ArrayList entries = ListUtils.filterAbove(placeables, filterRule.threshold);
                if (entries != null) {
                    int size3 = entries.size();
                    int i = 0;
                    while (i < size3) {
                        Pair entry = (Pair) entries.get(i);
                        Placeable anchor = (Placeable) entry.first;
                        Function0 sizeProvider = (Function0) entry.second;
                        // An entry without an offset provider is placed at packed offset 0, the
                        // origin.
                        PlacementContext.placePlain(measureScope, anchor, sizeProvider != null ? ((IntOffset) sizeProvider.invoke()).packedValue : 0L);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ListStateHolder haptics = (ListStateHolder) this.first;
                MutableCell mutableCell = (MutableCell) this.second;
                CacheState newState = (CacheState) obj;
                // Toggles the selection: picking the current state clears it to null and picking
                // another replaces it, e.g. current A, pick A gives null, pick B gives B.
                haptics.perform(9);
                mutableCell.setValue((CacheState) mutableCell.getValue() != newState ? newState : null);
                return Unit.INSTANCE;
            }
            case 19: {
                ScrollParams scrollParams = (ScrollParams) this.first;
                Placeable animFloat = (Placeable) this.second;
                PlacementContext measureScope = (PlacementContext) obj;
                // Animated params go through placeRelative; otherwise the placeable is placed
                // directly with zIndex 0, and both paths convert the start and end dp to pixels.
                if (scrollParams.animate) {
                    PlacementContext.placeRelative(measureScope, animFloat, measureScope.toPx(scrollParams.startDp), measureScope.toPx(scrollParams.endDp));
                } else {
                    measureScope.place(animFloat, measureScope.toPx(scrollParams.startDp), measureScope.toPx(scrollParams.endDp), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                DragParams dragParams = (DragParams) this.first;
                Placeable animFloat2 = (Placeable) this.second;
                PlacementContext measureScope2 = (PlacementContext) obj;
                // Same placement rule as kind 19, applied to drag params.
                if (dragParams.animate) {
                    PlacementContext.placeRelative(measureScope2, animFloat2, measureScope2.toPx(dragParams.startDp), measureScope2.toPx(dragParams.endDp));
                } else {
                    measureScope2.place(animFloat2, measureScope2.toPx(dragParams.startDp), measureScope2.toPx(dragParams.endDp), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ReadOnlyState state = (MutableCell) this.first;
                ArrayList nodes = (ArrayList) this.second;
                PlacementContext measureScope3 = (PlacementContext) obj;
                DrawListAction action = new DrawListAction(1, nodes);
                // The placing flag is true only while the action runs, so everything the action
                // places happens inside that window.
                measureScope3.placing = true;
                action.apply(measureScope3);
                measureScope3.placing = false;
                state.getValue();
                return Unit.INSTANCE;
            }
            case 22:
                // Reads the cached thumbnail path for the media item through the incoming client,
                // passing 920.
                return PtpGalleryReader.getCachedThumbnailPath((PtpGalleryReader) this.first, (PtpIpClient) obj, (MediaItem) this.second, 920);
            case 23: {
                MutableCell ownerRef = (MutableCell) this.first;
                ResultCallback callback = (ResultCallback) this.second;
                // Stores the value before notifying, so the callback sees the cell already
                // updated; a null callback just skips notification.
                ownerRef.setValue(obj);
                if (callback != null) {
                    callback.accept(obj);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RecomposeDriver stateOwner = (RecomposeDriver) this.first;
                Throwable thrown = (Throwable) this.second;
                Throwable finalException = (Throwable) obj;
                // Under the lock, a final exception that is not a cancellation is attached as
                // suppressed to the captured failure; then that failure, possibly null, is stored
                // and the state moves to ShutDown.
                synchronized (stateOwner.lock) {
                    if (thrown != null) {
                        if (finalException != null && (!(finalException instanceof CancellationException))) {
                            CoroutineKt.addSuppressed(thrown, finalException);
                        }
                    }
                    stateOwner.failure = thrown;
                    stateOwner.stateFlow.update(null, WorkerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                OverscrollConsumer consumer = (OverscrollConsumer) this.first;
                Pipeline pipeline = (Pipeline) this.second;
                DragEvent event = (DragEvent) obj;
                float sign = event.reversed ? -1.0f : 1.0f;
                long packed = event.packed;
                // Takes the delta component along the pipeline's orientation, negates it when the
                // event is reversed, and hands it to the consumer.
                consumer.consumeDelta(1, Offset.scale(sign, pipeline.orientation == androidx.compose.foundation.gestures.Orientation.Horizontal ? Offset.axis(1, packed) : Offset.axis(2, packed)));
                return Unit.INSTANCE;
            }
            case 26: {
                ListStateHolder haptics = (ListStateHolder) this.first;
                Function1 callback = (Function1) this.second;
                Boolean value = (Boolean) obj;
                // getClass() throws on a null value; perform(9) runs before the callback receives
                // the value.
                value.getClass();
                haptics.perform(9);
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 27: {
                ReadOnlyState scale = (ReadOnlyState) this.first;
                ReadOnlyState offset = (ReadOnlyState) this.second;
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                // The same scale value goes to both axes.
                layer.setScaleX(((Number) scale.getValue()).floatValue());
                layer.setScaleY(((Number) scale.getValue()).floatValue());
                layer.setTranslationY(((Number) offset.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 28: {
                BoundsHelper helper = (BoundsHelper) this.first;
                Range range = (Range) this.second;
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                AnnotatedText text = helper.text;
                StateValue layoutState = helper.layoutState;
                Composer2 layout = (Composer2) layoutState.getValue();
                AnnotatedText layoutText;
                LayoutInput input;
                // Without a layout or a layout input, layoutText stays null.
                if (layout != null && (input = layout.layoutInput) != null) {
                    layoutText = input.text;
                } else {
                    layoutText = null;
                }
                Composer2 current;
                PathWrapper clipPath;
                Range visibleRange;
                // The clip is built only if the layout still matches the helper's text and the
                // range clamps to a non-null visible range.
                if (ObjectUtils.areEqual(text, layoutText) && (current = (Composer2) layoutState.getValue()) != null
                        && (visibleRange = BoundsHelper.clampRange(range, current)) != null) {
                    int end = visibleRange.end;
                    int start = visibleRange.start;
                    clipPath = current.getPathForRange(start, end);
                    RectBounds startBox = current.getBoundingBox(start);
                    int last = end - 1;
                    RectBounds lastBox = current.getBoundingBox(last);
                    // Shifts the path so its top-left sits at the origin: same-line ranges use the
                    // smaller left edge and multi-line ranges keep x at 0. For example, a start
                    // box at left 12, top 40 and a last box at left 30 on the same line translate
                    // by (-12, -40).
                    float dx = current.getLineForOffset(start) == current.getLineForOffset(last) ? Math.min(lastBox.left, startBox.left) : 0.0F;
                    float dy = startBox.top;
                    // Flipping both sign bits negates the packed offset
                    long offset = ((long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL)
                            ^ 0x8000000080000000L;
                    Matrix matrix = clipPath.matrix;
                    // The path's matrix is created once and reset on later uses.
                    if (matrix == null) {
                        clipPath.matrix = new Matrix();
                    } else {
                        matrix.reset();
                    }
                    clipPath.matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                            Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    Path path = clipPath.path;
                    path.transform(clipPath.matrix);
                } else {
                    clipPath = null;
                }
                // When no clip path was built, the layer's shape and clip are left unchanged.
                if (clipPath != null) {
                    PathShape shape = new PathShape(clipPath);
                    layer.setShape(shape);
                    layer.setClip(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Range range = (Range) this.first;
                MutableCounter interactions = ((StateHolder2) this.second).buffer;
                AnnotatedSink sink = (AnnotatedSink) obj;
                // Styles are layered base, then focused, then hovered, then pressed, and each
                // merge happens only when the earlier result is non-null; interactions 5 merges
                // the base and focused styles, adds nothing for hover, then merges the pressed
                // style.
                LinkAnnotationBase link = (LinkAnnotationBase) range.item;
                TextStyleBundle styles = link.getStyles();
                SpanStyleValue baseStyle;
                if (styles != null) {
                    baseStyle = (SpanStyleValue) styles.firstStyle;
                } else {
                    baseStyle = null;
                }
                // Bit 1: focused, bit 2: hovered, bit 4: pressed
                SpanStyleValue focused;
                TextStyleBundle focusedStyles;
                if ((interactions.getIntValue() & 1) != 0 && (focusedStyles = link.getStyles()) != null) {
                    focused = (SpanStyleValue) focusedStyles.focusedStyle;
                } else {
                    focused = null;
                }
                if (baseStyle != null) {
                    focused = baseStyle.merge(focused);
                }
                SpanStyleValue hovered;
                TextStyleBundle hoveredStyles;
                if ((interactions.getIntValue() & 2) != 0 && (hoveredStyles = link.getStyles()) != null) {
                    hovered = (SpanStyleValue) hoveredStyles.hoveredStyle;
                } else {
                    hovered = null;
                }
                if (focused != null) {
                    hovered = focused.merge(hovered);
                }
                SpanStyleValue pressed = null;
                if ((interactions.getIntValue() & 4) != 0) {
                    TextStyleBundle pressedStyles = link.getStyles();
                    if (pressedStyles != null) {
                        pressed = (SpanStyleValue) pressedStyles.pressedStyle;
                    }
                }
                Object merged = hovered != null ? hovered.merge(pressed) : pressed;
                ValueRef ref = new ValueRef();
                AnnotatedText text = sink.text;
                // Each annotation of the sink's text is passed through the mapper, which holds the
                // ref, the range and the merged style, and is replaced by the mapped range.
                CapturingLambda mapper = new CapturingLambda(ref, range, merged, 14);
                AnnotatedStringBuilder builder = new AnnotatedStringBuilder(text);
                ArrayList ranges = builder.annotations;
                int size = ranges.size();
                for (int i = 0; i < size; i++) {
                    Range mapped = (Range) mapper.invoke(((MutableRange) ranges.get(i)).toRange(Integer.MIN_VALUE));
                    ranges.set(i, new MutableRange(mapped.item, mapped.start, mapped.end, mapped.tag));
                }
                // The rebuilt string is written back into the sink as its result.
                sink.result = builder.toAnnotatedString();
                return Unit.INSTANCE;
            }
        }
    }
}
