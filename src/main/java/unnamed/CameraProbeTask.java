/*
 * One suspendable task class carries four separate jobs, and the kind field picks which one runs.
 * Kind 0 writes a camera property value over USB or over an existing PTP/IP session and reports
 * whether the write succeeded. Kind 1 checks a scanned endpoint with a PTP/IP init handshake and
 * picks its protocol from the device name the camera reports. Kind 2 turns a preview route into a
 * status message or into callback calls, and kind 3 exports one queued photo. invoke copies the
 * task through create for the given scope and then runs invokeSuspend on that copy. The four
 * generic fields hold values for each kind, and create and invokeSuspend cast them to the types
 * that kind needs.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.net.Network;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraProbeTask extends BaseContinuation implements Function2 {
    /**
     * Selects the job in invoke, create and invokeSuspend; any value other than 0, 1 or 2 falls to
     * the default branch, which does the photo export.
     */
    public final int kind;
    /**
     * Not final because a kind 1 task gets its label only after construction, when create stores
     * the scope value in it; for kinds 0, 2 and 3 it holds the cache request, the preview route or
     * the Context.
     */
    public Object label;
    /**
     * For kind 1, result, input and cameraId hold the endpoint, the requested protocol and the
     * scanner. Kind 0 reads input and cameraId as the property and the source value, kind 2 reads
     * all three as callbacks, and kind 3 reads them as the export plan, the indexed row and the
     * full list.
     */
    public final Object result;
    public final Object input;
    public final Object cameraId;

    /**
     * Kind 1 tasks are built through the four-argument constructor at the end of the class; this
     * one serves the kinds that receive a label at construction.
     */
    public CameraProbeTask(Object label, Object result, Object input, Object cameraId, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.label = label;
        this.result = result;
        this.input = input;
        this.cameraId = cameraId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ScopeProvider scopeProvider = (ScopeProvider) scope;
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0:
                return ((CameraProbeTask) create(completion, scopeProvider)).invokeSuspend(unit);
            case 1:
                return ((CameraProbeTask) create(completion, scopeProvider)).invokeSuspend(unit);
            case 2:
                {
                    ((CameraProbeTask) create(completion, scopeProvider)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((CameraProbeTask) create(completion, scopeProvider)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int kind = this.kind;
        Object cameraId = this.cameraId;
        Object input = this.input;
        Object result = this.result;
        switch (kind) {
            case 0:
                return new CameraProbeTask((CacheRequest) this.label, result, (CacheHandler) input,
                        (CacheSource) cameraId, completion, 0);
            case 1:
                {
                    // The kind 1 constructor leaves label null, so it is assigned right after
                    // construction.
                    CameraProbeTask task = new CameraProbeTask((CameraEndpoint) result, (CameraProtocol) input,
                            (CameraScanner) cameraId, completion);
                    task.label = value;
                    return task;
                }
            case 2:
                return new CameraProbeTask((PreviewRoute) this.label, (Function) result, (Function) input,
                        (Function) cameraId, completion, 2);
            default:
                return new CameraProbeTask((Context) this.label, (PhotoExportManager.ExportPlan) result, (IndexedValue) input,
                        (List) cameraId, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        int kind = this.kind;
        String deviceName = "";
        // Kind 1 writes this in its log lines in place of a blank device name.
        String placeholder = "--";
        MediaItem resolved = null;
        Object returnValue = null;
        switch (kind) {
            case 0:
                {
                    // Rethrows if the resumed state carries a failure, before the request is read.
                    ResultUtils.throwOnFailure(state);
                    ConnectionType connectionType = ((CacheRequest) this.label).connectionType;
                    // Maps the connection type's ordinal through a switch table: branch 1 opens a
                    // direct USB connection, and every other value looks up an existing network
                    // session in CameraRegistry.
                    int branch = ConnectionTypeSwitchMap.$SwitchMap$unnamed$ConnectionType[connectionType.ordinal()];
                    CacheRequest request = (CacheRequest) this.label;
                    boolean written;
                    switch (branch) {
                        case 1:
                            {
                                CacheHandler property = (CacheHandler) this.input;
                                CacheSource source = (CacheSource) this.cameraId;
                                // Without an application context or a matching USB device, the
                                // write returns false instead of throwing.
                                Context context = AppLogger.appContext;
                                if (context == null) {
                                    written = false;
                                    break;
                                }
                                UsbDevice device = MediaUtils.findUsbDevice(context, request);
                                if (device == null) {
                                    written = false;
                                    break;
                                }
                                long value = source.longValue;
                                // Encodes the source's longValue as little-endian bytes, using its
                                // intValue as the type; a null result means the value could not be
                                // encoded, and the write returns false.
                                byte[] payload = Brushes.toLittleEndianBytes(source.intValue, value);
                                if (payload == null) {
                                    written = false;
                                    break;
                                }
                                Object outcome;
                                try {
                                    // The connection is closed on every path. After an exception
                                    // inside the inner try, closeFinally closes it before the
                                    // error is rethrown; otherwise close runs after the block.
                                    PtpUsbConnection connection = new PtpUsbConnection(context, device);
                                    boolean opened;
                                    boolean success = false;
                                    try {
                                        // Only an opened connection sends the command and writes a
                                        // log line; if open fails nothing is sent, and the write
                                        // returns false once the connection is closed.
                                        opened = connection.open();
                                        if (opened) {
                                            // The property code goes as the single command
                                            // parameter, with the encoded bytes as the data.
                                            PtpResponse response = connection.sendCommandWithData(
                                                    ListUtils.singletonList(property.code), payload);
                                            // 响应码 8193 同样视为写入成功
                                            if (!response.success && response.responseCode != 8193) {
                                                success = false;
                                            } else {
                                                success = true;
                                            }
                                            AtomicBoolean initialized = AppLogger.initialized;
                                            String propertyName = property.name();
                                            int code = property.code;
                                            // checkRadix guards each Integer.toString call; for
                                            // example, a property code of 255 is logged as (0xff).
                                            AppGlobals.checkRadix(16);
                                            String codeHex = Integer.toString(code, 16);
                                            long loggedValue = source.longValue;
                                            int type = source.intValue;
                                            AppGlobals.checkRadix(16);
                                            String typeHex = Integer.toString(type, 16);
                                            int length = payload.length;
                                            // An empty payload is logged as -- instead of a
                                            // formatted byte list.
                                            String hex = payload.length == 0 ? "--"
                                                    : ByteFormat.formatBytes(payload, new FormatterLambda(17));
                                            int responseCode = response.responseCode;
                                            AppGlobals.checkRadix(16);
                                            String responseHex = Integer.toString(responseCode, 16);
                                            AppLogger.logConnection("control-prop-write-usb",
                                                    "property=" + propertyName + "(0x" + codeHex + ") value=" + loggedValue
                                                    + " type=0x" + typeHex + " bytes=" + length + " hex=" + hex
                                                    + " success=" + success + " response=0x" + responseHex);
                                        }
                                    } catch (Throwable error) {
                                        StreamUtils.closeFinally(connection, error);
                                        throw error;
                                    }
                                    connection.close();
                                    if (!opened) {
                                        written = false;
                                        break;
                                    }
                                    // Boxes the success flag. The outer catch below turns any
                                    // exception from open, send, logging or close into a Failure.
                                    outcome = success;
                                } catch (Throwable error) {
                                    outcome = new Failure(error);
                                }
                                // A captured failure is logged with its exception class name and
                                // its message truncated with a limit of 96, with null shown as
                                // empty; the write then counts as false.
                                Throwable failure = ResultUnwrapper.exceptionOf(outcome);
                                if (failure != null) {
                                    AtomicBoolean initialized = AppLogger.initialized;
                                    String codeHex = StringFormatter.formatInt(16, property.code, 16);
                                    long failedValue = source.longValue;
                                    String simpleName = failure.getClass().getSimpleName();
                                    String message = failure.getMessage();
                                    AppLogger.logConnection("control-prop-write-usb",
                                            "property=0x" + codeHex + " value=" + failedValue + " failed=" + simpleName + ":"
                                            + StringUtils.truncate(96, message == null ? "" : message));
                                    outcome = Boolean.FALSE;
                                }
                                written = (Boolean) outcome;
                                break;
                            }
                        default:
                            {
                                CacheHandler property = (CacheHandler) this.input;
                                CacheSource source = (CacheSource) this.cameraId;
                                CameraRegistry registry = CameraRegistry.shared;
                                String host = request.host;
                                // Uses the session already registered for this port and host; if
                                // there is none, the write returns false without opening a
                                // connection.
                                PtpIpClient client = registry.getSession(request.port, host);
                                if (client == null) {
                                    written = false;
                                    break;
                                }
                                long value = source.longValue;
                                int type = source.intValue;
                                byte[] payload = Brushes.toLittleEndianBytes(type, value);
                                if (payload == null) {
                                    written = false;
                                    break;
                                }
                                // Unlike the USB branch, this call is not wrapped in a try, so an
                                // exception from it propagates out of invokeSuspend; 5000 is
                                // passed as the last argument.
                                PtpResponse response = client.sendCommandWithPayload(ListUtils.singletonList(property.code),
                                        payload, 5000);
                                int responseCode = response.responseCode;
                                // Same acceptance rule as the USB branch: either response.success
                                // or response code 8193.
                                if (!response.success && responseCode != 8193) {
                                    written = false;
                                } else {
                                    written = true;
                                }
                                AtomicBoolean initialized = AppLogger.initialized;
                                String propertyName = property.name();
                                String codeHex = StringFormatter.formatInt(16, property.code, 16);
                                long loggedValue = source.longValue;
                                String typeHex = StringFormatter.formatInt(16, type, 16);
                                int length = payload.length;
                                String hex;
                                if (payload.length == 0) {
                                    hex = "--";
                                } else {
                                    hex = ByteFormat.formatBytes(payload, new FormatterLambda(17));
                                }
                                String responseHex = StringFormatter.formatInt(16, responseCode, 16);
                                // Logs under control-prop-write, while the USB branch logs under
                                // control-prop-write-usb.
                                AppLogger.logConnection("control-prop-write",
                                        StringFormatter.builderOf("property=", propertyName, "(0x", codeHex, ") value=")
                                        .append(loggedValue).append(" type=0x").append(typeHex).append(" bytes=")
                                        .append(length).append(" hex=").append(hex).append(" success=").append(written)
                                        .append(" response=0x").append(responseHex).toString());
                                break;
                            }
                    }
                    return written;
                }
            case 1:
                {
                    // model starts as the first of the two PTP/IP protocol constants and may be
                    // replaced during classification below; it becomes the returned protocol, or
                    // null to reject the candidate.
                    CameraProtocol model = CameraProtocol.CanonPtpIp;
                    CameraProtocol sony = CameraProtocol.SonyPtpIp;
                    CameraProtocol requested = (CameraProtocol) this.input;
                    CameraScanner scanner = (CameraScanner) this.cameraId;
                    ScopeProvider scope = (ScopeProvider) this.label;
                    ResultUtils.throwOnFailure(state);
                    CameraEndpoint endpoint = (CameraEndpoint) this.result;
                    // A null endpoint skips the check entirely, and the task returns null.
                    if (endpoint != null) {
                        String host = endpoint.host;
                        boolean sonyDirect;
                        // Direct mode needs both conditions: the requested protocol is the second
                        // protocol local, and the scanner accepts the host as a direct address.
                        if (requested == sony && scanner.isSonyDirectAddress(host)) {
                            sonyDirect = true;
                        } else {
                            sonyDirect = false;
                        }
                        // The client is told whether the request is either of the two PTP/IP
                        // protocols. Its fourth argument is the opposite of the direct-mode flag,
                        // and its fifth is the scanner's local IP in direct mode, otherwise null.
                        boolean ptpIpModel = requested == sony || requested == model;
                        PtpIpClient client = new PtpIpClient(endpoint.host, endpoint.port, ptpIpModel, !sonyDirect,
                                sonyDirect ? scanner.localIp() : null);
                        Network network;
                        // Direct mode binds to the active Wi-Fi network, and the other mode asks
                        // the scanner for a network for the host; the direct-mode log records
                        // whether a network was found.
                        if (sonyDirect) {
                            network = scanner.activeWifiNetwork();
                        } else {
                            network = scanner.networkForHost(host);
                        }
                        if (sonyDirect) {
                            AtomicBoolean initialized = AppLogger.initialized;
                            String address = endpoint.getAddress();
                            String localIp = scanner.localIp();
                            AppLogger.logConnection("scan-sony-ptp",
                                    address + " Sony 直连网络验证绑定 Wi-Fi local="
                                    + (localIp == null ? "--" : localIp) + " networkBound=" + (network != null));
                        }
                        Object outcome;
                        try {
                            // Any exception from the init handshake becomes a Failure, and the
                            // check below treats a Failure the same as false; 2400 is passed as
                            // the second argument.
                            outcome = client.sendInitCommand(network, 2400);
                        } catch (Throwable error) {
                            outcome = new Failure(error);
                        }
                        Boolean fallback = Boolean.FALSE;
                        // A port that answers but fails the handshake is logged and dropped: its
                        // sockets are closed, errors from closing are ignored, and the task
                        // returns null.
                        if (!(Boolean) (outcome instanceof Failure ? fallback : outcome)) {
                            AtomicBoolean initialized = AppLogger.initialized;
                            AppLogger.logConnection("scan-verify",
                                    endpoint.getAddress()
                                    + " 端口可达但 PTP/IP InitCommand 未通过，忽略该候选 source="
                                    + endpoint.source);
                            try {
                                client.closeSockets();
                            } catch (Throwable ignored) {}
                        } else {
                            // deviceName keeps its empty initial value when the client reports no
                            // name.
                            String reportedName = client.deviceName;
                            if (reportedName != null) {
                                deviceName = reportedName;
                            }
                            try {
                                // Sockets are closed before classification, because from here on
                                // only the reported name is used.
                                client.closeSockets();
                            } catch (Throwable ignored) {}
                            // A match in the first four substring checks selects the second
                            // protocol. Otherwise a match in the next four keeps model's initial
                            // protocol. Otherwise the scanner's model check selects one of two
                            // further protocol constants, depending on isGatewayAddress.
                            if (!StringUtils.contains(deviceName, "Sony", true)
                                    && !StringUtils.contains(deviceName, "ILCE", true)
                                    && !StringUtils.contains(deviceName, "DSC", true)
                                    && !StringUtils.contains(deviceName, "ZV-", true)) {
                                if (!StringUtils.contains(deviceName, "Canon", true)
                                        && !StringUtils.contains(deviceName, "EOS", true)
                                        && !StringUtils.contains(deviceName, "PowerShot", true)
                                        && !StringUtils.contains(deviceName, "IXUS", true)) {
                                    if (scanner.isNikonModel(deviceName) && scanner.isGatewayAddress(host)) {
                                        model = CameraProtocol.NikonAp;
                                    } else if (scanner.isNikonModel(deviceName)) {
                                        model = CameraProtocol.NikonSta;
                                    } else if (requested != sony || StringUtils.isBlank(deviceName)) {
                                        if ((requested != model || StringUtils.isBlank(deviceName))
                                                && (requested != model || !StringUtils.isBlank(deviceName))) {
                                            model = null;
                                        }
                                    } else {
                                        model = sony;
                                    }
                                }
                            } else {
                                model = sony;
                            }
                            // An accepted candidate is returned as a copy of the endpoint with the
                            // chosen protocol and the reported name, or the endpoint's existing
                            // cameraName if the reported name is blank.
                            if (model != null) {
                                AtomicBoolean initialized = AppLogger.initialized;
                                AppLogger.logConnection("scan-verify",
                                        endpoint.getAddress() + " PTP/IP 验证通过 name="
                                        + (!StringUtils.isBlank(deviceName) ? deviceName : placeholder)
                                        + " source=" + model);
                                return CameraEndpoint.copy(endpoint,
                                        StringUtils.isBlank(deviceName) ? endpoint.cameraName : deviceName, model, 3);
                            }
                            // Reaching here means the handshake passed but the name matched no
                            // protocol, so the candidate is logged as unknown and the task returns
                            // null.
                            AtomicBoolean initialized = AppLogger.initialized;
                            AppLogger.logConnection("scan-verify",
                                    endpoint.getAddress() + " PTP/IP 返回未知设备 name="
                                    + (!StringUtils.isBlank(deviceName) ? deviceName : placeholder)
                                    + "，忽略该候选");
                        }
                    }
                    return null;
                }
            case 2:
                {
                    // result holds the status callback; input and cameraId are extra callbacks
                    // that only route ordinal 2 uses.
                    Function onStatus = (Function) this.result;
                    ResultUtils.throwOnFailure(state);
                    // Route ordinal 0 reports a waiting-for-permission status and 1 does nothing.
                    // Ordinal 2 calls input and cameraId with null, 3 reports that no preview
                    // input was found, and any other ordinal goes to throwUnsupported.
                    int ordinal = ((PreviewRoute) this.label).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    ColorTransferHelper.throwUnsupported();
                                    return returnValue;
                                }
                                onStatus.apply(new StatusMessage(PermissionPhase.NoDevice, "未发现预览输入",
                                        "未发现外置相机或已授权的 UVC HDMI 采集卡。",
                                        null, 120));
                            } else {
                                ((Function) this.input).apply(null);
                                ((Function) this.cameraId).apply(null);
                            }
                        }
                    } else {
                        onStatus.apply(new StatusMessage(PermissionPhase.WaitingPermission, "需要相机权限",
                                "允许后才能打开 HDMI 采集卡预览",
                                "HDMI", 96));
                    }
                    returnValue = Unit.INSTANCE;
                    return returnValue;
                }
            default:
                {
                    ResultUtils.throwOnFailure(state);
                    // Exports one row of a list; the row's id is the key for both the pending-task
                    // map and the cancelled-id set.
                    PhotoExportManager manager = PhotoExportManager.INSTANCE;
                    Context context = (Context) this.label;
                    PhotoExportManager.ExportPlan target = (PhotoExportManager.ExportPlan) this.result;
                    IndexedValue entry = (IndexedValue) this.input;
                    int size = ((List) this.cameraId).size();
                    ProgressRow row = (ProgressRow) entry.item;
                    LinkedHashMap pending = PhotoExportManager.pendingTasks;
                    String taskKey = row.id;
                    SamplePhoto item = (SamplePhoto) pending.get(taskKey);
                    // A row with no pending entry, or whose entry toFileInfo maps to null, is
                    // updated through one state lambda, and a cancelled row through another; only
                    // the remaining rows are exported.
                    if (item != null) {
                        resolved = PhotoExportManager.INSTANCE.toFileInfo(item);
                        returnValue = resolved;
                    }
                    if (resolved == null) {
                        PhotoExportManager.updateTask(taskKey, new TaskStateLambda(22));
                    } else if (PhotoExportManager.cancelledIds.contains(taskKey)) {
                        PhotoExportManager.updateTask(taskKey, new TaskStateLambda(23));
                    } else {
                        // The position is 1-based: the entry at index 0 of a 5-item list is
                        // exported as 1 of 5.
                        PhotoExportManager.exportFile(context, target, resolved, (TransferTask) row, entry.index + 1, size);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor: it stores the endpoint, the requested protocol and the scanner, and
     * label stays null until create fills it with the scope value.
     */
    public CameraProbeTask(CameraEndpoint endpoint, CameraProtocol model, CameraScanner scanner, Continuation completion) {
        super(2, completion);
        kind = 1;
        result = endpoint;
        input = model;
        cameraId = scanner;
    }
}
