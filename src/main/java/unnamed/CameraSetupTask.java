/*
 * Runs one of three coroutine task bodies chosen by variant, each acting on the shared target. One
 * loads the photo list from the configured camera, one runs flag-gated initialization for the main
 * activity, and one shuts down a live-view stream. invoke always builds a fresh instance through
 * create with the same variant and target, then runs invokeSuspend on it with Unit. Only variant 0
 * passes its result back; the other two return Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

import com.fan.cameratransfer.MainActivity;

import java.util.Objects;

public final class CameraSetupTask extends SuspendLambda implements v50 {
    public final int variant;
    public final Object target;

    public CameraSetupTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Variant 0 returns whatever invokeSuspend produced, which is null when no photo
                // list was obtained.
                return ((CameraSetupTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 1:
                ((CameraSetupTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((CameraSetupTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        // The target is cast to the type each variant expects, so a target of another type fails
        // here with a ClassCastException.
        switch (i) {
            case 0:
                return new CameraSetupTask((Context) obj2, continuation, 0);
            case 1:
                return new CameraSetupTask((MainActivity) obj2, continuation, 1);
            default:
                return new CameraSetupTask((LiveViewStream) obj2, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Object obj2 = null;
                ConnectionGuard connectionGuard = ConnectionGuard.INSTANCE;
                Context applicationContext = ((Context) obj3).getApplicationContext();
                applicationContext.getClass();
                // The flag check and the switch to busy happen under one lock on ConnectionGuard,
                // so two of these loads cannot both pass the check before either marks itself
                // busy.
                synchronized (connectionGuard) {
                    ConnectionRegistry cameraManager2 = ConnectionRegistry.INSTANCE;
                    CacheRequest cameraEndpoint = ConnectionRegistry.current;
                    // Only run when a camera is set up and no connection attempt or transfer is in progress
                    if (cameraEndpoint != null && !((Boolean) ConnectionRegistry.pendingFlow.state.getValue()).booleanValue() && !((Boolean) ConnectionRegistry.busyFlow.state.getValue()).booleanValue()) {
                        // The flag is set before any fetch and cleared on both the normal and the
                        // exception path, so a failed transfer does not leave the registry busy.
                        cameraManager2.setBusy(true);
                        try {
                            // A USB endpoint reads photos over USB only when its capture protocol
                            // is UsbPtp. A USB endpoint with any other capture protocol falls
                            // through to the branches chosen by protocol.
                            if (cameraEndpoint.type == ConnectionType.Usb && cameraEndpoint.captureProtocol == CaptureProtocol.UsbPtp) {
                                obj2 = new UsbPhotoSource(Objects.requireNonNull(applicationContext.getApplicationContext()), cameraEndpoint, 1).getPhotos();
                            } else {
                                CameraProtocol protocol = cameraEndpoint.protocol;
                                // For this protocol, a fetchGallery result with success false is
                                // replaced by null. The code then falls back to a PTP gallery read
                                // at the fixed port 15740, on the network the scanner finds for
                                // the host, instead of the endpoint's own port.
                                if (protocol == CameraProtocol.SonyRemoteApi) {
                                    GalleryResult n = new CameraGalleryClient(Objects.requireNonNull(applicationContext.getApplicationContext()), cameraEndpoint.host, cameraEndpoint.port, cameraEndpoint.protocol).fetchGallery();
                                    if (!n.success) {
                                        n = null;
                                    }
                                    if (n != null) {
                                        obj2 = ConnectionGuard.toImageResult(n.items);
                                    } else {
                                        PtpGalleryReader ptpGalleryReader = new PtpGalleryReader(applicationContext.getApplicationContext(), cameraEndpoint.host, 15740, new CameraScanner(Objects.requireNonNull(applicationContext.getApplicationContext())).networkForHost(cameraEndpoint.host), ConnectionGuard.transferOptions(applicationContext), 0, 0, null, null, 992);
                                        obj2 = (PhotoList) ptpGalleryReader.withHostLock(new Transaction(12, ptpGalleryReader));
                                    }
                                } else if (protocol == CameraProtocol.CanonCcapi) {
                                    GalleryResult n2 = new CameraGalleryClient(Objects.requireNonNull(applicationContext.getApplicationContext()), cameraEndpoint.host, cameraEndpoint.port, cameraEndpoint.protocol).fetchGallery();
                                    if (!n2.success) {
                                        n2 = null;
                                    }
                                    if (n2 != null) {
                                        obj2 = ConnectionGuard.toImageResult(n2.items);
                                    }
                                } else {
                                    // Every other protocol reads the gallery over PTP using the
                                    // endpoint's host and port, on the network found for that
                                    // host. The read runs inside withHostLock.
                                    Network networkForHost = new CameraScanner(Objects.requireNonNull(applicationContext.getApplicationContext())).networkForHost(cameraEndpoint.host);
                                    PtpGalleryReader ptpGalleryReader2 = new PtpGalleryReader(applicationContext.getApplicationContext(), cameraEndpoint.host, cameraEndpoint.port, networkForHost, ConnectionGuard.transferOptions(applicationContext), 0, 0, null, null, 992);
                                    obj2 = (PhotoList) ptpGalleryReader2.withHostLock(new Transaction(12, ptpGalleryReader2));
                                }
                            }
                        } catch (Throwable th) {
                            // The busy flag is cleared before rethrowing, so an exception during
                            // the fetch cannot leave it set.
                            ConnectionRegistry.setBusy(false);
                            throw th;
                        }
                        cameraManager2.setBusy(false);
                    }
                }
                // obj2 is still null when no endpoint is configured, when a connection attempt or
                // transfer is already in progress, or when the gallery fetch failed on the branch
                // without fallback.
                return obj2;
            case 1:
                ResultKt.throwOnFailure(obj);
                Context mainActivity = (MainActivity) obj3;
                // Initialization runs only when the stored "privacy_accepted" flag is true. A
                // missing flag reads as false, so nothing runs before that flag has been written.
                if (mainActivity.getApplicationContext().getSharedPreferences("desk_image_umeng", 0).getBoolean("privacy_accepted", false)) {
                    PrivacyInit.init(mainActivity);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                LiveViewStream liveViewStream = (LiveViewStream) obj3;
                PtpIpClient ptpIpClient = (PtpIpClient) liveViewStream.client;
                if (ptpIpClient != null) {
                    try {
                        // Command 37378 is sent best effort. Any Throwable is swallowed, so the
                        // client reference and running flag below are cleared even when sending
                        // fails.
                        PtpIpClient.sendCommandWithDefaults(ptpIpClient, 37378, null, 1, 2000, 2);
                    } catch (Throwable th2) {
                    }
                }
                // These fields are cleared on every path, so a later run sees a null client and
                // skips the send.
                liveViewStream.client = null;
                liveViewStream.running = false;
                return Unit.INSTANCE;
        }
    }
}
