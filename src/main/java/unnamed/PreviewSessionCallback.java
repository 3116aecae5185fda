/*
 * Camera2 session callback for an HDMI capture preview that reports outcomes to its
 * CameraPreviewView owner. Once configured, the session is stored on the owner, a repeating
 * request targeting the surface starts on the owner's camera handler, frame counters reset and a
 * Previewing status with the camera description and a size such as 1920×1080 is published;
 * configuration or start failure publishes an Error status instead.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import android.view.Surface;

public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {

    public final CameraPreviewView owner;

    public final CameraDevice device;

    public final Surface surface;

    public final String cameraId;

    public final Size size;

    public PreviewSessionCallback(CameraPreviewView cameraPreviewView, CameraDevice cameraDevice, Surface surface, String cameraId, Size size) {
        this.owner = cameraPreviewView;
        this.device = cameraDevice;
        this.surface = surface;
        this.cameraId = cameraId;
        this.size = size;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        // Throws NullPointerException on a null session before any status is published.
        session.getClass();
        CameraPreviewView cameraPreviewView = this.owner;
        StatusMessage statusMessage = new StatusMessage(PermissionPhase.Error, "预览配置失败", "采集卡输出格式不兼容，请切换相机 HDMI 分辨率后重试", null, 120);
        cameraPreviewView.publishState(statusMessage);
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        try {
            session.getClass();
            CameraPreviewView cameraPreviewView = this.owner;
            // Stored before the request is built, so the owner keeps the session even if starting
            // the preview fails.
            cameraPreviewView.captureSession = session;
            CaptureRequest.Builder builder = this.device.createCaptureRequest(1);
            Surface surface = this.surface;
            builder.addTarget(surface);
            builder.set(CaptureRequest.CONTROL_MODE, 1);
            CaptureRequest request = builder.build();
            request.getClass();
            String cameraId = this.cameraId;
            Size size = this.size;
            Object result;
            // Only this block turns failures into an Error status; exceptions from
            // createCaptureRequest or build reach the outer catch and are rethrown as they are.
            try {
                session.setRepeatingRequest(request, null, cameraPreviewView.cameraHandler);
                // frameCount and fpsWindowStart reset only after the repeating request was
                // accepted.
                cameraPreviewView.frameCount = 0;
                cameraPreviewView.fpsWindowStart = 0L;
                cameraPreviewView.publishState(new StatusMessage(PermissionPhase.Previewing, "HDMI 预览中", "采集卡画面正在实时显示", CameraPreviewView.describeCamera(cameraPreviewView, cameraId), size.getWidth() + "×" + size.getHeight(), "--", CameraPreviewView.describeCamera(cameraPreviewView, cameraId)));
                result = Unit.instance;
            } catch (Throwable error) {
                result = new Failure(error);
            }
            if (ResultUnwrapper.exceptionOrNull(result) != null) {
                cameraPreviewView.publishState(new StatusMessage(PermissionPhase.Error, "预览启动失败", "采集卡预览流启动失败，请重新检测", null, 120));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at run time and the original throwable propagates;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
