/*
 * Keeps a camera connection alive by holding a Wi-Fi lock and a wake lock, and by starting or
 * stopping a keep-alive service as the active connection and the app's foreground state change.
 * updateConnection and onForegroundChanged are synchronized on the single INSTANCE. Both route to
 * the static applyLocks and releaseLocks, which share the volatile lock fields. applyLocks creates
 * a lock only when none is currently held, so repeated calls keep one lock of each kind.
 * releaseLocks drops both locks and clears the references.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UsbPermissionHelper {
   public static final UsbPermissionHelper INSTANCE = new UsbPermissionHelper();
   /**
    * Starts as true. onForegroundChanged swaps in each new state and uses the old one to detect a
    * move into the background.
    */
   public static final AtomicBoolean isForeground = new AtomicBoolean(true);
   /**
    * Key of the current connection config, or null once the connection is cleared. It is compared
    * against each new config to detect a changed target.
    */
   public static volatile String activeKey;
   public static volatile WifiManager.WifiLock wifiLock;
   public static volatile PowerManager.WakeLock wakeLock;
   /**
    * Set once the AP-host notice has been logged, so later calls to applyLocks skip it.
    */
   public static volatile boolean nikonApNoticeShown;

   public final synchronized void updateConnection(Context context, CacheRequest config) {
      AppLogger.appContext = context.getApplicationContext();
      // A null config means there is no connection: the key is cleared, the service is stopped and
      // both locks are released.
      if (config == null) {
         AppLogger.logWithContext(context, "keepalive", "updateConnection=null，停止连接保持");
         activeKey = null;
         com.fan.cameratransfer.CameraConnectionKeepAliveService.stopKeepAlive(context.getApplicationContext());
         releaseLocks("connection-cleared");
      } else {
         // changed is true when the new key differs from the stored one, including the first
         // config after null. In applyLocks it only affects the log text.
         boolean changed = !DrawHelpers.areEqual(activeKey, config.key);
         activeKey = config.key;
         AppLogger.logWithContext(context, "keepalive", "updateConnection active changed=" + changed + " target=" + config.host + ":" + config.port);
         applyLocks(context.getApplicationContext(), config, changed);
         com.fan.cameratransfer.CameraConnectionKeepAliveService.startKeepAlive(context.getApplicationContext(), false);
      }
   }

   public final synchronized void onForegroundChanged(Context context, boolean foreground) {
      AppLogger.appContext = context.getApplicationContext();
      // getAndSet returns the state from before this call, so previous != foreground marks a real
      // transition.
      boolean previous = isForeground.getAndSet(foreground);
      CacheRequest acquired = ConnectionRegistry.current;
      if (acquired != null) {
         // With an active connection, locks are reacquired only if not held, and the service is
         // started with the new foreground flag.
         applyLocks(context.getApplicationContext(), acquired, false);
         com.fan.cameratransfer.CameraConnectionKeepAliveService.startKeepAlive(context.getApplicationContext(), foreground);
         if (foreground) {
            AppLogger.logWithContext(context, "lifecycle", "APP 回到前台，准备立即刷新相机状态 " + acquired.host + ":" + acquired.port);
         } else {
            AppLogger.logWithContext(context, "lifecycle", "APP 进入后台，启动前台连接保持 " + acquired.host + ":" + acquired.port);
         }
      } else if (previous != foreground && !foreground) {
         AppLogger.logWithContext(context, "lifecycle", "APP 进入后台但没有活动连接");
         com.fan.cameratransfer.CameraConnectionKeepAliveService.stopKeepAlive(context.getApplicationContext());
         releaseLocks("background-no-connection");
      }
   }

   /**
    * Acquires the Wi-Fi lock and the wake lock independently. A missing system service or a
    * failure for one lock is logged and does not stop the other.
    */
   public static void applyLocks(Context context, CacheRequest config, boolean connectionChanged) {
      Object result = Unit.INSTANCE;
      Object systemService = context.getApplicationContext().getSystemService("wifi");

      WifiManager wifiManager = null;
      if (systemService instanceof WifiManager) {
         wifiManager = (WifiManager) systemService;
      }
      if (wifiManager != null) {
         WifiManager.WifiLock currentWifiLock = wifiLock;
         if (currentWifiLock == null || !currentWifiLock.isHeld()) {
            Object wifiResult;
            try {
               WifiManager.WifiLock lock = wifiManager.createWifiLock(3, "DeskImage:CameraWifi");
               // The lock is not reference-counted, so a single release frees it however often
               // acquire ran.
               lock.setReferenceCounted(false);
               lock.acquire();
               wifiLock = lock;
               AppLogger.log("keepalive", "Wi-Fi 保持锁已开启 " + config.host + ":" + config.port + (connectionChanged ? " connectionChanged" : ""));
               wifiResult = result;
            } catch (Throwable e) {
               wifiResult = new Failure(e);
            }

            // wifiResult is Unit on success or a Failure wrapping the thrown error. A null message
            // is logged as an empty string.
            Throwable t = ResultUnwrapper.exceptionOrNull(wifiResult);
            if (t != null) {
               String message = t.getMessage();
               if (message == null) {
                  message = "";
               }

               AppLogger.log("keepalive", "Wi-Fi 保持锁开启失败：" + message);
            }
         }
      }

      Object powerService = context.getApplicationContext().getSystemService("power");

      PowerManager powerManager = null;
      if (powerService instanceof PowerManager) {
         powerManager = (PowerManager) powerService;
      }
      if (powerManager != null) {
         PowerManager.WakeLock currentWakeLock = wakeLock;
         if (currentWakeLock == null || !currentWakeLock.isHeld()) {
            try {
               // Partial wake lock, held for at most two hours
               PowerManager.WakeLock lock = powerManager.newWakeLock(1, "DeskImage:CameraKeepAlive");
               lock.setReferenceCounted(false);
               lock.acquire(7200000L);
               wakeLock = lock;
               AppLogger.log("keepalive", "后台连接保持已开启 " + config.host + ":" + config.port + (connectionChanged ? " connectionChanged" : ""));
            } catch (Throwable e) {
               // result starts as Unit and only becomes a Failure here, because the Wi-Fi step
               // keeps its own variable.
               result = new Failure(e);
            }

            Throwable t = ResultUnwrapper.exceptionOrNull(result);
            if (t != null) {
               String message = t.getMessage();
               if (message == null) {
                  message = "";
               }

               AppLogger.log("keepalive", "后台连接保持开启失败：" + message);
            }
         }
      }

      CameraProtocol model = config.cameraModel;
      String host = config.host;
      // When the model is the AP protocol constant or the host is one of four fixed addresses, a
      // notice is logged once and nothing else is done.
      if ((model == CameraProtocol.NikonAp ||
              DrawHelpers.areEqual(host, "192.168.122.1") ||
              DrawHelpers.areEqual(host, "192.168.4.1") ||
              DrawHelpers.areEqual(host, "192.168.1.1") ||
              DrawHelpers.areEqual(host, "192.168.1.2")) && !nikonApNoticeShown) {
         nikonApNoticeShown = true;
         AppLogger.log("keepalive", "相机 AP 网络请求已跳过：使用 Wi-Fi/WakeLock/前台服务保持连接 target=" + config.host + ':' + config.port);
      }
   }

   public static void releaseLocks(String reason) {
      // Release failures are ignored; the references are cleared either way
      try {
         WifiManager.WifiLock acquiredWifiLock = wifiLock;
         if (acquiredWifiLock != null) {
            // A lock that is no longer held is skipped rather than released.
            if (!acquiredWifiLock.isHeld()) {
               acquiredWifiLock = null;
            }

            if (acquiredWifiLock != null) {
               acquiredWifiLock.release();
            }
         }
      } catch (Throwable e) {
      }
      wifiLock = null;

      try {
         PowerManager.WakeLock acquiredWakeLock = wakeLock;
         if (acquiredWakeLock != null) {
            if (!acquiredWakeLock.isHeld()) {
               acquiredWakeLock = null;
            }

            if (acquiredWakeLock != null) {
               acquiredWakeLock.release();
            }
         }
      } catch (Throwable e) {
      }
      wakeLock = null;

      AppLogger.log("keepalive", "连接保持已释放 reason=" + reason);
   }
}
