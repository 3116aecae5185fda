/*
 * One continuation-based two-argument function class that carries three suspended actions. The
 * action is chosen by id, and the generic fields first, second and third hold that action's
 * captured values. invoke casts its arguments to a ScopeProvider and a Continuation, builds a new
 * instance through create with the same id and captured values, and runs invokeSuspend on it with
 * Unit. Id 0 reports a list's size and then the list to two callbacks. Id 1 reconciles a
 * connection-state cell with the current cache request. Any other id halves optional width and
 * height values and maps them together with the request.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SuspendAction extends BaseContinuation implements Function2 {

    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Shortcut for id 0. The list goes into third and the items callback into second, which is
     * where invokeSuspend and create read them.
     */
    public SuspendAction(Function onCount, List items, Function onItems, Continuation continuation) {
        super(2, continuation);
        this.id = 0;
        this.first = onCount;
        this.third = items;
        this.second = onItems;
    }

    public SuspendAction(Object first, Object second, Object third, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int id = this.id;
        Unit unit = Unit.instance;
        switch (id) {
            case 0: {
                ClampUtils.throwOnFailure(result);
                final Function onCount = (Function) this.first;
                final List items = (List) this.third;
                final int size = items.size();
                // The size callback runs before the items callback, so the count is delivered
                // first.
                onCount.apply(new Integer(size));
                ((Function) this.second).apply(items);
                return unit;
            }
            case 1: {
                ClampUtils.throwOnFailure(result);
                // third holds the current CacheRequest and second the connection state. The
                // keep-alive target is selected again on every run, even when the request is null.
                CacheRequest request = (CacheRequest) ((MutableCell) this.third).getValue();
                final KeepAliveManager keepAliveManager = KeepAliveManager.INSTANCE;
                final Context context = (Context) this.first;
                keepAliveManager.selectKeepAliveTarget(context, request);
                final MutableCell stateCell = (MutableCell) this.second;
                CameraConnectionState current = (CameraConnectionState) stateCell.getValue();
                LoadState connected = LoadState.Connected;
                // Request gone while still connected: disconnects, clears the keep-alive target,
                // and replaces the state with a disconnected copy built from a new auto-detect
                // status.
                if (request == null && current.status == connected) {
                    ConnectionGuard guard = ConnectionGuard.INSTANCE;
                    ConnectionGuard.disconnect();
                    keepAliveManager.selectKeepAliveTarget(context, null);
                    stateCell.setValue(
                            CameraConnectionState.copy(
                                    AppGlobals.createAutoDetectStatus(context),
                                    null,
                                    null,
                                    "设备已断开",
                                    "相机连接已断开，可重新搜索",
                                    "当前连接已断开。",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0,
                                    0.0F,
                                    false,
                                    0,
                                    "已断开",
                                    32739
                            )
                    );
                } else if (request != null && current.status != connected) {
                    // New request while not connected: request type ordinal 1 maps to UsbPtp, 2 to
                    // HdmiCapture, and any other ordinal to WiFiAuto. For example, ordinal 0 gives
                    // WiFiAuto.
                    int ordinal = request.type.ordinal();
                    ConnectionType2 type = ordinal != 1
                            ? ordinal != 2 ? ConnectionType2.WiFiAuto : ConnectionType2.HdmiCapture
                            : ConnectionType2.UsbPtp;
                    int typeOrdinal = type.ordinal();
                    String title;
                    // Mapped-type ordinals 0, 1 and 2 select the Wi-Fi, USB and capture titles.
                    // Any other ordinal goes to throwUnsupported and returns null.
                    if (typeOrdinal != 0) {
                        if (typeOrdinal != 1) {
                            if (typeOrdinal != 2) {
                                ColorTransferHelper.throwUnsupported();
                                return null;
                            }
                            title = "采集设备已连接";
                        } else {
                            title = "USB 相机已连接";
                        }
                    } else {
                        title = "Wi\u2011Fi 相机已连接";
                    }
                    // The connected copy uses current as its base and fills its text slots from
                    // the request's display name and summary, with the summary extended by a ready
                    // suffix.
                    stateCell.setValue(
                            CameraConnectionState.copy(current,
                                    connected,
                                    type,
                                    title,
                                    request.displayName,
                                    request.getSummary().concat(" · 相机连接已就绪"),
                                    request.displayName,
                                    request.getSummary(),
                                    null,
                                    null,
                                    null,
                                    0,
                                    1.0F,
                                    true,
                                    4,
                                    "已连接",
                                    18304
                            )
                    );
                }

                // Other combinations change nothing beyond the keep-alive selection. Examples are
                // a request while already connected, or no request while not connected.
                return unit;
            }
            default: {
                Integer height = (Integer) this.third;
                ClampUtils.throwOnFailure(result);
                final CacheRequest request = (CacheRequest) this.first;
                Integer width = (Integer) this.second;
                // Integer division truncates, so a width of 1921 gives 960. A null width or height
                // stays null in both the half and the full arguments.
                Integer halfWidth;
                if (width != null) {
                    halfWidth = new Integer(width.intValue() / 2);
                } else {
                    halfWidth = null;
                }

                Integer halfHeight = null;
                if (height != null) {
                    halfHeight = new Integer(height.intValue() / 2);
                }

                return ParamMapper.mapParams(request, halfWidth, halfHeight, width, height);
            }
        }
    }

    @Override
    public final Continuation create(final Continuation continuation, Object value) {
        // Rebuilds with the same id and captured values. Id 0 goes through its shortcut
        // constructor, which keeps the items callback in second and the list in third.
        int id = this.id;
        switch (id) {
            case 0:
                return new SuspendAction((Function) this.first, (List) this.third, (Function) this.second, continuation);
            case 1:
                return new SuspendAction((Context) this.first, (MutableCell) this.second, (MutableCell) this.third, continuation, 1);
            default:
                return new SuspendAction((CacheRequest) this.first, (Integer) this.second, (Integer) this.third, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        Unit unit = Unit.instance;
        ScopeProvider scope = (ScopeProvider) p1;
        Continuation continuation = (Continuation) p2;
        // Ids 0 and 1 always return Unit, even when invokeSuspend returned null. Other ids return
        // whatever invokeSuspend produced, which is the mapped params.
        switch (id) {
            case 0:
                ((SuspendAction) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendAction) this.create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendAction) this.create(continuation, scope)).invokeSuspend(unit);
        }
    }
}
