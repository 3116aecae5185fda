package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;

/**
 * Shared static helpers.
 */
public final class AppGlobals {
    private AppGlobals() {
    }

    /**
     * Compose's RectangleShape: the whole size as a rectangle.
     */
    public static final CornerShape defaultSpacing = RectangleShape.INSTANCE;

    /**
     * The first UVC device (video class 14 on the device or one of its interfaces) the app holds
     * USB permission for; with a connection, only one whose ":id:vendor:product:" triple appears
     * in its device key. Null when there is none.
     */
    public static android.hardware.usb.UsbDevice findMatchingUsbDevice(android.content.Context context, CacheRequest connection) {
        android.hardware.usb.UsbManager usb = (android.hardware.usb.UsbManager) context.getApplicationContext().getSystemService(android.content.Context.USB_SERVICE);
        for (android.hardware.usb.UsbDevice device : usb.getDeviceList().values()) {
            boolean video = device.getDeviceClass() == 14;
            for (int i = 0; !video && i < device.getInterfaceCount(); i++) {
                video = device.getInterface(i).getInterfaceClass() == 14;
            }
            if (!video || !usb.hasPermission(device)) {
                continue;
            }
            if (connection == null) {
                return device;
            }
            String id = ":" + device.getDeviceId() + ":" + device.getVendorId() + ":" + device.getProductId() + ":";
            if (connection.deviceKey != null && connection.deviceKey.contains(id)) {
                return device;
            }
        }
        return null;
    }

    /**
     * Returns the radix when it lies in 2..36, else throws IllegalArgumentException.
     */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /**
     * The collection's elements in iteration order, in a new Object array.
     */
    public static Object[] toObjectArray(Collection collection) {
        Object[] result = new Object[collection.size()];
        int i = 0;
        for (Object element : collection) {
            result[i++] = element;
        }
        return result;
    }

    /**
     * The collection's elements in iteration order, in array when they fit (the slot after the last
     * one is then set to null), else in a new array of array's element type.
     */
    public static Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        Object[] result = array.length >= size ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Object element : collection) {
            result[i++] = element;
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    /**
     * Rounds to the nearest int, halves upward; NaN throws IllegalArgumentException and values
     * beyond the int range clamp to it.
     */
    public static int safeRoundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Same as safeRoundToInt. */
    public static int roundToInt(float value) {
        return safeRoundToInt(value);
    }

    /**
     * Rounds to the nearest long, halves upward; NaN throws IllegalArgumentException and values
     * beyond the long range clamp to it.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long roundToLong(float value) {
        return roundToLong((double) value);
    }

    /** True for Java whitespace and for Unicode space characters such as the no-break space. */
    public static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /** The changed bits for a composable's argument slot: three bits a slot, after the force bit. */
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }

    /**
     * Runs block with a scope of its own as receiver and completion, and ends once the block and
     * every child launched in the scope have completed: with the result at once when that has
     * happened by the time the block returns, otherwise by resuming completion later.
     */
    public static Object coroutineScope(Function2 block, Continuation completion) {
        // 0 undecided, 1 the caller suspended, 2 the scope completed before the caller decided.
        java.util.concurrent.atomic.AtomicInteger decision = new java.util.concurrent.atomic.AtomicInteger();
        Object[] outcome = new Object[1];
        JobSupport scope = new JobSupport(completion.getContext(), true) {
            @Override
            public void afterCompletion(Object result) {
                outcome[0] = result;
                if (!decision.compareAndSet(0, 2)) {
                    completion.resumeWith(result);
                }
            }
        };
        Object result;
        try {
            result = block.invoke(scope, scope);
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            scope.resumeWith(result);
        }
        if (decision.compareAndSet(0, 1)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        ResultUtils.throwOnFailure(outcome[0]);
        return outcome[0];
    }

    public static final RectangleShape rectangleShape = RectangleShape.INSTANCE;
    public static final RectangleShape defaultShape = RectangleShape.INSTANCE;
    public static final RectangleShape fullSpec = RectangleShape.INSTANCE;

    /** The brush a layer draws with unless given another: solid black. */
    public static final Brush defaultBrush = new SolidColor(Color2.BLACK);

    /** clip to shape (mask: the graphics layer's defaulted parameters). */
    public static rr0 backgroundModifier(Modifier modifier, MeasureFactory shape, int mask) {
        return BoxLayout.clip(modifier, shape, mask);
    }

    public static rr0 withClip(Modifier modifier, MeasureFactory shape, int mask) {
        return BoxLayout.clip(modifier, shape, mask);
    }

    public static rr0 clipToShape(Modifier modifier, MeasureFactory shape, int mask) {
        return BoxLayout.clip(modifier, shape, mask);
    }

    /** True when the USB device, or one of its interfaces, has the given class (6 still image, 14 video). */
    public static boolean hasInterfaceClass(android.hardware.usb.UsbDevice device, int interfaceClass) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == interfaceClass) {
                return true;
            }
        }
        return device.getDeviceClass() == interfaceClass;
    }

    /** The USB device as the connection names it: maker and product, else its vendor and product ids. */
    public static String describe(android.hardware.usb.UsbDevice device) {
        String name = ((device.getManufacturerName() == null ? "" : device.getManufacturerName()) + " " + (device.getProductName() == null ? "" : device.getProductName())).trim();
        return name.isEmpty() ? "USB " + Integer.toHexString(device.getVendorId()) + ":" + Integer.toHexString(device.getProductId()) : name;
    }

    /** The name analytics tracks a tab's page under: its label. */
    public static String tabName(PageInfo page) {
        return page.label;
    }

    /** {@link #tabName} under the name the page tracker calls. */
    public static String pageName(PageInfo page) {
        return tabName(page);
    }

    /**
     * The app's shell: a column over the theme's background holding the selected tab's page (all
     * the room the bar leaves) and the bottom bar of the four tabs ({@link BottomNavBar}), whose
     * tap hands the tab's page to onPage. The bar's indicator sits under the selected tab and
     * slides to a new one. themeMode, palette, dark, onMode and onPalette are the theme the root
     * content applied and its setters, for the settings page.
     */
    public static void showScreen(PageInfo page, r50 onPage, ThemeMode themeMode, Palette palette, boolean dark, r50 onMode, r50 onPalette,
            cq composer, int changed) {
        composer.startReplaceGroup(-1593064330);
        Theme theme = Theme.palette;
        PageInfo[] pages = PageInfo.values();
        // Each tab takes an equal share of the bar's width less its 8 dp side padding; the
        // indicator pill sits under the tab, 2 dp in from each side.
        float tabWidth = (((android.content.res.Configuration) composer.consume(CompositionLocals.localConfiguration)).screenWidthDp - 16f) / pages.length;
        AnimatedValue indicatorOffset = AnimatedFloatFactory.animateFloat(8f + page.ordinal() * tabWidth + 2f,
                AnimationFactory.tween(220, 2, TweenDefaults.STANDARD), "bottom-nav-indicator", composer, 0);
        Object haptics = composer.rememberedValue();
        if (haptics == ComposerConstants.EMPTY) {
            haptics = new PerfTracker((android.view.View) composer.consume(t4.f));
            composer.updateRememberedValue(haptics);
        }
        PerfTracker feedback = (PerfTracker) haptics;
        ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(JsonFields.defaultPlacement, ControlSessionChecker.START, composer, 0);
        LayoutFunctions.layout(ModifierChains.background(SizeModifiers.fillMaxSize, theme.background, UiUtils.rectangle), column, (c, ch) -> {
            LayoutFunctions.layout(new WeightFillElement(1f, true).then(SizeModifiers.fillMaxWidth), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (pc, pch) -> {
                // Each page composes in its own group, so a page's remembered state stays with it.
                composer.startReplaceGroup(page.ordinal());
                if (page == PageInfo.Settings) {
                    SettingsScreens.SettingsPage(themeMode, palette, onMode, onPalette, composer, 0);
                }

                if (page == PageInfo.Gallery) {
                    GalleryComposables.CameraGalleryPage(composer, 0);
                }

                if (page == PageInfo.Connect) {
                    ConnectScreens.ConnectPage(composer, 0);
                }

                if (page == PageInfo.Capture) {
                    CameraComponents.previewPage(composer, 0);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }, composer);
            LayoutFunctions.layout(ModifierChains.background(SizeModifiers.fillMaxWidth, theme.surface, UiUtils.rectangle),
                    BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (bc, bch) -> {
                        new BottomNavBar(((Number) indicatorOffset.getValue()).floatValue(), tabWidth - 4f, theme.accent, dark, pages, page.ordinal(),
                                theme.onSurfaceVariant, feedback, (ClickHandler2) onPage).invoke(RecomposeScope.instance, composer, 0);
                        return Unit.INSTANCE;
                    }, composer);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** rememberComposableLambda ({@link BoxLayout#composableLambda}) under the name the settings groups call. */
    public static ComposableLambda rememberTransitionState(int key, FunctionBase content, cq composer) {
        return BoxLayout.composableLambda(key, content, (Composer) composer);
    }

    /** The connection screen's state before any detection (the state a disconnect returns to). */
    public static CameraConnectionState createAutoDetectStatus(android.content.Context context) {
        return ConnectionStepsKt.initialConnectionState(context);
    }

    /** A corner radius (x high, y low) made smaller by value on each axis, not below zero (CornerRadius.shrink). */
    public static long subtractFromPackedSize(float value, long cornerRadius) {
        return DrawScope.packFloats(Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value),
                Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - value));
    }

    /** A key event's key as Compose packs it: the key code in the high 32 bits. */
    public static long keyEventToKey(android.view.KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    /** An int size (width high, height low) as a float size (Compose's IntSize.toSize). */
    public static long toRawBitsPacked(long intSize) {
        return DrawScope.packFloats((int) (intSize >> 32), (int) intSize);
    }

    /** Draws the layer's recorded content on the scope's canvas (Compose's drawLayer). */
    public static void drawRenderNode(DrawScope scope, ComposeRecomposer layer) {
        layer.draw(scope.getCanvas());
    }

    /** A scope over context (CoroutineScope(context)): a job of its own is added when context has none. */
    public static TaskScope scopeWithJob(TaskContext context) {
        TaskContext scoped = context.createNode(Job.KEY) != null ? context : new JobSupport(context, true).context;
        return () -> scoped;
    }

    /** The switch track's outline width in dp (Material 3's). */
    public static final float borderWidth = 2.0f;

    /** The pressed switch thumb's size in dp (Material 3's). */
    public static final float extraLargeSize = 28.0f;

    /** The donation sheet's backgrounds: plain rectangles (the clip before them rounds them). */
    public static final CornerShape defaultBackground = RectangleShape.INSTANCE;

    /** The QR tile's image: {@link BoxLayout#measuredContainer}. */
    public static void measuredContainer(BitmapImageSource image, String contentDescription, Modifier modifier, ScaleRule contentScale, cq composer, int changed) {
        BoxLayout.measuredContainer(image, contentDescription, modifier, contentScale, composer, changed);
    }

    /**
     * AnimatedVisibility over a transition in its plainest form: the content in a box with the
     * modifier while visible holds for the transition's target state, nothing otherwise; enter and
     * exit are not animated.
     */
    public static void renderWrapped(RootOwner transition, Function visible, Modifier modifier, AnimationBuilder enter, AlphaBuilder exit, Settings content, Composer composer, int changed) {
        composer.startRestartGroup(-1220457405);
        if (Boolean.TRUE.equals(visible.apply(transition.getTargetState()))) {
            LayoutFunctions.layout(modifier, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> content.invoke(ControlSessionChecker.boxScope, c, ch), composer);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableWrapper(transition, visible, modifier, enter, exit, content, changed);
        }
    }
}
