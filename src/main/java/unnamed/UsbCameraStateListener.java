package unnamed;

import android.hardware.usb.UsbDevice;

import com.herohan.uvcapp.CameraException;
import com.herohan.uvcapp.CameraHelper;
import com.herohan.uvcapp.ICameraHelper;
import com.serenegiant.usb.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each callback acts only for the helper and session id this listener was built with. Events from
 * an older helper or generation are ignored.
 */
public final class UsbCameraStateListener implements ICameraHelper.StateCallback {
   public final UvcPreviewView controller$inlined;
   public final CameraHelper $this_run;
   public final int $sessionId;

   public UsbCameraStateListener(final UvcPreviewView controller, final CameraHelper cameraHelper, final int sessionId) {
      this.controller$inlined = controller;
      this.$this_run = cameraHelper;
      this.$sessionId = sessionId;
   }

   @Override
   public void onAttach(UsbDevice device) {
      UvcPreviewView controller = this.controller$inlined;
      // Only the first video device seen while started claims the controller. Once deviceId is
      // set, later attaches are ignored.
      if (controller.started && controller.cameraHelper == this.$this_run && controller.generation == this.$sessionId && controller.deviceId == null) {
         // class 14 is USB video
         boolean isVideoDevice;
         if (device.getDeviceClass() == 14) {
            isVideoDevice = true;
         } else {
            // A composite device qualifies if any interface is video class. A device with zero
            // interfaces does not.
            IntRange interfaces = ClampUtils.range(0, device.getInterfaceCount());
            if (interfaces instanceof Collection && ((Collection)interfaces).isEmpty()) {
               isVideoDevice = false;
            } else {
               IntIterator iterator = (IntIterator)interfaces.iterator();

               while(true) {
                  boolean found;
                  if (iterator.hasNext) {
                     if (device.getInterface(iterator.nextInt()).getInterfaceClass() != 14) {
                        continue;
                     }

                     found = true;
                  } else {
                     found = false;
                  }

                  isVideoDevice = found;
                  break;
               }
            }
         }

         if (isVideoDevice) {
            // deviceId is set before selectDevice, so a repeated attach cannot select a second
            // device.
            controller.deviceId = device.getDeviceId();
            this.$this_run.selectDevice(device);
         }

      }
   }

   @Override
   public void onCameraClose(UsbDevice device) {
      if (UvcPreviewView.isSameDevice(this.controller$inlined, this.$this_run, this.$sessionId, device)) {
         UvcPreviewView controller = this.controller$inlined;
         // Closing clears both surface flags, and onCameraOpen sets surfaceReady again.
         controller.surfaceReady = false;
         controller.surfaceAdded = false;
      }

   }

   @Override
   public void onCameraOpen(UsbDevice device) {
      if (UvcPreviewView.isSameDevice(this.controller$inlined, this.$this_run, this.$sessionId, device)) {
         // surfaceReady is set before preview starts and the surface is attached.
         this.controller$inlined.surfaceReady = true;
         this.$this_run.startPreview();
         this.controller$inlined.attachSurface();
         // Resolution shows as, for example, "1920×1080", or "--" when the size is unknown.
         Size previewSize = this.$this_run.getPreviewSize();
         String resolutionText;
         if (previewSize == null) {
            resolutionText = "--";
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append(previewSize.width);
            builder.append('×');
            builder.append(previewSize.height);
            resolutionText = builder.toString();
         }

         String fpsText = "--";
         if (previewSize != null) {
            Number fps;
            // Zero or negative fps is treated as unknown and shown as "--". Otherwise it shows as,
            // for example, "30 fps".
            if (previewSize.fps > 0) {
               fps = previewSize.fps;
            } else {
               fps = null;
            }

            if (fps != null) {
               StringBuilder builder = new StringBuilder();
               builder.append(fps.intValue());
               builder.append(" fps");
               fpsText = builder.toString();
            }
         }

         String productName = device.getProductName();
         String deviceName;
         if (productName == null) {
            // Label used when the device reports no product name.
            deviceName = "USB 采集卡";
         } else {
            deviceName = productName;
         }

         this.controller$inlined.updateState(new StatusMessage(PermissionPhase.Previewing, "HDMI 预览中", "采集卡画面正在实时显示", "USB UVC", resolutionText, fpsText, deviceName));
      }
   }

   @Override
   public void onCancel(UsbDevice device) {
      CameraHelper cameraHelper = this.$this_run;
      int sessionId = this.$sessionId;
      UvcPreviewView controller = this.controller$inlined;
      if (UvcPreviewView.isSameDevice(controller, cameraHelper, sessionId, device)) {
         controller.updateState(new StatusMessage(PermissionPhase.WaitingPermission, "需要 USB 权限", "允许访问采集卡后才能显示 HDMI 画面。", "USB UVC", 112));
      }
   }

   @Override
   public void onDetach(UsbDevice device) {
      if (UvcPreviewView.isSameDevice(this.controller$inlined, this.$this_run, this.$sessionId, device)) {
         UvcPreviewView controller = this.controller$inlined;
         controller.surfaceReady = false;
         controller.surfaceAdded = false;
         controller.updateState(new StatusMessage(PermissionPhase.NoDevice, "预览已断开", "HDMI 采集卡已断开，请重新接入后检测。", "USB UVC", 112));
      }

   }

   @Override
   public void onDeviceClose(UsbDevice device) {
   }

   @Override
   public void onDeviceOpen(UsbDevice device, boolean isFirstOpen) {
      if (UvcPreviewView.isSameDevice(this.controller$inlined, this.$this_run, this.$sessionId, device)) {
         // A null size list is treated as empty, which opens the camera without choosing a size.
         List supportedSizes = this.$this_run.getSupportedSizeList();
         if (supportedSizes == null) {
            supportedSizes = Lists.EMPTY;
         }

         Size chosenSize;
         if (supportedSizes.isEmpty()) {
            chosenSize = null;
         } else {
            // Any unrecognized preset, including the default "P1080", falls through to the
            // 1920x1080 limit.
            String preset = this.controller$inlined.context.getSharedPreferences("deskimage_settings", 0).getString("hdmi_resolution", "P1080");
            ValuePair limit = null;
            if (preset != null) {
               // Each case is matched by hash and then confirmed with equals, so a hash collision
               // cannot pick the wrong limit.
               switch(preset.hashCode()) {
               case 78505:
                  if (preset.equals("P2K")) {
                     limit = new ValuePair(2560, 1440);
                  }
                  break;
               case 78567:
                  if (preset.equals("P4K")) {
                     limit = new ValuePair(3840, 2160);
                  }
                  break;
               case 2437733:
                  if (preset.equals("P720")) {
                     limit = new ValuePair(1280, 720);
                  }
               }
            }

            if (limit == null) {
               limit = new ValuePair(1920, 1080);
            }

            int maxWidth = ((Number)limit.first).intValue();
            int maxHeight = ((Number)limit.second).intValue();
            ArrayList fitting = new ArrayList();
            Iterator iterator = supportedSizes.iterator();

            while(iterator.hasNext()) {
               Object candidate = iterator.next();
               Size size = (Size)candidate;
               // Both dimensions must fit the limit, so 2560x1440 is excluded under the 1080
               // limit.
               if (size.width <= maxWidth && size.height <= maxHeight) {
                  fitting.add(candidate);
               }
            }

            // fall back to all sizes when none fits the preferred limit
            List candidates = !fitting.isEmpty() ? fitting : supportedSizes;
            SizeKeySelector selector = new SizeKeySelector(10);
            SizeComparator comparator = new SizeComparator(3, selector);
            // Takes the first size in the comparator's order. candidates is never empty here,
            // since supportedSizes is not.
            chosenSize = (Size)CollectionUtils.firstOrNull(CollectionUtils.sortedWith(candidates, new SizeComparator(4, comparator)));
         }

         if (chosenSize != null) {
            this.$this_run.openCamera(chosenSize);
         } else {
            // Reached when the device reported no sizes.
            this.$this_run.openCamera();
         }

      }
   }

   @Override
   public void onError(UsbDevice device, CameraException e) {
      CameraHelper cameraHelper = this.$this_run;
      int sessionId = this.$sessionId;
      UvcPreviewView controller = this.controller$inlined;
      if (UvcPreviewView.isSameDevice(controller, cameraHelper, sessionId, device)) {
         controller.updateState(new StatusMessage(PermissionPhase.Error, "采集卡画面打开失败", "请重新插拔采集卡，或切换相机 HDMI 输出分辨率后重试。", "USB UVC", 112));
      }
   }
}
