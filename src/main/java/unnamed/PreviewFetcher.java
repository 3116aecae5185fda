/*
 * A suspend lambda that resolves a local path for a SamplePhoto. Mode 0 fetches the full-size
 * image; any other mode fetches a preview. Both modes lock PhotoRepository.INSTANCE and read the
 * current connection from ConnectionRegistry. They choose a downloader by transport and protocol
 * and wrap each download in setBusy(true) and setBusy(false). On any throwable, busy is reset and
 * the error is rethrown. invoke and create copy the context, item and mode into a new instance for
 * each call.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

import java.io.File;
import java.util.Objects;

public final class PreviewFetcher extends SuspendLambda implements Function2 {
   public final int mode;
   public final Context context;
   public final SamplePhoto deviceItem;

   public PreviewFetcher(Context context, SamplePhoto deviceItem, Continuation continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.context = context;
      this.deviceItem = deviceItem;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ScopeProvider scopeProvider = (ScopeProvider) scope;
      Continuation completion = (Continuation) continuation;
      switch (mode) {
         case 0:
            // Both branches do the same thing: create a new instance bound to the completion, then
            // run it with Unit. The scope argument is not used.
            return ((PreviewFetcher) create(completion, scopeProvider)).invokeSuspend(unit);
         default:
            return ((PreviewFetcher) create(completion, scopeProvider)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      int mode = this.mode;
      SamplePhoto deviceItem = this.deviceItem;
      Context context = this.context;
      switch (mode) {
         case 0:
            return new PreviewFetcher(context, deviceItem, completion, 0);
         default:
            return new PreviewFetcher(context, deviceItem, completion, 1);
      }
   }

   // Mode 0 resolves the full-size image, any other mode a preview.
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0: {
            // Rethrows if the resumed result holds a failure.
            KotlinHelpers.throwOnFailure(result);
            PhotoRepository repository = PhotoRepository.INSTANCE;
            Context applicationContext = this.context.getApplicationContext();
            SamplePhoto item = this.deviceItem;
            String path;
            // Both modes lock the same object, so two fetches from this class never overlap.
            synchronized (repository) {
               String localPath = item.thumbnailPath;
               // A non-blank local path is returned without contacting the camera or the cache.
               if (localPath != null && !StringUtils.isBlank(localPath)) {
                  path = item.thumbnailPath;
               } else {
                  MediaItem image = PhotoRepository.toRemoteImage(item);
                  ConnectionRegistry manager = ConnectionRegistry.INSTANCE;
                  CacheRequest connection = ConnectionRegistry.current;
                  path = null;
                  // With no current connection, the full image resolves to null.
                  if (connection == null) {
                     path = null;
                  } else {
                     PreviewCache cache = PhotoRepository.cache;
                     // The cache is keyed by item and connection key. An entry whose file no
                     // longer exists is dropped, and the image is downloaded again.
                     String cached = cache.find(item, connection.key);
                     if (cached != null) {
                        if (!new File(cached).isFile()) {
                           cached = null;
                        }
                        if (cached != null) {
                           // Returning here releases the lock, and busy was never set on this
                           // path.
                           return cached;
                        }
                     }
                     // USB with USB PTP capture uses the USB source. Every other combination goes
                     // through the network protocols below.
                     if (connection.transport == ConnectionType.Usb && connection.captureProtocol == CaptureProtocol.UsbPtp) {
                        manager.setBusy(true);
                        try {
                           path = new UsbPhotoSource(Objects.requireNonNull(applicationContext.getApplicationContext()),
                                 connection, 1).downloadImage(image);
                        } catch (Throwable e) {
                           // Busy is cleared before rethrowing, so a failed download does not
                           // leave the registry busy.
                           ConnectionRegistry.INSTANCE.setBusy(false);
                           throw e;
                        }
                        manager.setBusy(false);
                     } else {
                        CameraProtocol protocol = connection.protocol;
                        // Apart from the two protocols excluded here, one protocol uses
                        // CameraGalleryClient and the rest use PtpGalleryReader over the network
                        // found for the host.
                        if (protocol != CameraProtocol.SonyRemoteApi && protocol != CameraProtocol.SonyPtpIp) {
                           manager.setBusy(true);
                           try {
                              if (connection.protocol == CameraProtocol.CanonCcapi) {
                                 path = new CameraGalleryClient(Objects.requireNonNull(applicationContext.getApplicationContext()),
                                       connection.host, connection.port, connection.protocol).downloadImage(image);
                              } else {
                                 Network network = new CameraScanner(Objects.requireNonNull(applicationContext.getApplicationContext())).networkForHost(connection.host);
                                 path = new PtpGalleryReader(applicationContext.getApplicationContext(), connection.host, connection.port,
                                       network, PhotoRepository.connectionFlag(applicationContext), 0, 0, null, null, 992).downloadImage(image);
                              }
                           } catch (Throwable e) {
                              ConnectionRegistry.INSTANCE.setBusy(false);
                              throw e;
                           }
                           manager.setBusy(false);
                        } else {
                           manager.setBusy(true);
                           try {
                              Context appContext = applicationContext.getApplicationContext();
                              boolean flag = PhotoRepository.connectionFlag(applicationContext);
                              CameraProtocol currentProtocol = connection.protocol;
                              int port = connection.port;
                              String host = connection.host;
                              int ordinal = currentProtocol.ordinal();
                              // Ordinal 2 uses the gallery client and ordinal 3 the PTP reader.
                              // Any other ordinal leaves path null.
                              if (ordinal != 2) {
                                 if (ordinal == 3) {
                                    Network network = new CameraScanner(Objects.requireNonNull(appContext.getApplicationContext())).networkForHost(host);
                                    path = new PtpGalleryReader(appContext.getApplicationContext(), host, port,
                                          network, flag, 0, 0, null, null, 992).downloadImage(image);
                                 }
                              } else {
                                 path = new CameraGalleryClient(Objects.requireNonNull(appContext.getApplicationContext()),
                                       host, port, connection.protocol).downloadImage(image);
                              }
                           } catch (Throwable e) {
                              ConnectionRegistry.INSTANCE.setBusy(false);
                              throw e;
                           }
                           manager.setBusy(false);
                        }
                     }
                     // Only non-blank paths are cached, so a null or blank result is fetched again
                     // next time.
                     if (path != null && !StringUtils.isBlank(path)) {
                        cache.put(connection.key, item, path);
                     }
                  }
               }
            }
            return path;
         }
         default: {
            KotlinHelpers.throwOnFailure(result);
            PhotoRepository repository = PhotoRepository.INSTANCE;
            Context applicationContext = this.context.getApplicationContext();
            SamplePhoto item = this.deviceItem;
            String path;
            synchronized (repository) {
               MediaItem image = PhotoRepository.toRemoteImage(item);
               ConnectionRegistry manager = ConnectionRegistry.INSTANCE;
               CacheRequest connection = ConnectionRegistry.current;
               // Without a connection, the preview falls back to the stored thumbnail path, which
               // may itself be null.
               if (connection == null) {
                  path = item.thumbnailPath;
               } else if (connection.transport == ConnectionType.Usb && connection.captureProtocol == CaptureProtocol.UsbPtp) {
                  manager.setBusy(true);
                  try {
                     String downloaded = new UsbPhotoSource(Objects.requireNonNull(applicationContext.getApplicationContext()),
                           connection, 1).getPreviewPath(image);
                     // Here and below, a null download falls back to the item's thumbnail path.
                     path = downloaded == null ? item.thumbnailPath : downloaded;
                  } catch (Throwable e) {
                     ConnectionRegistry.INSTANCE.setBusy(false);
                     throw e;
                  }
                  manager.setBusy(false);
               } else {
                  CameraProtocol protocol = connection.protocol;
                  if (protocol != CameraProtocol.SonyRemoteApi && protocol != CameraProtocol.SonyPtpIp) {
                     manager.setBusy(true);
                     try {
                        if (connection.protocol == CameraProtocol.CanonCcapi) {
                           CameraGalleryClient client = new CameraGalleryClient(Objects.requireNonNull(applicationContext.getApplicationContext()),
                                 connection.host, connection.port, connection.protocol);
                           // Starts from the image's local path. The previewUrl is tried first,
                           // then the thumbnailUrl. A download replaces the local path only when
                           // it succeeds. For example, with no preview URL and a failed thumbnail
                           // download, the result is the local path, or the thumbnail path if that
                           // is null.
                           String preview = image.localPath;
                           String url = image.previewUrl;
                           if (url != null || (url = image.thumbnailUrl) != null) {
                              String downloaded = client.cacheThumbnail(url, image, 3200, "deskimage_http_preview");
                              if (downloaded != null) {
                                 preview = downloaded;
                              }
                           }
                           path = preview == null ? item.thumbnailPath : preview;
                        } else {
                           Network network = new CameraScanner(Objects.requireNonNull(applicationContext.getApplicationContext())).networkForHost(connection.host);
                           String downloaded = new PtpGalleryReader(applicationContext.getApplicationContext(), connection.host, connection.port,
                                 network, PhotoRepository.connectionFlag(applicationContext), 0, 0, null, null, 992).getPreviewPath(image);
                           path = downloaded == null ? item.thumbnailPath : downloaded;
                        }
                     } catch (Throwable e) {
                        ConnectionRegistry.INSTANCE.setBusy(false);
                        throw e;
                     }
                     manager.setBusy(false);
                  } else {
                     manager.setBusy(true);
                     try {
                        // The two protocols excluded above resolve the preview through
                        // GalleryRouteResolver instead.
                        String downloaded = new GalleryRouteResolver(Objects.requireNonNull(applicationContext.getApplicationContext()),
                              connection, PhotoRepository.connectionFlag(applicationContext)).resolveUrl(image);
                        path = downloaded == null ? item.thumbnailPath : downloaded;
                     } catch (Throwable e) {
                        ConnectionRegistry.INSTANCE.setBusy(false);
                        throw e;
                     }
                     manager.setBusy(false);
                  }
               }
            }
            // Unlike mode 0, preview results are never written to the cache, and the stored
            // thumbnail is used only as a fallback.
            return path;
         }
      }
   }
}
