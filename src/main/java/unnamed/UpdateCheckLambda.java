/*
 * Runs one of twelve unrelated coroutine bodies, picked by label. They cover an update check over
 * the network, UI state updates, camera connection and settings reads over USB or IP, an image
 * scan, counters, analytics page tracking, exposure mapping and live-view frame fetching. invoke
 * asks create for a fresh instance with the same label and captured values, then runs
 * invokeSuspend on that copy, so invoke never runs the instance it is called on. No branch
 * suspends: each runs to completion and returns its result or Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbDevice;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class UpdateCheckLambda extends BaseContinuation implements Function2 {
   /**
    * Chooses the branch in invoke, create and invokeSuspend. Values 0 to 10 have their own
    * branches; any other value takes the default branch, which create always rebuilds with label
    * 11.
    */
   public final int label;
   /**
    * Not final because, for labels 0 to 2, create assigns the invoke receiver here after
    * construction.
    */
   public Object payload;
   public final Object source;

   /**
    * Fixes label at 4, with the context as source and the image cell as payload; create uses this
    * form to rebuild label 4.
    */
   public UpdateCheckLambda(Continuation continuation, MutableCell images, Context context) {
      super(2, continuation);
      this.label = 4;
      this.source = context;
      this.payload = images;
   }

   /**
    * Leaves payload null; create fills it in right after for labels 0 to 2.
    */
   public UpdateCheckLambda(Object source, Continuation continuation, int label) {
      super(2, continuation);
      this.label = label;
      this.source = source;
   }

   /**
    * Form create uses for labels 3 and above, where payload and source are both carried over and
    * the invoke receiver is not stored.
    */
   public UpdateCheckLambda(Object payload, Object source, Continuation continuation, int label) {
      super(2, continuation);
      this.label = label;
      this.payload = payload;
      this.source = source;
   }

   /**
    * Casts the receiver to UiEvent for label 1 and to ScopeProvider otherwise, so a receiver of
    * another type throws ClassCastException. Labels 1, 5, 6, 7 and 9 drop invokeSuspend's result
    * and return Unit; the rest return it.
    */
   @Override
   public final Object invoke(Object receiver, Object completion) {
      Unit unit = Unit.INSTANCE;
      switch(this.label) {
      case 0:
         return ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
      case 1:
         ((UpdateCheckLambda)this.create((Continuation)completion, (UiEvent)receiver)).invokeSuspend(unit);
         return unit;
      case 2:
         return ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
      case 3:
         return ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
      case 4:
         return ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
      case 5:
         ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
         return unit;
      case 6:
         ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
         return unit;
      case 7:
         ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
         return unit;
      case 8:
         return ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
      case 9:
         ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
         return unit;
      case 10:
         return ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
      default:
         return ((UpdateCheckLambda)this.create((Continuation)completion, (ScopeProvider)receiver)).invokeSuspend(unit);
      }
   }

   /**
    * Copies the captured values into a new instance with the same label. Labels 0 to 2 store the
    * incoming value as payload, which is how the invoke receiver reaches invokeSuspend. The other
    * labels ignore that value and keep their own payload.
    */
   @Override
   public final Continuation create(Continuation continuation, Object value) {
      switch(this.label) {
      case 0: {
         UpdateCheckLambda lambda = new UpdateCheckLambda((Context)this.source, continuation, 0);
         lambda.payload = value;
         return lambda;
      }
      case 1: {
         UpdateCheckLambda lambda = new UpdateCheckLambda((MutableCell)this.source, continuation, 1);
         lambda.payload = value;
         return lambda;
      }
      case 2: {
         UpdateCheckLambda lambda = new UpdateCheckLambda((CacheRequest)this.source, continuation, 2);
         lambda.payload = value;
         return lambda;
      }
      case 3:
         return new UpdateCheckLambda((CacheRequest)this.payload, (NikonPropertyParser)this.source, continuation, 3);
      case 4:
         return new UpdateCheckLambda(continuation, (MutableCell)this.payload, (Context)this.source);
      case 5:
         return new UpdateCheckLambda((ReadOnlyState)this.payload, (MutableCounter)this.source, continuation, 5);
      case 6:
         return new UpdateCheckLambda((PageInfo)this.payload, (MutableCell)this.source, continuation, 6);
      case 7:
         return new UpdateCheckLambda((MutableCounter)this.payload, (MutableCell)this.source, continuation, 7);
      case 8:
         return new UpdateCheckLambda((CacheRequest)this.payload, (ExposureParams)this.source, continuation, 8);
      case 9:
         return new UpdateCheckLambda((CacheConfig)this.payload, (MutableCell)this.source, continuation, 9);
      case 10:
         return new UpdateCheckLambda((LiveViewStream)this.payload, (FlowRef)this.source, continuation, 10);
      default:
         return new UpdateCheckLambda((PtpIpClient)this.payload, (LiveViewStream)this.source, continuation, 11);
      }
   }

   /**
    * Every branch calls ClampUtils.throwIfFailed on the resume value before acting on its inputs,
    * then reads source and payload as cast for its label.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.label) {
      // Update check. All the work sits in one try that catches Throwable. So no network, a blank
      // body, a failed package lookup or bad JSON all end up as a Failure inside the returned
      // ResultUnwrapper rather than being thrown to the caller.
      case 0: {
         ClampUtils.throwIfFailed(result);
         Context context = (Context)this.source;
         Object info;
         try {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager manager;
            // A missing service, or one that isn't a ConnectivityManager, counts as no network,
            // the same as no active network or no capabilities.
            if(systemService instanceof ConnectivityManager) {
               manager = (ConnectivityManager)systemService;
            } else {
               manager = null;
            }

            boolean hasInternet;
            Network activeNetwork;
            NetworkCapabilities capabilities;
            // Any null along this chain leaves hasInternet false without calling hasCapability.
            if(manager != null && (activeNetwork = manager.getActiveNetwork()) != null
                  && (capabilities = manager.getNetworkCapabilities(activeNetwork)) != null) {
               hasInternet = capabilities.hasCapability(12);
            } else {
               hasInternet = false;
            }

            if(!hasInternet) {
               throw NoNetworkException.INSTANCE;
            }

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API level 28 the full long code is used; older releases fall back to the int
            // versionCode field.
            long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            Object fallbackName = "2.0";
            Object versionName;
            // The name is looked up again in its own try. A null name becomes "2.0", and a thrown
            // error is kept as a Failure for ResultUnwrapper.exceptionOrNull below; a non-null
            // answer there selects fallbackName.
            try {
               versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
               if(versionName == null) {
                  versionName = "2.0";
               }
            } catch (Throwable e) {
               versionName = new Failure(e);
            }

            String currentVersionName = (String)(ResultUnwrapper.exceptionOrNull(versionName) == null ? versionName : fallbackName);
            // A timestamp query parameter keeps caches from serving a stale response
            String body = CameraRegistry.fetch("https://update.example/api/update/deskimage"
                  + (StringUtils.contains("https://update.example/api/update/deskimage", "?", false) ? "&" : "?")
                  + "_t=" + System.currentTimeMillis(), currentVersionName);
            // A blank body is rejected before parsing and, like the network check, turns into the
            // branch's Failure.
            if(StringUtils.isBlank(body)) {
               throw EmptyResponseException.INSTANCE;
            }

            JSONObject json = new JSONObject(body);
            // enabled defaults to true when the key is absent. A false value gives a record whose
            // latest version equals the installed one, with minimum 1, an empty changelog and
            // enabled false, so isUpdateAvailable and isUpdateRequired both return false for it.
            if(!json.optBoolean("enabled", true)) {
               info = new AppUpdateInfo(versionCode, currentVersionName, versionCode, currentVersionName, 1L, false, "当前已是最新版本", "更新检测服务当前未启用。", EmptyList.INSTANCE, "", "", "", "", false);
            } else {
               // The latest code comes from latestVersionCode if present, else versionCode, else
               // the installed code. For example, a body of {"versionCode":12} with installed 10
               // gives latest 12 and an available update. minSupportedVersionCode defaults to 1
               // and forceUpdate to false. JsonFields.optionalString gets two key names plus a
               // fallback for the name, description and download URL.
               info = new AppUpdateInfo(versionCode, currentVersionName,
                     json.has("latestVersionCode") ? json.optLong("latestVersionCode", versionCode)
                     : json.has("versionCode") ? json.optLong("versionCode", versionCode) : versionCode,
                     JsonFields.optionalString(json, "latestVersionName", "versionName", currentVersionName),
                     json.optLong("minSupportedVersionCode", 1L),
                     json.optBoolean("forceUpdate", false),
                     Objects.requireNonNull(json.optString("title", "发现新版本")),
                     JsonFields.optionalString(json, "description", "message", "检测到新的 DeskImage 版本，建议更新后使用。"),
                     JsonFields.parseChangelog(json),
                     JsonFields.optionalString(json, "downloadUrl", "url", ""),
                     Objects.requireNonNull(json.optString("fileSize", "")),
                     Objects.requireNonNull(json.optString("apkSha256", "")),
                     Objects.requireNonNull(json.optString("publishTime", "")), true);
            }
         } catch (Throwable e) {
            info = new Failure(e);
         }

         return new ResultUnwrapper(info);
      }
      // Writes a new state into the cell for a UI event. An ErrorEvent becomes an ErrorState
      // carrying its downloadedBytes and totalBytes, and DismissEvent becomes IdleState. Any other
      // event calls ColorTransferHelper.throwUnsupported, with null returned if that call comes
      // back, so the cell is written only for the two handled events.
      case 1: {
         UiEvent event = (UiEvent)this.payload;
         ClampUtils.throwIfFailed(result);
         MutableCell state = (MutableCell)this.source;
         Object newState;
         if(event instanceof ErrorEvent) {
            ErrorEvent errorEvent = (ErrorEvent)event;
            newState = new ErrorState(errorEvent.downloadedBytes, errorEvent.totalBytes);
         } else {
            if(!DrawHelpers.areEqual(event, DismissEvent.INSTANCE)) {
               ColorTransferHelper.throwUnsupported();
               return null;
            }

            newState = IdleState.INSTANCE;
         }

         List screens = UpdateScreens.SCREENS;
         state.setValue(newState);
         return Unit.INSTANCE;
      }
      // Opens a control session with a new PtpIpClient for the request's host and port, passing
      // the protocol comparison as the last argument. On success the client is registered in
      // CameraRegistry, where the IP path of label 3 later looks it up by port and host. On
      // failure its sockets are closed, closing errors are ignored, and false is returned.
      case 2: {
         ClampUtils.throwIfFailed(result);
         CacheRequest request = (CacheRequest)this.source;
         PtpIpClient client = new PtpIpClient(request.host, request.port);
         boolean connected;
         if(client.openControlSession(null, 5000, 8000, request.protocol == CameraProtocol.NikonSta).first) {
            CameraRegistry.INSTANCE.register(client);
            connected = true;
         } else {
            try {
               client.closeSockets();
            } catch (Throwable ignored) {
            }

            connected = false;
         }

         return connected;
      }
      // Reads camera settings over USB when the switch map gives 1 for the connection type, and
      // through the registered IP client for any other value. A missing device, USB session or
      // client yields a CameraSettings with a fixed message instead of throwing.
      case 3: {
         ClampUtils.throwIfFailed(result);
         CacheRequest request = (CacheRequest)this.payload;
         int connectionKind = ConnectionTypeSwitchMap.$SwitchMap$unnamed$ConnectionType[request.connectionType.ordinal()];
         NikonPropertyParser parser = (NikonPropertyParser)this.source;
         CameraSettings settings;
         switch(connectionKind) {
         case 1: {
            Context context = parser.context;
            UsbDevice device = MediaUtils.findUsbDevice(context, request);
            if(device == null) {
               settings = new CameraSettings(null, 7, "USB 相机未授权");
               break;
            }

            Object outcome;
            // try-with-resources closes the USB connection on every exit. The catch below it also
            // covers errors from closing, so any Throwable from opening, reading or closing
            // becomes a Failure.
            try (PtpUsbConnection connection = new PtpUsbConnection(context, device)) {
               if(!connection.open()) {
                  outcome = new CameraSettings(null, 7, "USB PTP 会话未就绪");
               } else {
                  boolean nikonZ = NikonPropertyParser.isNikon(request);
                  outcome = CameraSettings.merge(parser.readSettings(new StorageSource(parser, connection), nikonZ),
                        NikonPropertyParser.cachedStorageSummary(request, parser.readStorageSummary(connection)));
               }
            } catch (Throwable e) {
               outcome = new Failure(e);
            }

            // When exceptionOrNull reports an error, a generic fixed-message CameraSettings
            // replaces the Failure.
            settings = (CameraSettings)(ResultUnwrapper.exceptionOrNull(outcome) != null
                  ? new CameraSettings(null, 7, "相机参数读取失败") : outcome);
            break;
         }
         default: {
            CameraRegistry registry = CameraRegistry.INSTANCE;
            // Looks up the client the connect branch registered; with none for this port and host,
            // settings fall back to a fixed message.
            PtpIpClient client = registry.getClient(request.port, request.host);
            if(client == null) {
               settings = new CameraSettings(null, 7, "控制会话未就绪");
               break;
            }

            boolean nikonZ = NikonPropertyParser.isNikon(request);
            CameraSettings properties = parser.readSettings(new PropertyCallback(9, parser, client), nikonZ);
            // Sends command 4100 and logs its ok flag, the response code in hex and the payload
            // size; the payload is then parsed as a list of ids.
            PtpResponse response = PtpIpClient.sendCommandWithDefaults(client, 4100, null, 3, 3000, 2);
            boolean idsOk = response.ok;
            String responseHex = StringFormatter.toRadixString(16, response.code, 16);
            byte[] idBytes = response.data;
            AppLogger.log("control-storage-ptpip", "idsOk=" + idsOk + " response=0x" + responseHex + " bytes=" + idBytes.length);
            String storageSummary;
            // Only a successful response is parsed. Zero ids are dropped, and if none remain
            // DEFAULT_STORAGE_IDS is used instead: ids [0, 5] leave [5], while [0] alone falls
            // back to the defaults. A failed response passes a null summary to
            // cachedStorageSummary.
            if(!idsOk) {
               storageSummary = null;
            } else {
               Iterable ids = NikonPropertyParser.parseIntList(idBytes);
               ArrayList nonZeroIds = new ArrayList<>();
               for(Object id : ids) {
                  if(((Number)id).intValue() != 0) {
                     nonZeroIds.add(id);
                  }
               }

               List storageIds = CollectionTools.toList(nonZeroIds);
               storageSummary = NikonPropertyParser.summarizeStorage(storageIds.isEmpty() ? NikonPropertyParser.DEFAULT_STORAGE_IDS : storageIds, new StorageCallback(3, client, parser));
            }

            settings = CameraSettings.merge(properties, NikonPropertyParser.cachedStorageSummary(request, storageSummary));
            // The event socket is read only when the parser's request check above returned true
            // and the socket is still open.
            if(nikonZ) {
               Socket eventSocket = client.eventSocket;
               if(eventSocket != null && PtpIpClient.isSocketOpen(eventSocket)) {
                  // Read at most one pending event with a short timeout, then restore the previous timeout
                  Object savedTimeout;
                  try {
                     savedTimeout = eventSocket.getSoTimeout();
                  } catch (Throwable e) {
                     savedTimeout = new Failure(e);
                  }

                  // If the current timeout can't be read, 180 is what gets restored afterwards.
                  Integer fallbackTimeout = 180;
                  int previousTimeout = ((Number)(savedTimeout instanceof Failure ? fallbackTimeout : savedTimeout)).intValue();
                  try {
                     eventSocket.setSoTimeout(180);
                     InputStream inputStream = eventSocket.getInputStream();
                     PtpEvent event = PtpPacketReader.readPacket(inputStream);
                     if(event != null) {
                        byte[] eventPayload = event.payload;
                        AppLogger.log("control-event-ptpip", "type=" + event.type + " bytes=" + eventPayload.length + " "
                              + client.describePacket(eventPayload) + " hex=" + PtpIpClient.formatBytes(client, event.payload));
                     }
                  } catch (SocketTimeoutException ignored) {
                  } catch (Exception e) {
                     // Other errors are logged with the message cut by StringUtils.truncate to 96;
                     // a null message logs as empty.
                     String simpleName = e.getClass().getSimpleName();
                     String message = e.getMessage();
                     AppLogger.log("control-event-ptpip", "error=" + simpleName + ":" + StringUtils.truncate(96, message != null ? message : ""));
                  } finally {
                     try {
                        // Restored in finally, so the socket gets its old timeout back whether an
                        // event was read, timed out or failed; a failure to restore is ignored.
                        eventSocket.setSoTimeout(previousTimeout);
                     } catch (Throwable ignored) {
                     }
                  }
               }
            }
            break;
         }
         }

         return settings;
      }
      // Scans with the application context, false and the list currently held in the image cell,
      // and returns ImageQueue.scan's result as is.
      case 4: {
         ClampUtils.throwIfFailed(result);
         Context applicationContext = ((Context)this.source).getApplicationContext();
         MutableCell images = (MutableCell)this.payload;
         VectorPathBuilder chipShape = GalleryComposables.ChipShape;
         List value = (List)images.getValue();
         return ImageQueue.scan(applicationContext, false, value);
      }
      // Increments the counter by one only when the active state is true.
      case 5: {
         ClampUtils.throwIfFailed(result);
         ReadOnlyState active = (ReadOnlyState)this.payload;
         VectorPathBuilder chipShape = GalleryComposables.ChipShape;
         if(((Boolean)active.getValue()).booleanValue()) {
            MutableCounter counter = (MutableCounter)this.source;
            counter.setCount(counter.getCount() + 1);
         }

         return Unit.INSTANCE;
      }
      // Moves analytics page tracking from the page held in the cell to the payload page. The
      // previous page is ended first, then the new one started, each only when Flags.enabled is on
      // and its AppGlobals.pageName isn't blank. Analytics errors are swallowed, and the cell is
      // updated in every case so that the next call ends this page.
      case 6: {
         ClampUtils.throwIfFailed(result);
         PageInfo previousPage = (PageInfo)((MutableCell)this.source).getValue();
         if(previousPage != null) {
            String previousName = AppGlobals.pageName(previousPage);
            if(Flags.enabled && !StringUtils.isBlank(previousName)) {
               try {
                  MobclickAgent.onPageEnd(previousName);
               } catch (Throwable ignored) {
               }
            }
         }

         String pageName = AppGlobals.pageName((PageInfo)this.payload);
         if(Flags.enabled && !StringUtils.isBlank(pageName)) {
            try {
               MobclickAgent.onPageStart(pageName);
            } catch (Throwable ignored) {
            }
         }

         ((MutableCell)this.source).setValue((PageInfo)this.payload);
         return Unit.INSTANCE;
      }
      // Increments the counter by one only when the cell's number is above zero.
      case 7:
         ClampUtils.throwIfFailed(result);
         if(((Number)((MutableCell)this.source).getValue()).intValue() > 0) {
            MutableCounter counter = (MutableCounter)this.payload;
            counter.setCount(counter.getCount() + 1);
         }

         return Unit.INSTANCE;
      // Passes the request and the exposure fields x, y, frameWidth and frameHeight, boxed and in
      // that order, to ParamMapper.mapParams and returns its result.
      case 8: {
         ClampUtils.throwIfFailed(result);
         CacheRequest request = (CacheRequest)this.payload;
         ExposureParams params = (ExposureParams)this.source;
         Integer shutterSpeed = new Integer(params.x);
         Integer iso = new Integer(params.y);
         Integer exposureBias = new Integer(params.frameWidth);
         return ParamMapper.mapParams(request, shutterSpeed, iso, exposureBias, new Integer(params.frameHeight));
      }
      // A null config leaves the cell untouched; any other config replaces its value.
      case 9: {
         ClampUtils.throwIfFailed(result);
         CacheConfig config = (CacheConfig)this.payload;
         if(config != null) {
            MutableCell state = (MutableCell)this.source;
            Set chipKeys = CameraComponents.chipKeySet;
            state.setValue(config);
         }

         return Unit.INSTANCE;
      }
      // Tries up to three ops in order and returns the first decodable frame. The list starts with
      // the FlowRef's preferred op if set, then adds 37928 and 37379 unless already present:
      // preferred 37379 gives [37379, 37928], and no preference gives [37928, 37379]. Returns null
      // when the stream has no client or no op yields a bitmap.
      case 10: {
         ClampUtils.throwIfFailed(result);
         LiveViewStream stream = (LiveViewStream)this.payload;
         Integer preferredOp = (Integer)((FlowRef)this.source).value;
         Integer op9203 = 37379;
         Integer op9428 = 37928;
         LiveViewFrame frame = null;
         PtpIpClient client = (PtpIpClient)stream.client;
         if(client != null) {
            ArrayList ops = new ArrayList<>();
            if(preferredOp != null) {
               ops.add(preferredOp);
            }

            if(!ops.contains(op9428)) {
               ops.add(op9428);
            }

            if(!ops.contains(op9203)) {
               ops.add(op9203);
            }

            int size = ops.size();
            int index = 0;
            while(index < size) {
               Object next = ops.get(index);
               index++;
               int op = ((Number)next).intValue();
               // 37379 gets three attempts and every other op one; 37928 passes 1800 as the
               // timeout argument and the others 2400.
               int attempts = op == 37379 ? 3 : 1;
               int timeout = op == 37928 ? 1800 : 2400;
               Object outcome;
               try {
                  outcome = PtpIpClient.sendCommandWithDefaults(client, op, null, attempts, timeout, 2);
               } catch (Throwable e) {
                  outcome = new Failure(e);
               }

               // A thrown error becomes a null response, so the loop moves on to the next op.
               if(outcome instanceof Failure) {
                  outcome = null;
               }

               PtpResponse response = (PtpResponse)outcome;
               if(response != null) {
                  byte[] data = response.data;
                  if(response.ok && data.length != 0) {
                     // Logs a header once per stream: the op in hex, the payload length, the
                     // findJpegStart and findJpegEnd positions, and the first and last up to 32
                     // bytes. headerLogged stays set until the attach branch clears it.
                     if(!stream.headerLogged) {
                        stream.headerLogged = true;
                        int jpegStart = LiveViewStream.findJpegStart(data);
                        int jpegEnd = LiveViewStream.findJpegEnd(data);
                        String opHex = StringFormatter.toRadixString(16, op, 16);
                        int length = data.length;
                        int prefixEnd = Math.min(data.length, 32);
                        ArrayBounds.checkToIndex(prefixEnd, data.length);
                        byte[] prefixBytes = Arrays.copyOfRange(data, 0, prefixEnd);
                        String suffix = "--";
                        String prefix = prefixBytes.length == 0 ? "--" : ByteFormat.join(prefixBytes, new FormatterLambda(17));
                        // Clamped at zero for short payloads: a 20-byte payload gives -12, clamped
                        // to 0, so prefix and suffix both cover all 20 bytes.
                        int suffixStart = data.length - 32;
                        if(suffixStart < 0) {
                           suffixStart = 0;
                        }

                        int suffixEnd = data.length;
                        ArrayBounds.checkToIndex(suffixEnd, data.length);
                        byte[] suffixBytes = Arrays.copyOfRange(data, suffixStart, suffixEnd);
                        if(suffixBytes.length != 0) {
                           suffix = ByteFormat.join(suffixBytes, new FormatterLambda(17));
                        }

                        AppLogger.log("wireless-liveview-payload",
                              LayoutHelper.startToString(length, "op=0x", opHex, " bytes=", " jpegStart=").append(jpegStart)
                              .append(" jpegEnd=").append(jpegEnd).append(" prefix=").append(prefix)
                              .append(" suffix=").append(suffix).toString());
                     }

                     int jpegStart = LiveViewStream.findJpegStart(data);
                     int jpegEnd = LiveViewStream.findJpegEnd(data);
                     Bitmap bitmap;
                     // The end index is inclusive, hence the +1: start 12 and end 1011 decode 1000
                     // bytes from offset 12. Without a valid pair the whole buffer is decoded.
                     if(jpegStart >= 0 && jpegEnd > jpegStart) {
                        bitmap = BitmapFactory.decodeByteArray(data, jpegStart, jpegEnd - jpegStart + 1);
                     } else {
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                     }

                     // An undecodable payload doesn't end the search; the next op is tried.
                     if(bitmap == null) {
                        continue;
                     }

                     return new LiveViewFrame(bitmap, op);
                  }
               }
            }
         }

         return frame;
      }
      // For a non-null client, headerLogged is reset first so the next frame logs its header
      // again. The client is attached only when its host and port match the stream's and it
      // reports connected. It then sends 37377 with one attempt, and stays attached when the
      // response is ok or its code is 8193; otherwise stream.client is cleared. The boxed result
      // says whether the attachment held.
      default: {
         ClampUtils.throwIfFailed(result);
         PtpIpClient client = (PtpIpClient)this.payload;
         boolean attached = false;
         if(client != null) {
            LiveViewStream stream = (LiveViewStream)this.source;
            stream.headerLogged = false;
            if(DrawHelpers.areEqual(client.host, (String)stream.host) && client.port == stream.port && client.connected) {
               stream.client = client;
               PtpResponse response = PtpIpClient.sendCommandWithDefaults(client, 37377, null, 1, 5000, 2);
               if(!response.ok && response.code != 8193) {
                  stream.client = null;
               } else {
                  attached = true;
               }
            }
         }

         return attached;
      }
      }
   }

}
