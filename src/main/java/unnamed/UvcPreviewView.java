/*
 * A SurfaceView that shows a USB UVC capture device through CameraHelper and reports progress as
 * status messages. setInput marks the view as started and opens the camera, releasing and
 * reopening it when the input changes. startCamera looks up a matching USB device, posts a
 * no-device or opening status, and selects the device on a new helper. A generation counter,
 * raised on every open and release, lets isSameDevice tell a current helper apart from one that
 * was released. The surface is added to the helper at most once and removed when the surface goes
 * away or the camera is released.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.herohan.uvcapp.CameraHelper;

public final class UvcPreviewView extends SurfaceView implements SurfaceHolder.Callback {
   public final Context context;
   public StatusMessage state;
   public Function previewStateListener;
   public CameraHelper cameraHelper;
   public Integer deviceId;
   public boolean started;
   public boolean surfaceReady;
   public boolean surfaceAdded;
   public int generation;
   /**
    * Starting at Integer.MIN_VALUE makes the first setInput call with any other id count as a
    * change.
    */
   public int inputId;

   public UvcPreviewView(Context context) {
      super(context, null);
      this.context = context.getApplicationContext();
      this.state = new StatusMessage(PermissionPhase.Opening, "正在检测 HDMI 输入", "请保持采集卡接入并打开相机 HDMI 输出", "HDMI", 96);
      this.inputId = Integer.MIN_VALUE;
      this.getHolder().addCallback(this);
   }

   /**
    * True only when the view is started and the caller's helper and generation both match. The
    * stored device id must also equal the device's id, and a null stored id never matches.
    */
   public static final boolean isSameDevice(UvcPreviewView view, CameraHelper helper, int generation, UsbDevice device) {
      if (view.started && view.cameraHelper == helper && view.generation == generation) {
         Integer currentId = view.deviceId;
         int deviceId = device.getDeviceId();
         if (currentId != null && currentId.intValue() == deviceId) {
            return true;
         }
      }

      return false;
   }

   public final void attachSurface() {
      CameraHelper helper = this.cameraHelper;
      if (helper != null) {
         Surface surface = this.getHolder().getSurface();
         // surfaceAdded stops the same surface from being added twice. The surface must also be
         // marked ready and still valid.
         if (this.surfaceReady && !this.surfaceAdded && surface.isValid()) {
            helper.addSurface(surface, false);
            this.surfaceAdded = true;
         }

      }
   }

   public final void updateState(StatusMessage state) {
      this.state = state;
      // Stores the state at once and posts a runnable carrying it to the view's UI-thread queue.
      this.post(new DelegatingRunnable(7, this, state));
   }

   public final void release() {
      // Raising the generation first makes isSameDevice reject anything still tied to the old
      // helper.
      ++this.generation;
      // Must run while cameraHelper is still set, because detachSurface does nothing without a
      // helper.
      this.detachSurface();
      CameraHelper helper = this.cameraHelper;
      this.cameraHelper = null;
      this.deviceId = null;
      this.surfaceReady = false;
      this.surfaceAdded = false;
      if (helper != null) {
         // The callback is cleared before release. Each call swallows its own failure, so an error
         // in one does not skip the other.
         try {
            helper.setStateCallback(null);
         } catch (Throwable e) {
         }
      }

      if (helper != null) {
         try {
            helper.release();
         } catch (Throwable e) {
         }
      }

   }

   public final void detachSurface() {
      CameraHelper helper = this.cameraHelper;
      if (helper != null) {
         Surface surface = this.getHolder().getSurface();
         if (this.surfaceAdded && surface.isValid()) {
            try {
               helper.removeSurface(surface);
            } catch (Throwable e) {
            }

            // The flag is reset even when removeSurface throws, so a later attach can add the
            // surface again.
            this.surfaceAdded = false;
         }

      }
   }

   public final void startCamera() {
      // Does nothing unless the view is started and no helper is open, so repeated calls do not
      // open a second camera.
      if (this.started && this.cameraHelper == null) {
         ConnectionRegistry registry = ConnectionRegistry.instance;
         CacheRequest connection = ConnectionRegistry.connection;
         // Only a stored connection of type Uvc is passed to the lookup. Any other type, or no
         // connection, passes null.
         CacheRequest uvcConnection = connection == null || connection.type != ConnectionType.Uvc ? null : connection;
         Object result;
         try {
            Context context = this.context;
            result = AppGlobals.findMatchingUsbDevice(context, uvcConnection);
         } catch (Throwable e) {
            result = new Failure(e);
         }

         // A lookup that threw becomes a Failure, which is handled the same as no device found.
         UsbDevice device = (UsbDevice)(result instanceof Failure ? null : result);
         if (device == null) {
            this.updateState(new StatusMessage(PermissionPhase.NoDevice, "未发现预览输入", "未发现已授权的 UVC HDMI 采集卡，请重新插拔后检测。", "HDMI", 112));
            return;
         }

         // optional message fields are picked by the default-argument mask 0x7b
         PermissionPhase phase = PermissionPhase.Opening;
         // With mask 0x7b, bit 4 is clear, so the second detail text is used. Bits 0x10 and 0x20
         // are set, so resolution and frame rate both become "--".
         String detail = (0x7b & 4) != 0 ? "请保持采集卡接入并打开相机 HDMI 输出" : "正在打开 USB 采集卡画面";
         String resolution;
         if ((0x7b & 0x10) != 0) {
            resolution = "--";
         } else {
            resolution = null;
         }

         String frameRate;
         if ((0x7b & 0x20) != 0) {
            frameRate = "--";
         } else {
            frameRate = null;
         }

         this.updateState(new StatusMessage(phase, "正在检测 HDMI 输入", detail, "HDMI", resolution, frameRate, ""));
         Context appContext = this.context;
         // ClampUtils is initialized with the application, taken from the current application when
         // no context is held.
         if (appContext == null) {
            ClampUtils.init(ClampUtils.currentApplication());
         } else {
            ClampUtils.init((Application)appContext.getApplicationContext());
         }

         // The new generation is passed to the state callback, so its callbacks carry the
         // generation they belong to.
         final int generation = ++this.generation;
         final CameraHelper helper = new CameraHelper();
         helper.setStateCallback(new UsbCameraStateListener(this, helper, generation));
         this.cameraHelper = helper;
         this.deviceId = device.getDeviceId();
         // The device is selected last, after the helper, its callback and the device id are all
         // in place.
         helper.selectDevice(device);
      }

   }

   public final void setInput(int inputId) {
      this.started = true;
      // A new input id releases the open camera and starts again. The same id only starts the
      // camera when no helper is open.
      if (inputId != this.inputId) {
         this.inputId = inputId;
         this.release();
         if (this.started) {
            this.startCamera();
         }
      } else if (this.cameraHelper == null) {
         this.startCamera();
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The camera reopens after reattachment only when setInput has already started the view.
      if (this.started && this.cameraHelper == null) {
         this.startCamera();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      // Release runs before the superclass detach, dropping the helper and the surface.
      this.release();
      super.onDetachedFromWindow();
   }

   public final void setPreviewStateListener(Function listener) {
      this.previewStateListener = listener;
      StatusMessage state = this.state;
      // Posts the current state again right after the listener changes.
      this.post(new DelegatingRunnable(7, this, state));
   }

   @Override
   public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
   }

   @Override
   public final void surfaceCreated(SurfaceHolder holder) {
      this.attachSurface();
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder holder) {
      this.detachSurface();
   }
}
