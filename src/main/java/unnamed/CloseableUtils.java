/*
 * Static helpers for URL text, error logging and releasing resources. closeResource picks a
 * release call by runtime type: close() for AutoCloseable, shutdown-and-wait for an
 * ExecutorService other than the common pool, recycle() for TypedArray, and release() for
 * MediaMetadataRetriever and MediaDrm. Any other value gets an IllegalArgumentException.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseableUtils {
   /**
    * Mutates the caller's builder: the made URL is appended to whatever it already holds, and the
    * builder's whole contents are returned.
    */
   public static String appendUrl(String str, StringBuilder stringBuilder) {
      stringBuilder.append(UMLogUtils.makeUrl(str));
      return stringBuilder.toString();
   }

   public static void closeResource(AutoCloseable o) throws Exception {
      if (o instanceof AutoCloseable) {
         o.close();
      } else if (o instanceof ExecutorService) {
         ExecutorService service = (ExecutorService) o;
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();
               boolean interrupted = false;

               // Waits in one-day slices until termination. The first interrupt escalates to
               // shutdownNow; later ones are swallowed and the wait goes on.
               while (!terminated) {
                  try {
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               // Restores the interrupt flag that awaitTermination consumed, so the caller still
               // sees it.
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      } else if (o instanceof TypedArray) {
         ((TypedArray) o).recycle();
      } else if (o instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever) o).release();
      } else {
         if (!(o instanceof MediaDrm)) {
            throw new IllegalArgumentException();
         }

         ((MediaDrm) o).release();
      }
   }

   /**
    * str is the message prefix and str2 is the log tag. Only the throwable's toString is appended,
    * so no stack trace is logged.
    */
   public static void logError(String str, String str2, Throwable th) {
      StringBuilder builder = new StringBuilder(str);
      builder.append(th);
      Log.e(str2, builder.toString());
   }

   /** Closes resource after a block that ended with cause (null when it ended normally). */
   public static void closeFinally(java.io.Closeable resource, Throwable cause) {
      StreamUtils.closeFinally(resource, cause);
   }
}
