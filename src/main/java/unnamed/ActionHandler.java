/*
 * Serves as one callback class for many small jobs, chosen by the kind number fixed at
 * construction: apply switches on kind, casts its argument and returns a value, while run finishes
 * the stored activity. The kinds cover an upward layer shift and an enter/exit transition pair,
 * regex group extraction, string tests, progress-row status changes, a device summary line and
 * conversions between int, float and Dp. Kind 1 builds its own slide offset functions as handlers
 * of kinds 2 and 3.
 */
package unnamed;

// 按 kind 分派的多用途回调
public final
class ActionHandler implements ClickHandler2, CancelSignal {

    public final int kind;

    /** The activity a no-argument kind acts on (null for the one-argument kinds). */
    public final android.app.Activity activity;

    /**
     * Handlers built this way are used only through apply; activity stays null, so run must not be
     * called on them.
     */
    public ActionHandler(int i) {
        this.kind = i;
        this.activity = null;
    }

    /** A no-argument callback on the activity: kind 5 (declining the privacy policy) leaves the app. */
    public ActionHandler(android.app.Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Meaningful only for handlers from the two-argument constructor; the result is always the
     * unit value.
     */
    @Override
    public final Object run() {
        this.activity.finish();
        return UnitValue.INSTANCE;
    }

    @Override
    public final
    Object apply(Object obj) {
        int i = this.kind;
        UnitValue action = UnitValue.INSTANCE;
        switch(i) {
            case 0:
                ((GraphicsLayerState) obj).setTranslationY(-2.5F);
                return action;

            case 1: {
                // Enter and exit mirror each other: a slide tween of 210 with the shared standard
                // easing, plus a fade tween of 120, with 125 passed to each TransitionParts. The
                // enter offset is kind 2, which returns its input unchanged, and the exit offset
                // is kind 3, which negates it, so the two slides move by opposite offsets.
                EasingCurve easing = TweenDefaults.STANDARD;
                TweenConfig enterTween = AnimationFactory.tween(210, 2, easing);
                ActionHandler enterOffset = new ActionHandler(2);
                SpecDefaults unusedDefaults = AnimationSpecFactory.DEFAULTS;
                VisibilityContent enterContent = new VisibilityContent(enterOffset, 1);
                Object unusedEnter = AnimationBuilder.EMPTY;
                SlideParams enterSlide = new SlideParams(enterContent, enterTween);
                TransitionParts enterParts = new TransitionParts(null, enterSlide, null, null, null, 125);
                AnimationBuilder enter = new AnimationBuilder(enterParts)
                        .plus(AnimationSpecFactory.fadeIn(AnimationFactory.tween(120, 6, null), 2));
                TweenConfig exitTween = AnimationFactory.tween(210, 2, easing);
                ActionHandler exitOffset = new ActionHandler(3);
                VisibilityContent exitContent = new VisibilityContent(exitOffset, 2);
                Object unusedExit = AlphaBuilder.EMPTY;
                SlideParams exitSlide = new SlideParams(exitContent, exitTween);
                TransitionParts exitParts = new TransitionParts(null, exitSlide, null, null, null, 125);
                AlphaBuilder exit = new AlphaBuilder(exitParts)
                        .plus(AnimationSpecFactory.fadeOut(AnimationFactory.tween(120, 6, null), 2));
                return new TransitionPair(enter, exit);
            }

            case 2: {
                Integer integer = (Integer) obj;
                integer.intValue();
                return integer;
            }

            // Worked values for kinds 3 to 7 with input 23: -23, -23/5 = -4, -23/6 = -3, 23/4 = 5
            // and 23/5 = 4, since integer division truncates toward zero.
            case 3:
                return -((Integer) obj).intValue();

            case 4:
                return -((Integer) obj).intValue() / 5;

            case 5:
                return -((Integer) obj).intValue() / 6;

            case 6:
                return ((Integer) obj).intValue() / 4;

            case 7:
                return ((Integer) obj).intValue() / 5;

            case 8: {
                ActionHandler unusedDefault = SemanticsDefaults.NO_OP;
                return action;
            }

            case 9:
                // Returns the first capture group; kinds 12 and 14 also trim it, and kind 16
                // returns the whole match.
                return (String) ((ReversedList) ((RegexMatch) obj).groupValues()).get(1);

            case 10: {
                String s = (String) obj;
                // True when either marker appears anywhere in the string, ignoring case.
                return StringExtKt.contains(s, "ContentDirectory", true) || StringExtKt.contains(s, "XPushList", true);
            }

            case 11: {
                DeviceSummary device = (DeviceSummary) obj;
                String model = device.model;
                String s = model == null ? "--" : model;
                // Builds a one-line summary such as host:port camera=true av=false cd=2 model=--,
                // where cd is the number of content directories and -- is used when model is null.
                return LayoutHelper.appendLast(new StringBuilder().append(device.host).append(":").append(device.port)
                        .append(" camera=").append(device.hasCamera).append(" av=").append(device.hasAv)
                        .append(" cd=").append(device.contentDirectories.size()), " model=", s);
            }

            case 12:
                return StringExtKt.trim((String) ((ReversedList) ((RegexMatch) obj).groupValues()).get(1)).toString();

            case 13:
                return !StringExtKt.isBlank((String) obj);

            case 14:
                return StringExtKt.trim((String) ((ReversedList) ((RegexMatch) obj).groupValues()).get(1)).toString();

            case 15:
                // Case-insensitive prefix test, so both https and HTTP URLs pass.
                return StringMatcher.startsWith((String) obj, "http", true);

            case 16: {
                String s = ((RegexMatch) obj).matcher.group();
                return s;
            }

            case 17:
                // Kinds 17 and 18 do nothing and return the unit value.
                return action;

            case 18:
                return action;

            case 19: {
                Range range = (Range) obj;
                Object item = range.item;
                // A link annotation with any of its four styles set yields the original range plus
                // a second range over the same start and end that carries the span style, or an
                // empty span style when none is set. Any other range comes back alone in a
                // one-element list.
                if (item instanceof LinkAnnotationBase) {
                    TextStyleBundle styles = ((LinkAnnotationBase) item).getStyles();
                    if (styles != null && (styles.spanStyle != null || styles.focusedStyle != null
                            || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        TextStyleBundle current = ((LinkAnnotationBase) range.item).getStyles();
                        SpanStyleData style;
                        if (current == null || (style = current.spanStyle) == null) {
                            style = new SpanStyleData();
                        }
                        Range[] ranges = new Range[2];
                        int start = range.start;
                        int end = range.end;
                        ranges[0] = range;
                        ranges[1] = new Range(start, end, style);
                        return ColorProvider2.listOf(ranges);
                    }
                }
                return ColorProvider2.listOf(new Range[]{range});
            }

            case 20:
                ((ToggleHandler3) obj).set(ColorTokens.flagKey, action);
                return action;

            case 21:
                // Kinds 21 and 22 mark the row as an error with progress reset to 0, each with its
                // own fixed message and label.
                return ProgressRow.copy((ProgressRow) obj, "请先重新连接相机", 0f, TaskStatus.Error, "重试", 37);

            case 22:
                return ProgressRow.copy((ProgressRow) obj, "文件信息不完整，请重新读取图库", 0f, TaskStatus.Error, "失败", 33);

            case 23: {
                // Cancelling keeps the current progress but never shows less than 0.01: 0.0
                // becomes 0.01, while 0.4 stays 0.4.
                float c = ((ProgressRow) obj).progress;
                return ProgressRow.copy((ProgressRow) obj, "已取消导出", c < 0.01f ? 0.01f : c, TaskStatus.Error, "已取消", 33);
            }

            case 24:
                // Completion forces progress to 1 and the status to Done.
                return ProgressRow.copy((ProgressRow) obj, "已完成 · 100%", 1f, TaskStatus.Done, "完成", 33);

            case 25: {
                // Waiting caps progress at 0.02 with status Running: 0.5 becomes 0.02, while 0.01
                // stays 0.01.
                float c2 = ((ProgressRow) obj).progress;
                return ProgressRow.copy((ProgressRow) obj, "等待相机文件操作完成", c2 > 0.02f ? 0.02f : c2, TaskStatus.Running, "等待", 33);
            }

            case 26:
                ((ClickHandler) obj).call();
                return action;

            case 27: {
                float floatValue = (Float) obj;
                return new Dp(floatValue);
            }

            case 28: {
                // The int is widened to float before wrapping, so 16 becomes a Dp of 16.0.
                float f = ((Integer) obj).intValue();
                return new Dp(f);
            }

            default:
                // Any other kind treats the argument as a Dp and truncates its value, so 12.7
                // gives 12.
                return (int) ((Dp) obj).value;
        }
    }
}
