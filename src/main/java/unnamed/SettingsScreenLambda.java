/*
 * Implements a two-argument callback whose d method picks one of three UI bodies by kind. Kind 0
 * forwards its captures to CameraComponents.FocusItemRow. Kind 1 emits a column of five settings
 * headers separated by dividers. Any other kind emits an about card with logo, name, version,
 * description, feature chips and a tappable action row. The six fields are untyped captures whose
 * meaning depends on kind, and each branch casts them back. Every node the branches emit follows
 * one call order: policy and hash, d0, then k or m0, then the setters, then the children, then
 * p(true).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class SettingsScreenLambda implements v50 {
    /**
     * Picks the branch in d: the first constructor always sets 0, and the second stores its i
     * argument.
     */
    public final int kind;
    /**
     * Typed as Object so one class can carry different captures per kind: a list for kind 0, a
     * cancel callback for kind 1, a PerfTracker for the default kind.
     */
    public final Object dataList;
    public final Object context;
    public final Object callbacks;
    public final Object navigator;
    public final Object modifier;

    /**
     * The trailing int is not stored; this constructor always selects kind 0.
     */
    public SettingsScreenLambda(ArrayList arrayList, CacheState cacheState, CacheState cacheState2, r50 function, rr0 outputFormat, int i) {
        this.kind = 0;
        this.dataList = arrayList;
        this.context = cacheState;
        this.callbacks = cacheState2;
        this.navigator = function;
        this.modifier = outputFormat;
    }

    /**
     * The stored i decides which branch of d runs; values other than 0 and 1 all reach the default
     * branch.
     */
    public SettingsScreenLambda(Object obj, Context context, Object obj2, Object obj3, cw0 mutableCell, int i) {
        this.kind = i;
        this.dataList = obj;
        this.context = context;
        this.callbacks = obj2;
        this.navigator = obj3;
        this.modifier = mutableCell;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        // wp.a is the value composer.P() returns for a slot that was never written, and every
        // remember step below compares against it.
        sp1 empty = wp.a;
        eu1 unit = eu1.a;
        Object obj3 = this.modifier;
        Object obj4 = this.navigator;
        Object obj5 = this.callbacks;
        Object obj6 = this.context;
        Object obj7 = this.dataList;
        switch (i) {
            case 0: {
                CacheState cacheState = (CacheState) obj6;
                CacheState cacheState2 = (CacheState) obj5;
                r50 function = (r50) obj4;
                rr0 outputFormat = (rr0) obj3;
                cq composer = (cq) obj;
                ((Integer) obj2).getClass();
                CameraComponents.FocusItemRow((ArrayList) obj7, cacheState, cacheState2, function, outputFormat, composer, gj0.x(1));
                return unit;
            }
            case 1: {
                g50 cancelSignal = (g50) obj7;
                Context context = (Context) obj6;
                g50 cancelSignal2 = (g50) obj5;
                g50 cancelSignal3 = (g50) obj4;
                cw0 mutableCell = (cw0) obj3;
                cq composer2 = (cq) obj;
                int intValue2 = (Integer) obj2;
                // S receives bit 0 of the int and whether its low two bits differ from 2: for
                // example, 2 gives (0, false) and 3 gives (1, true). When S returns false, nothing
                // is emitted and V() is called instead.
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    zn columnPolicy = xn.a(new fd(0.0F, true, new LambdaDispatcher(1)), o2.n, composer2, 6);
                    // The node's key hash is taken from composer.T before the node is opened, then
                    // written through sp.f and applied with sp.g.
                    int hashCode = Long.hashCode(composer2.T);
                    z31 localMap = composer2.l();
                    or0 companion = or0.a;
                    rr0 materialized = l4.F(composer2, companion);
                    tp.P.getClass();
                    qq nodeFactory = sp.b;
                    // d0 opens the column; composer.S chooses between k, which creates the node
                    // from sp.b, and m0, which reuses the existing one. Each d0 in this class is
                    // paired with one later p(true).
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    // The policy, locals, hash and modifier are written through the setters in the
                    // same order for every node in both branches.
                    rj0.F(composer2, sp.e, columnPolicy);
                    rj0.F(composer2, sp.d, localMap);
                    rj0.z(composer2, hashCode, sp.f);
                    rj0.D(composer2, sp.g);
                    rj0.F(composer2, sp.c, materialized);
                    // The first header fires the captured cancelSignal; the flag 3504 is shared by
                    // every header here except the favorite one.
                    DrawHelpers.showHeader(ClampUtils.settingsIcon(), "\u5e94\u7528\u8bbe\u7f6e",
                            "\u4e3b\u9898\u8272\u3001\u56fe\u5e93\u3001HDMI \u4e0e\u8fde\u63a5\u504f\u597d", cancelSignal, composer2,
                            3504);
                    // Each divider between headers is built with the same paddingDefault
                    // arguments, so all four gaps line up.
                    DrawHelpers.divider(DrawHelpers.paddingDefault(companion, 56.0F, 0.0F, 10.0F, 0.0F, 10), composer2, 6, 0);
                    // Builds the forum icon once and caches it.
                    kd0 forumIcon = ForumIconHolder.forum;
                    if (forumIcon == null) {
                        jd0 builder = new jd0("Rounded.Forum", false);
                        int fillType = fv1.a;
                        rl1 fill = new rl1(kn.b);
                        m2 path = new m2(20);
                        path.v(20.0F, 6.0F);
                        path.q(-1.0F);
                        path.I(8.0F);
                        path.l(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.t(6.0F, 15.0F);
                        path.I(1.0F);
                        path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.q(10.0F);
                        path.u(4.0F, 4.0F);
                        path.t(22.0F, 8.0F);
                        path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.h();
                        path.v(17.0F, 11.0F);
                        path.t(17.0F, 4.0F);
                        path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.t(4.0F, 2.0F);
                        path.l(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.I(13.0F);
                        path.u(4.0F, -4.0F);
                        path.q(9.0F);
                        path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.h();
                        // jd0.a adds the commands recorded in path.b to the builder with this
                        // fill, and builder.b() produces the finished kd0.
                        jd0.a(builder, (ArrayList) path.b, fill);
                        forumIcon = builder.b();
                        ForumIconHolder.forum = forumIcon;
                    }
                    // The forum callback is rebuilt only when h reports that context changed or
                    // the slot is still empty; recomposing with the same context keeps the same
                    // Callback2 instance.
                    boolean h = composer2.h(context);
                    Object P = composer2.P();
                    if (h || P == empty) {
                        P = new Callback2(context, 4);
                        composer2.j0(P);
                    }
                    DrawHelpers.showHeader(forumIcon, "\u52a0\u5165\u7fa4\u804a",
                            "\u53cd\u9988\u95ee\u9898\u3001\u4ea4\u6d41\u4e0e\u8ba8\u8bba", (g50) P, composer2, 3504);
                    DrawHelpers.divider(DrawHelpers.paddingDefault(companion, 56.0F, 0.0F, 10.0F, 0.0F, 10), composer2, 6, 0);
                    // Builds the feedback icon once and caches it.
                    kd0 feedbackIcon = FeedbackIconHolder.feedback;
                    if (feedbackIcon == null) {
                        jd0 builder = new jd0("Rounded.Feedback", false);
                        int fillType = fv1.a;
                        rl1 fill = new rl1(kn.b);
                        m2 path = new m2(20);
                        path.v(20.0F, 2.0F);
                        path.t(4.01F, 2.0F);
                        path.l(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.I(18.0F);
                        path.t(6.0F, 18.0F);
                        path.q(14.0F);
                        path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.t(22.0F, 4.0F);
                        path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.h();
                        path.v(13.0F, 14.0F);
                        path.q(-2.0F);
                        path.I(-2.0F);
                        path.q(2.0F);
                        path.I(2.0F);
                        path.h();
                        path.v(13.0F, 9.0F);
                        path.l(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.A(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.t(11.0F, 7.0F);
                        path.l(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.A(1.0F, 0.45F, 1.0F, 1.0F);
                        path.I(2.0F);
                        path.h();
                        jd0.a(builder, (ArrayList) path.b, fill);
                        feedbackIcon = builder.b();
                        FeedbackIconHolder.feedback = feedbackIcon;
                    }
                    // The feedback header fires the second captured callback, cancelSignal2,
                    // directly, with no remember step.
                    DrawHelpers.showHeader(feedbackIcon, "\u95ee\u9898\u53cd\u9988", "\u63d0\u4ea4\u95ee\u9898\u4e0e\u529f\u80fd\u5efa\u8bae",
                            cancelSignal2, composer2, 3504);
                    DrawHelpers.divider(DrawHelpers.paddingDefault(companion, 56.0F, 0.0F, 10.0F, 0.0F, 10), composer2, 6, 0);
                    // Builds the favorite icon once and caches it.
                    kd0 favoriteIcon = FavoriteIconHolder.favorite;
                    if (favoriteIcon == null) {
                        jd0 builder = new jd0("Rounded.Favorite", false);
                        int fillType = fv1.a;
                        rl1 fill = new rl1(kn.b);
                        m2 path = new m2(20);
                        path.v(13.35F, 20.13F);
                        path.l(-0.76F, 0.69F, -1.93F, 0.69F, -2.69F, -0.01F);
                        path.u(-0.11F, -0.1F);
                        path.k(5.3F, 15.27F, 1.87F, 12.16F, 2.0F, 8.28F);
                        path.l(0.06F, -1.7F, 0.93F, -3.33F, 2.34F, -4.29F);
                        path.l(2.64F, -1.8F, 5.9F, -0.96F, 7.66F, 1.1F);
                        path.l(1.76F, -2.06F, 5.02F, -2.91F, 7.66F, -1.1F);
                        path.l(1.41F, 0.96F, 2.28F, 2.59F, 2.34F, 4.29F);
                        path.l(0.14F, 3.88F, -3.3F, 6.99F, -8.55F, 11.76F);
                        path.u(-0.1F, 0.09F);
                        path.h();
                        jd0.a(builder, (ArrayList) path.b, fill);
                        favoriteIcon = builder.b();
                        FavoriteIconHolder.favorite = favoriteIcon;
                    }
                    // This StateAction has no key check: it is created once while the slot is
                    // empty and then kept, even if a later call passes a different mutableCell.
                    Object P2 = composer2.P();
                    if (P2 == empty) {
                        P2 = new StateAction(mutableCell, 6);
                        composer2.j0(P2);
                    }
                    DrawHelpers.showHeader(favoriteIcon, "\u6350\u8d60\u652f\u6301",
                            "\u81ea\u613f\u652f\u6301\u5e94\u7528\u7ee7\u7eed\u7ef4\u62a4", (g50) P2, composer2, 28080);
                    DrawHelpers.divider(DrawHelpers.paddingDefault(companion, 56.0F, 0.0F, 10.0F, 0.0F, 10), composer2, 6, 0);
                    // The last header uses cancelSignal3 and has no divider after it.
                    DrawHelpers.showHeader(UpdateIconProvider.updateIcon(), "\u68c0\u6d4b\u66f4\u65b0",
                            "\u67e5\u770b\u65b0\u7248\u672c\u4e0e\u53d1\u5e03\u8bb0\u5f55", cancelSignal3, composer2, 3504);
                    // Closes the column opened by d0 above.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
            }
            default: {
                // The tracker, both cells and the counter feed only the ClickAction on the action
                // row; the context is read only to look up the version name.
                final PerfTracker perfTracker = (PerfTracker) obj7;
                Context context = (Context) obj6;
                final cw0 mutableCell2 = (cw0) obj5;
                final MutableCounter mutableCounter = (MutableCounter) obj4;
                final cw0 mutableCell3 = (cw0) obj3;
                cq composer3 = (cq) obj;
                int intValue3 = (Integer) obj2;
                kf scheme = o2.l;
                jf alignmentVertical = o2.n;
                // Same skip gate as kind 1: when S returns false, only V() runs.
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    zn columnPolicy = xn.a(gt1.c, alignmentVertical, composer3, 0);
                    int hashCode = Long.hashCode(composer3.T);
                    z31 localMap = composer3.l();
                    or0 companion = or0.a;
                    rr0 materialized = l4.F(composer3, companion);
                    tp.P.getClass();
                    qq nodeFactory = sp.b;
                    // Nesting: the outer column opened here holds the header column and then the
                    // action row. The header column holds the title row, the about column and the
                    // chip row. The title row holds the logo and the title column, and the title
                    // column holds the name row and the subtitle.
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    m7 setPolicy = sp.e;
                    rj0.F(composer3, setPolicy, columnPolicy);
                    m7 setLocalMap = sp.d;
                    rj0.F(composer3, setLocalMap, localMap);
                    Integer boxedHash = hashCode;
                    m7 setHash = sp.f;
                    rj0.z(composer3, boxedHash, setHash);
                    r3 applyHash = sp.g;
                    rj0.D(composer3, applyHash);
                    m7 setModifier = sp.c;
                    rj0.F(composer3, setModifier, materialized);
                    // The header column is the first child of the outer column, padded by 15, 13
                    // and 15 on three sides.
                    rr0 headerPadding = DrawHelpers.paddingDefault(companion, 15.0F, 13.0F, 15.0F, 0.0F, 8);
                    zn headerPolicy = xn.a(new fd(11.0F, true, new LambdaDispatcher(1)), alignmentVertical, composer3, 6);
                    int hashCode1 = Long.hashCode(composer3.T);
                    z31 localMap1 = composer3.l();
                    rr0 materialized1 = l4.F(composer3, headerPadding);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    rj0.F(composer3, setPolicy, headerPolicy);
                    rj0.F(composer3, setLocalMap, localMap1);
                    // applyCompositeKeyHash takes the same hash and the same sp.f and sp.g setters
                    // as the explicit rj0.z and rj0.D pair used for the outer column.
                    StringFormatter.applyCompositeKeyHash(hashCode1, composer3, setHash, composer3, applyHash);
                    rj0.F(composer3, setModifier, materialized1);
                    rr0 titleRowModifier = yj1.b(companion, 1.0F);
                    yc1 titleRowPolicy = xc1.a(new fd(11.0F, true, new LambdaDispatcher(1)), scheme, composer3, 54);
                    int hashCode2 = Long.hashCode(composer3.T);
                    z31 localMap2 = composer3.l();
                    rr0 materialized2 = l4.F(composer3, titleRowModifier);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    rj0.F(composer3, setPolicy, titleRowPolicy);
                    rj0.F(composer3, setLocalMap, localMap2);
                    StringFormatter.applyCompositeKeyHash(hashCode2, composer3, setHash, composer3, applyHash);
                    rj0.F(composer3, setModifier, materialized2);
                    // The logo comes first in the title row, sized with yj1.e(companion, 50.0F).
                    DrawHelpers.appLogo(yj1.e(companion, 50.0F), composer3, 6);
                    // The title column takes sj0(1.0F, true) as its modifier instead of companion,
                    // unlike the rows around it.
                    sj0 weight = new sj0(1.0F, true);
                    zn titlePolicy = xn.a(new fd(4.0F, true, new LambdaDispatcher(1)), alignmentVertical, composer3, 6);
                    int hashCode3 = Long.hashCode(composer3.T);
                    z31 localMap3 = composer3.l();
                    rr0 materialized3 = l4.F(composer3, weight);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    rj0.F(composer3, setPolicy, titlePolicy);
                    rj0.F(composer3, setLocalMap, localMap3);
                    StringFormatter.applyCompositeKeyHash(hashCode3, composer3, setHash, composer3, applyHash);
                    rj0.F(composer3, setModifier, materialized3);
                    yc1 nameRowPolicy = xc1.a(new fd(8.0F, true, new LambdaDispatcher(1)), scheme, composer3, 54);
                    int hashCode4 = Long.hashCode(composer3.T);
                    z31 localMap4 = composer3.l();
                    rr0 materialized4 = l4.F(composer3, companion);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.m0();
                    }
                    rj0.F(composer3, setPolicy, nameRowPolicy);
                    rj0.F(composer3, setLocalMap, localMap4);
                    StringFormatter.applyCompositeKeyHash(hashCode4, composer3, setHash, composer3, applyHash);
                    rj0.F(composer3, setModifier, materialized4);
                    long titleSize = gk0.v(22);
                    long titleLineHeight = gk0.v(27);
                    x40 bold = x40.e;
                    // The app name is drawn bold at gk0.v(22) with line height gk0.v(27), in the
                    // theme's title color.
                    zp1.b("DeskImage", null, Theme.instance.titleColor, titleSize, bold, 0L, null, titleLineHeight, 0, false, 0, 0, null,
                            composer3, 1597446, 48, 260010);
                    // The version lookup runs only while the slot is empty, so later
                    // recompositions read the stored string.
                    Object P4 = composer3.P();
                    if (P4 == empty) {
                        Object versionName;
                        try {
                            // Any Throwable from the package lookup is wrapped in ob1 and then
                            // mapped to null, and null becomes "", so the slot always holds a
                            // non-null String.
                            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        } catch (Throwable th) {
                            versionName = new ob1(th);
                        }
                        P4 = (String) (versionName instanceof ob1 ? null : versionName);
                        if (P4 == null) {
                            P4 = "";
                        }
                        composer3.j0(P4);
                    }
                    String version = (String) P4;
                    // When en1.Q returns true for the stored version, the label shows the literal
                    // "2.0" instead.
                    DrawHelpers.versionLabel(en1.Q(version) ? "2.0" : version, composer3, 0);
                    // Closes the name row, so the subtitle below sits in the title column under
                    // the name and version.
                    composer3.p(true);
                    long subtitleSize = gk0.v(12);
                    long subtitleLineHeight = gk0.v(17);
                    zp1.b("\u8054\u5f71 \u00b7 \u76f8\u673a\u5230\u624b\u673a\u4f20\u8f93\u5de5\u5177", null,
                            Theme.instance.bodyColor, subtitleSize, null, 0L, null, subtitleLineHeight, 2, false, 1, 0, null, composer3,
                            24582, 25008, 239594);
                    // The two closes end the title column and then the title row, which returns to
                    // the header column.
                    composer3.p(true);
                    composer3.p(true);
                    // The about column is the second child of the header column, holding a bold
                    // heading and a longer body text.
                    zn aboutPolicy = xn.a(new fd(5.0F, true, new LambdaDispatcher(1)), alignmentVertical, composer3, 6);
                    int hashCode5 = Long.hashCode(composer3.T);
                    z31 localMap5 = composer3.l();
                    rr0 materialized5 = l4.F(composer3, companion);
                    tp.P.getClass();
                    qq nodeFactory2 = sp.b;
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.m0();
                    }
                    m7 setPolicy2 = sp.e;
                    rj0.F(composer3, setPolicy2, aboutPolicy);
                    m7 setLocalMap2 = sp.d;
                    rj0.F(composer3, setLocalMap2, localMap5);
                    Integer boxedHash1 = hashCode5;
                    m7 setHash2 = sp.f;
                    rj0.z(composer3, boxedHash1, setHash2);
                    r3 applyHash2 = sp.g;
                    rj0.D(composer3, applyHash2);
                    m7 setModifier2 = sp.c;
                    rj0.F(composer3, setModifier2, materialized5);
                    long aboutColor = Theme.instance.titleColor;
                    long aboutSize = gk0.v(14);
                    long aboutLineHeight = gk0.v(19);
                    zp1.b("\u5173\u4e8e\u5e94\u7528", null, aboutColor, aboutSize, x40.e, 0L, null, aboutLineHeight, 0, false, 0, 0, null,
                            composer3, 1597446, 48, 260010);
                    // The description uses body color at gk0.v(12) with line height gk0.v(18),
                    // slightly taller than the subtitle's 17.
                    zp1.b("DeskImage / \u8054\u5f71\u662f\u4e00\u6b3e\u9762\u5411\u76f8\u673a\u5230\u624b\u673a\u4f20\u8f93\u6d41\u7a0b\u7684\u5de5\u5177\uff0c\u63d0\u4f9b\u8fde\u63a5\u8bc6\u522b\u3001\u7167\u7247\u67e5\u770b\u3001\u7b5b\u9009\u5bfc\u51fa\u4e0e\u57fa\u7840\u76d1\u770b\u8f85\u52a9\u3002\u901a\u8fc7\u7b80\u6d01\u7684\u64cd\u4f5c\u8def\u5f84\u51cf\u5c11\u62cd\u6444\u73b0\u573a\u53cd\u590d\u5207\u6362\u8bbe\u5907\u7684\u6b65\u9aa4\uff0c\u8ba9\u4f20\u8f93\u3001\u4e34\u65f6\u67e5\u770b\u548c\u7b80\u5355\u6574\u7406\u66f4\u52a0\u987a\u624b\uff0c\u5e76\u4fdd\u6301\u8f7b\u91cf\u3001\u5feb\u901f\u3001\u7a33\u5b9a\u7684\u4f7f\u7528\u4f53\u9a8c\u3002",
                            null, Theme.instance.bodyColor, gk0.v(12), null, 0L, null, gk0.v(18), 0, false, 0, 0, null, composer3, 24582,
                            48, 260074);
                    // Closes the about column before the chip row opens as its sibling.
                    composer3.p(true);
                    rr0 chipRowModifier = yj1.b(companion, 1.0F);
                    yc1 chipRowPolicy = xc1.a(new fd(8.0F, true, new LambdaDispatcher(1)), scheme, composer3, 54);
                    int hashCode6 = Long.hashCode(composer3.T);
                    z31 localMap6 = composer3.l();
                    rr0 materialized6 = l4.F(composer3, chipRowModifier);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.m0();
                    }
                    rj0.F(composer3, setPolicy2, chipRowPolicy);
                    rj0.F(composer3, setLocalMap2, localMap6);
                    StringFormatter.applyCompositeKeyHash(hashCode6, composer3, setHash2, composer3, applyHash2);
                    rj0.F(composer3, setModifier2, materialized6);
                    // All three chips share FeatureChipDefaults.style() and differ only in their
                    // label.
                    DrawHelpers.featureChip("Wi\u2011Fi \u4f20\u8f93", FeatureChipDefaults.style(), composer3, 6);
                    DrawHelpers.featureChip("\u65e0\u7ebf\u76d1\u770b", FeatureChipDefaults.style(), composer3, 6);
                    DrawHelpers.featureChip("\u4f4d\u7f6e\u4fe1\u606f\u540c\u6b65", FeatureChipDefaults.style(), composer3, 6);
                    // Closes the chip row; the divider that follows is the last child of the
                    // header column, which the next close ends.
                    composer3.p(true);
                    DrawHelpers.divider(null, composer3, 0, 1);
                    composer3.p(true);
                    rr0 actionRowModifier = yj1.b(companion, 1.0F);
                    // The ClickAction is keyed only on perfTracker: new cells or counter values
                    // with the same tracker keep the earlier instance and its references.
                    boolean h2 = composer3.h(perfTracker);
                    Object P5 = composer3.P();
                    if (h2 || P5 == empty) {
                        P5 = new ClickAction(perfTracker, mutableCell2, mutableCounter, mutableCell3, 2);
                        composer3.j0(P5);
                    }
                    // applyToggleModifier receives the remembered ClickAction and the full-width
                    // modifier, and the padding of 15, 11, 15 and 13 is applied outside it.
                    rr0 G0 = DrawHelpers.padding(DrawHelpers.applyToggleModifier(15, (g50) P5, actionRowModifier, false), 15.0F, 11.0F, 15.0F, 13.0F);
                    yc1 actionRowPolicy = xc1.a(new fd(12.0F, true, new LambdaDispatcher(1)), scheme, composer3, 54);
                    int hashCode7 = Long.hashCode(composer3.T);
                    z31 localMap7 = composer3.l();
                    rr0 materialized7 = l4.F(composer3, G0);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.m0();
                    }
                    rj0.F(composer3, setPolicy2, actionRowPolicy);
                    rj0.F(composer3, setLocalMap2, localMap7);
                    StringFormatter.applyCompositeKeyHash(hashCode7, composer3, setHash2, composer3, applyHash2);
                    rj0.F(composer3, setModifier2, materialized7);
                    // The action row starts with an icon sized by yj1.e(companion, 32.0F).
                    DrawHelpers.actionIcon(yj1.e(companion, 32.0F), composer3, 6);
                    // The trailing row is nested inside the action row and holds only the arrow.
                    yc1 trailingPolicy = xc1.a(new fd(0.0F, true, new LambdaDispatcher(1)), scheme, composer3, 54);
                    int hashCode8 = Long.hashCode(composer3.T);
                    z31 localMap8 = composer3.l();
                    rr0 materialized8 = l4.F(composer3, companion);
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory2);
                    } else {
                        composer3.m0();
                    }
                    rj0.F(composer3, setPolicy2, trailingPolicy);
                    rj0.F(composer3, setLocalMap2, localMap8);
                    StringFormatter.applyCompositeKeyHash(hashCode8, composer3, setHash2, composer3, applyHash2);
                    rj0.F(composer3, setModifier2, materialized8);
                    DrawHelpers.trailingArrow(null, composer3, 6);
                    // The three closes end the trailing row, the action row and the outer column,
                    // which matches the three nodes still open at this point.
                    composer3.p(true);
                    composer3.p(true);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return unit;
            }
        }
    }
}
