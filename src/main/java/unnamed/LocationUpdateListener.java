/*
 * Handles location fixes by merging each new fix into the best one held in the shared state and
 * then checking whether that merged fix is good enough. A fix qualifies when its accuracy is at
 * most the priority's minDistanceMeters and, for HighAccuracy, its provider is "gps". A qualifying
 * fix goes to CameraRegistry.updateLocation along with a fixed message. Otherwise a progress
 * status is shown that names the incoming fix's provider and its accuracy, and a rebuilt status is
 * pushed to the callback. The provider status callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class LocationUpdateListener implements LocationListener {
   public final FlowRef $state;
   public final LocationAccuracy $priority;
   public final Context $context;
   public final StateUpdater $callback;
   public final BooleanHolder $settled;
   public final Handler $mainHandler;
   public final ArrayList $listeners;
   public final LocationManager $locationManager;

   public LocationUpdateListener(FlowRef state, LocationAccuracy priority, Context context, StateUpdater callback, BooleanHolder settled, Handler mainHandler, ArrayList listeners, LocationManager locationManager) {
      this.$state = state;
      this.$priority = priority;
      this.$context = context;
      this.$callback = callback;
      this.$settled = settled;
      this.$mainHandler = mainHandler;
      this.$listeners = listeners;
      this.$locationManager = locationManager;
   }

   @Override
   public void onLocationChanged(Location location) {
      // The merged result is written back so that the next fix is compared against it rather than
      // against only the latest reading.
      Location best = CameraRegistry.mergeLocation((Location)this.$state.value, location);
      this.$state.value = best;
      float accuracy;
      if (best != null && best.hasAccuracy()) {
         accuracy = best.getAccuracy();
      } else {
         // A fix without accuracy gets Float.MAX_VALUE, so it fails any finite threshold.
         accuracy = Float.MAX_VALUE;
      }

      // For example, with a 20 m threshold, a 12 m fix from "network" under HighAccuracy still
      // takes the else branch, because only "gps" qualifies at that priority.
      if (accuracy <= this.$priority.minDistanceMeters && (this.$priority != LocationAccuracy.HighAccuracy || DrawHelpers.areEqual(best != null ? best.getProvider() : null, "gps"))) {
         CameraRegistry.updateLocation(this.$settled, this.$mainHandler, this.$listeners, this.$context, this.$callback, this.$locationManager, best, "已获取当前位置");
      } else {
         // This branch describes the incoming location, not the merged best one.
         String provider = location.getProvider();
         String lowerProvider;
         if (provider != null) {
            // Locale.US keeps lowercasing independent of the device locale, for example the
            // Turkish dotted and dotless i.
            Locale locale = Locale.US;
            lowerProvider = provider.toLowerCase(locale);
         } else {
            lowerProvider = null;
         }

         String providerLabel;
         label82: {
            if (lowerProvider != null) {
               // The hash only picks a case, and equals confirms the match. A hash collision or an
               // unmatched name falls through to the raw provider name.
               switch(lowerProvider.hashCode()) {
               case -792039641:
                  if (lowerProvider.equals("passive")) {
                     providerLabel = "系统定位";
                     break label82;
                  }
                  break;
               case 102570:
                  if (lowerProvider.equals("gps")) {
                     providerLabel = "GPS";
                     break label82;
                  }
                  break;
               case 1843485230:
                  if (lowerProvider.equals("network")) {
                     providerLabel = "网络定位";
                     break label82;
                  }
               }
            }

            providerLabel = provider;
            // A null provider gets a fixed fallback label.
            if (provider == null) {
               providerLabel = "未知来源";
            }
         }

         String status = providerLabel;
         if (location.hasAccuracy()) {
            accuracy = location.getAccuracy();
         } else {
            // Unlike the threshold check above, a missing accuracy is shown here as 0.0.
            accuracy = 0.0F;
         }

         // The accuracy is formatted to one decimal, so 12.34 becomes "±12.3m".
         status = "正在提升定位精度 · " + status + " · ±" + String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{accuracy}, 1)) + "m";
         CameraRegistry.showStatus(this.$context, status);
         this.$callback.invoke(CameraRegistry.buildStatus(this.$context));
      }

   }

   /**
    * Status, enable and disable events are ignored, and only fixes drive updates.
    */
   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
   }

   @Override
   public void onProviderEnabled(String provider) {
   }

   @Override
   public void onProviderDisabled(String provider) {
   }
}
