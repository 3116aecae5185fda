package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Objects;

/**
 * The live refresh's probe (a blocking body, run on the IO dispatcher): how many objects the
 * connected camera holds now. Over PTP/IP it counts the object handles of every storage in one
 * session; over the HTTP APIs (Sony Remote API, Canon CCAPI) the items of a gallery fetch. Null
 * when no camera is connected, over USB, or when the camera does not answer.
 */
public final class MediaCountProbe extends SuspendLambda implements Function2 {
    public final Context context;
    public final int kind;

    public MediaCountProbe(Context context, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new MediaCountProbe(context, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MediaCountProbe) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        CacheRequest camera = ConnectionRegistry.current;
        if (camera == null || camera.type != ConnectionType.WiFi) {
            return null;
        }
        Context app = Objects.requireNonNull(context.getApplicationContext());
        if (camera.protocol == CameraProtocol.SonyRemoteApi || camera.protocol == CameraProtocol.CanonCcapi) {
            GalleryResult gallery = new CameraGalleryClient(app, camera.host, camera.port, camera.protocol).fetchGallery();
            return gallery.success ? new MediaSnapshot(gallery.items.size()) : null;
        }
        PtpGalleryReader reader = new PtpGalleryReader(app, camera.host, camera.port, new CameraScanner(app).networkForHost(camera.host), false, 0, 0, null, null, 992);
        return reader.withHostLock(new CancelSignal() {
            @Override
            public Object run() {
                return reader.withSession(new Function1() {
                    @Override
                    public Object invoke(Object client) {
                        StringBuilder hint = new StringBuilder();
                        List<Integer> storages = reader.getStorageIds((PtpIpClient) client, hint);
                        if (storages.isEmpty()) {
                            return null;
                        }
                        int count = 0;
                        for (int storageId : storages) {
                            count += reader.listObjectHandles((PtpIpClient) client, storageId, null, hint, "live-refresh").size();
                        }
                        return new MediaSnapshot(count);
                    }
                });
            }
        });
    }
}
