/*
 * Reacts to the lifecycle of a camera device opened for a capture preview and writes the results
 * into the owning CameraPreviewView. On disconnect or error, the device is closed and the owner's
 * cameraDevice is cleared before a status goes out. On open, the device is stored and a preview
 * size is picked from the camera's SurfaceTexture output sizes under a ceiling chosen by a
 * preference. A capture session is then requested, with a PreviewSessionCallback on the owner's
 * camera handler.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Camera state callback for one HDMI preview. Each outcome publishes a StatusMessage to the owning
 * session.
 */
public final class HdmiPreviewCallback extends CameraDevice.StateCallback {
    /**
     * The id whose characteristics decide the preview size; it is also handed to
     * PreviewSessionCallback.
     */
    public final String cameraId;
    public final CameraPreviewView owner;

    public HdmiPreviewCallback(CameraPreviewView previewSession, String str) {
        this.owner = previewSession;
        this.cameraId = str;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        // The device is closed here and the owner's reference is cleared, so the owner no longer
        // refers to it.
        cameraDevice.close();
        this.owner.cameraDevice = null;
        this.owner.publishState(new StatusMessage(PermissionPhase.NoDevice, "预览已断开", "HDMI 采集卡已断开，请重新接入后检测", null, 120));
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int error) {
        cameraDevice.getClass();
        cameraDevice.close();
        this.owner.cameraDevice = null;
        this.owner.publishState(new StatusMessage(PermissionPhase.Error, "预览打开失败", "采集卡打开异常，请重新插拔或检查 USB 授权", null, 120));
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        try {
            cameraDevice.getClass();
            CameraPreviewView session = this.owner;
            // The device is stored before the surface check, so the owner keeps it even when the
            // early return below publishes an error.
            session.cameraDevice = cameraDevice;
            SurfaceTexture surfaceTexture = session.getSurfaceTexture();
            if (surfaceTexture == null) {
                session.publishState(new StatusMessage(PermissionPhase.Error, "预览初始化失败", "画面容器未准备完成，请重新进入控制页面", null, 120));
                return;
            }
            CameraManager cameraManager = session.cameraManager;
            String str = this.cameraId;
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(str);
            cameraCharacteristics.getClass();
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // A missing configuration map and a missing size array both end up as the empty list
            // below, which selects the 1920x1080 fallback.
            Size[] outputSizes = streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(SurfaceTexture.class) : null;
            List list = outputSizes != null ? ArrayHelpers.toList(outputSizes) : null;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            Size size;
            if (list.isEmpty()) {
                size = new Size(1920, 1080);
            } else {
                // An unknown or absent value of this preference falls to the last branch, a
                // 1920x1080 ceiling.
                String resolution = session.appContext.getSharedPreferences("deskimage_settings", 0).getString("hdmi_resolution", "P1080");
                Size maxSize;
                if ("P720".equals(resolution)) {
                    maxSize = new Size(1280, 720);
                } else if ("P4K".equals(resolution)) {
                    maxSize = new Size(3840, 2160);
                } else if ("P2K".equals(resolution)) {
                    maxSize = new Size(2560, 1440);
                } else {
                    maxSize = new Size(1920, 1080);
                }
                // keep the sizes that fit inside the chosen resolution
                ArrayList fitting = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Size candidate = (Size) iterator.next();
                    if (candidate.getWidth() <= maxSize.getWidth() && candidate.getHeight() <= maxSize.getHeight()) {
                        fitting.add(candidate);
                    }
                }
                // If no size fits the ceiling, all sizes stay candidates. Example: a 1280x720
                // ceiling with 1920x1080, 1280x720 and 640x480 keeps the last two.
                List candidates = !fitting.isEmpty() ? fitting : list;
                Object chosen = CollectionHelpers.last(CollectionHelpers.sortedWith(candidates, new OptionComparator(5, new SizeSorter(12))));
                chosen.getClass();
                size = (Size) chosen;
            }
            // The buffer is sized before the Surface is built from the texture, so buffers
            // produced for that Surface default to the chosen size.
            session.previewSize = size;
            surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            Surface surface = new Surface(surfaceTexture);
            session.previewSurface = surface;
            Object resultUnit;
            try {
                // Only a throw from this call is caught here; outcomes of the session itself go to
                // PreviewSessionCallback.
                cameraDevice.createCaptureSession(ListUtils.listOf(surface), new PreviewSessionCallback(session, cameraDevice, surface, str, size), session.cameraHandler);
                resultUnit = Unit.INSTANCE;
            } catch (Throwable resultException) {
                resultUnit = new Failure(resultException);
            }
            if (ResultUnwrapper.exceptionOrNull(resultUnit) != null) {
                session.publishState(new StatusMessage(PermissionPhase.Error, "预览配置失败", "无法创建 HDMI 预览会话，请重新接入采集卡", null, 120));
            }
        } catch (Throwable thrown) {
            // Rethrows anything unchanged, including checked exceptions such as those
            // getCameraCharacteristics declares, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts through an inferred type parameter so that a checked throwable escapes without Java's
     * checked-exception rule applying; the RuntimeException return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
