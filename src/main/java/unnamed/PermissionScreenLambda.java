/*
 * Packs one of five UI calls into a two-argument callback. Each constructor fixes kind and spreads
 * its arguments over target, DATA, CONTENT and flags, and d casts them back by kind before
 * forwarding. Kinds 0, 2, 3 and 4 forward directly to label or camera routines. Kind 1 builds the
 * main activity screen: it picks a PermissionStep from stored preferences, holds its cells and
 * handlers through composer2.P and j0, and passes three handlers to ly.i keyed on eu1.a, the step
 * and an event count. It then shows the page, an optional update screen, privacy buttons and an
 * error banner.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fan.cameratransfer.MainActivity;

public final class PermissionScreenLambda implements v50 {
    public final int kind;
    /**
     * target, DATA and CONTENT change type with kind, and d casts them by kind alone. A
     * constructor and its branch must therefore agree, or the cast throws ClassCastException.
     */
    public final Object target;
    public final Object DATA;
    public final boolean flags;
    public final Object CONTENT;

    public PermissionScreenLambda(String string, String string2, rr0 modifier, boolean bl, int n) {
        this.kind = 0;
        this.target = string;
        this.DATA = string2;
        this.CONTENT = modifier;
        this.flags = bl;
    }

    public PermissionScreenLambda(ExposureParams exposureParams, boolean bl, String str, rr0 modifier, int n) {
        this.kind = 3;
        this.DATA = exposureParams;
        this.flags = bl;
        this.target = str;
        this.CONTENT = modifier;
    }

    /**
     * Kind 1: DATA is the cell that d reads as a ThemeMode, and CONTENT is the cell it reads as a
     * Palette.
     */
    public PermissionScreenLambda(MainActivity activity, boolean bl, MutableCell mutableCell, MutableCell mutableCell2) {
        this.kind = 1;
        this.target = activity;
        this.flags = bl;
        this.DATA = mutableCell;
        this.CONTENT = mutableCell2;
    }

    public PermissionScreenLambda(CacheConfig cacheConfig, rr0 modifier, boolean bl, CancelSignal cancelSignal, int n) {
        this.kind = 2;
        this.target = cacheConfig;
        this.CONTENT = modifier;
        this.flags = bl;
        this.DATA = cancelSignal;
    }

    public PermissionScreenLambda(boolean bl, Bitmap bitmap, r50 function, rr0 modifier, int n) {
        this.kind = 4;
        this.flags = bl;
        this.target = bitmap;
        this.DATA = function;
        this.CONTENT = modifier;
    }

    @Override
    public final Object d(Object object, Object object2) {
        Object object4;
        int n = this.kind;
        eu1 unit = eu1.a;
        Object object5 = this.DATA;
        Object object3 = this.target;
        Object composer = this.CONTENT;
        boolean bl = this.flags;
        switch (n) {
            // Kind 4, and any kind outside 0 to 3, lands here. Each simple branch calls getClass
            // on the second argument, which throws if it is null, and ignores its value.
            default: {
                object4 = (cq)object;
                ((Integer)object2).getClass();
                int n9 = MediaStoreHelper.updateChangedFlags(1);
                CameraComponents.ImageOverlay(bl, (Bitmap)object3, (r50)object5, (rr0)composer, (cq)object4, n9);
                object2 = unit;
                break;
            }
            case 3: {
                object4 = (cq)object;
                ((Integer)object2).getClass();
                int n10 = MediaStoreHelper.updateChangedFlags(1);
                CameraComponents.FocusPointMarker((ExposureParams)object5, bl, (String)object3, (rr0)composer, (cq)object4, n10);
                object2 = unit;
                break;
            }
            // Kind 2 takes the CacheConfig from target and the CancelSignal from DATA.
            case 2: {
                object4 = (cq)object;
                ((Integer)object2).getClass();
                int n11 = MediaStoreHelper.updateChangedFlags(1);
                CameraComponents.SettingItemView((CacheConfig)object3, (rr0)composer, bl, (CancelSignal)object5, (cq)object4, n11);
                object2 = unit;
                break;
            }
            case 1: {
                // Kind 1 keeps the second argument as the int mask n12 and uses it.
                MainActivity mainActivity = (MainActivity)object3;
                MutableCell mutableCell = (MutableCell)object5;
                MutableCell storageCell = (MutableCell)composer;
                cq composer2 = (cq)object;
                int n12 = (Integer)object2;
                int n13 = MainActivity.placeholderCode;
                // S gets bit 0 of the mask and whether its low two bits differ from 0b10. For
                // example, mask 2 gives S(0, false) and mask 3 gives S(1, true). When S returns
                // false, V runs and the body is skipped, with eu1.a as the result.
                if (!composer2.S(n12 & 1, (n12 & 3) != 2)) {
                    composer2.V();
                    object2 = unit;
                    break;
                }
                // Every block of this form reads composer2.P(). Only when the result equals
                // ComposerConstants.EMPTY is a fresh value built and passed to j0; otherwise the
                // P() result is used as is. The casts that follow, such as MutableCell below,
                // expect each block's own value, so keep the blocks in this order.
                Object privacyPending = composer2.P();
                EmptyMarker brushes = ComposerConstants.EMPTY;
                if (privacyPending == brushes) {
                    // privacyPending becomes true only if en1.Q and all three en1.I checks on the
                    // key return false and the stored privacy_decided flag is not true. && stops
                    // at the first failing check, so the preferences are read only when every key
                    // check passes.
                    String appKey = en1.e0("UMENG_APPKEY_PLACEHOLDER").toString();
                    // the consent dialog only applies when a real key is configured and no decision was stored yet
                    privacyPending = !en1.Q(appKey) && !en1.I(appKey, "\u66ff\u6362", false) && !en1.I(appKey, "YOUR_UMENG", true) && !en1.I(appKey, "APP_KEY", true) && !mainActivity.getApplicationContext().getSharedPreferences("desk_image_umeng", 0).getBoolean("privacy_decided", false);
                    composer2.j0(privacyPending);
                }
                Object firstLaunch = composer2.P();
                if (firstLaunch == brushes) {
                    // This stays true until first_launch_permissions_requested is saved as true in
                    // deskimage_settings; this code only reads that key.
                    firstLaunch = !mainActivity.getSharedPreferences("deskimage_settings", 0).getBoolean("first_launch_permissions_requested", false);
                    composer2.j0(firstLaunch);
                }
                Object object7 = composer2.P();
                if (object7 == brushes) {
                    // The two Booleans only seed cells. Later reads, such as bl2 and bl3, come
                    // from the cells, so a cell update can change the step without the preferences
                    // being read again.
                    object7 = ComposeNodeUpdater.stateOf(privacyPending);
                    composer2.j0(object7);
                }
                MutableCell mutableCell2 = (MutableCell)object7;
                object7 = composer2.P();
                if (object7 == brushes) {
                    object7 = ComposeNodeUpdater.stateOf(firstLaunch);
                    composer2.j0(object7);
                }
                MutableCell mutableCell3 = (MutableCell)object7;
                boolean bl2 = (Boolean)mutableCell2.getValue();
                boolean bl3 = (Boolean)mutableCell3.getValue();
                PermissionStep permissionStep = PermissionStep.Permissions;
                PermissionStep privacyStep = PermissionStep.PrivacyConsent;
                // Pending privacy wins, then first launch, else AutoUpdate. For example, bl2 false
                // and bl3 true gives Permissions, and bl2 true gives PrivacyConsent whatever bl3
                // is.
                PermissionStep currentStep = bl2 ? privacyStep : (bl3 ? permissionStep : PermissionStep.AutoUpdate);
                boolean showPermissions = currentStep == permissionStep;
                object7 = composer2.P();
                if (object7 == brushes) {
                    object7 = new ChangeHandler(mutableCell3, 27);
                    composer2.j0(object7);
                }
                // showToggle gets whether Permissions is the current step, plus a ChangeHandler
                // bound to the first-launch cell.
                PermissionDialogs.showToggle(showPermissions, (CancelSignal)object7, composer2, 48);
                object7 = composer2.P();
                if (object7 == brushes) {
                    object7 = ComposeNodeUpdater.stateOf(PageInfo.Connect);
                    composer2.j0(object7);
                }
                MutableCell pageCell = (MutableCell)object7;
                object7 = composer2.P();
                if (object7 == brushes) {
                    object7 = ComposeNodeUpdater.stateOf(null);
                    composer2.j0(object7);
                }
                MutableCell mutableCell4 = (MutableCell)object7;
                object7 = composer2.P();
                if (object7 == brushes) {
                    object7 = ComposeNodeUpdater.stateOf(null);
                    composer2.j0(object7);
                }
                MutableCell mutableCell5 = (MutableCell)object7;
                // mutableCell6 follows AppEvents.countFlow through rememberFlow, and its numeric
                // value is the key for the third ly.i call.
                MutableCell mutableCell6 = ComposeNodeUpdater.rememberFlow(AppEvents.countFlow, composer2);
                boolean changed = composer2.h(mainActivity);
                object7 = composer2.P();
                // CameraSetupTask is rebuilt when composer2.h(mainActivity) returns true or the
                // slot is EMPTY. ly.i then gets it with the fixed key eu1.a.
                if (changed || object7 == brushes) {
                    object7 = new CameraSetupTask(mainActivity, null, 1);
                    composer2.j0(object7);
                }
                ly.i(composer2, (v50)object7, unit);
                // Using | instead of || makes both composer2.d and composer2.h run on every pass,
                // even when the first returns true.
                changed = composer2.d(currentStep.ordinal()) | composer2.h(mainActivity);
                object7 = composer2.P();
                if (changed || object7 == brushes) {
                    // CameraDetectCoroutine gets the step, the activity and mutableCell4, the cell
                    // read below as an UpdateState. It is keyed on currentStep.
                    object7 = new CameraDetectCoroutine(currentStep, mainActivity, mutableCell4, null, 10);
                    composer2.j0(object7);
                }
                ly.i(composer2, (v50)object7, currentStep);
                // The count is boxed to an Integer to serve as the ly.i key.
                // PermissionStateUpdater links the count cell to pageCell.
                Integer count = ((Number)mutableCell6.getValue()).intValue();
                changed = composer2.f(mutableCell6);
                object7 = composer2.P();
                if (changed || object7 == brushes) {
                    object7 = new PermissionStateUpdater(mutableCell6, pageCell, null, 0);
                    composer2.j0(object7);
                }
                ly.i(composer2, (v50)object7, count);
                PageInfo page = (PageInfo)pageCell.getValue();
                object7 = composer2.P();
                // Handlers 12, 13 and 14 each wrap one cell: pageCell, the ThemeMode cell and the
                // Palette cell. They go to showScreen along with the current page (starting at
                // Connect), those two values and the flag.
                if (object7 == brushes) {
                    object7 = new StateUpdater(pageCell, 12);
                    composer2.j0(object7);
                }
                r50 function3 = (r50)object7;
                ThemeMode permissionInfo = (ThemeMode)mutableCell.getValue();
                Palette storageInfo = (Palette)storageCell.getValue();
                object7 = composer2.P();
                if (object7 == brushes) {
                    object7 = new StateUpdater(mutableCell, 13);
                    composer2.j0(object7);
                }
                r50 function4 = (r50)object7;
                object7 = composer2.P();
                if (object7 == brushes) {
                    object7 = new StateUpdater(storageCell, 14);
                    composer2.j0(object7);
                }
                r50 function5 = (r50)object7;
                AppGlobals.showScreen(page, function3, permissionInfo, storageInfo, bl, function4, function5, composer2, 1769520);
                UpdateState updateState = (UpdateState)mutableCell4.getValue();
                // mutableCell4 starts as null. Each branch calls a0 with its own constant and ends
                // with p(false). Only a non-null UpdateState shows the update screen, with a
                // ChangeHandler on that cell.
                if (updateState == null) {
                    composer2.a0(1230808906);
                    composer2.p(false);
                } else {
                    composer2.a0(1230808907);
                    object7 = composer2.P();
                    if (object7 == brushes) {
                        object7 = new ChangeHandler(mutableCell4, 28);
                        composer2.j0(object7);
                    }
                    UpdateScreens.showUpdateScreen(updateState, (CancelSignal)object7, null, composer2, 48, 4);
                    composer2.p(false);
                }
                // The buttons appear only in the PrivacyConsent step. The accept and decline
                // handlers are rebuilt when composer2.h(mainActivity) returns true. The other two
                // handlers, 24 and 25, both bind mutableCell5, the cell read below as an
                // ErrorInfo.
                if (currentStep == privacyStep) {
                    composer2.a0(1231090697);
                    boolean changed1 = composer2.h(mainActivity);
                    object7 = composer2.P();
                    if (changed1 || object7 == brushes) {
                        // TaskDispatcher holds the activity and the privacy cell that drives bl2.
                        object7 = new TaskDispatcher(11, mainActivity, mutableCell2);
                        composer2.j0(object7);
                    }
                    CancelSignal onAccept = (CancelSignal)object7;
                    boolean changed2 = composer2.h(mainActivity);
                    object7 = composer2.P();
                    if (changed2 || object7 == brushes) {
                        object7 = new ActionHandler(mainActivity, 5);
                        composer2.j0(object7);
                    }
                    CancelSignal onDecline = (CancelSignal)object7;
                    object7 = composer2.P();
                    if (object7 == brushes) {
                        object7 = new ChangeHandler(mutableCell5, 24);
                        composer2.j0(object7);
                    }
                    CancelSignal onFirstLink = (CancelSignal)object7;
                    object7 = composer2.P();
                    if (object7 == brushes) {
                        object7 = new ChangeHandler(mutableCell5, 25);
                        composer2.j0(object7);
                    }
                    PermissionDialogs.showPermissionButtons(onAccept, onDecline, onFirstLink, (CancelSignal)object7, composer2, 3456);
                    composer2.p(false);
                } else {
                    composer2.a0(1231865263);
                    composer2.p(false);
                }
                // mutableCell5 starts as null. A non-null ErrorInfo is shown through
                // showErrorBanner, with a ChangeHandler built with 26 on the same cell.
                ErrorInfo errorInfo = (ErrorInfo)mutableCell5.getValue();
                if (errorInfo == null) {
                    composer2.a0(1231909995);
                    composer2.p(false);
                } else {
                    composer2.a0(1231909996);
                    object7 = composer2.P();
                    if (object7 == brushes) {
                        object7 = new ChangeHandler(mutableCell5, 26);
                        composer2.j0(object7);
                    }
                    PermissionDialogs.showErrorBanner(errorInfo, (CancelSignal)object7, composer2, 48);
                    composer2.p(false);
                }
                object2 = unit;
                break;
            }
            case 0: {
                object4 = (cq)object;
                ((Integer)object2).getClass();
                // Kind 0 passes 3079 to updateChangedFlags, where the other simple kinds pass 1.
                int n8 = MediaStoreHelper.updateChangedFlags(3079);
                LabelComponents.LabeledValue((String)object3, (String)object5, (rr0)composer, bl, (cq)object4, n8);
                object2 = unit;
                break;
            }
        }
        return object2;
    }
}
