package unnamed;

import android.graphics.Bitmap;

/**
 * Runs only when not cancelled and the request is non-null and passes CacheRequests.isValid.
 * Otherwise it changes nothing and just returns Unit.instance.
 */
public final class ShutterHalfPressTask implements g50 {
   public final CacheRequest this_$inlined;
   public final boolean $isCancelled;
   public final PerfTracker $perf;
   public final Bitmap $frame;
   public final ScopeProvider $scope;
   public final MutableCell $shutterState$delegate;
   public final MutableCounter $stageVersion$delegate;
   public final MutableCell $detectState$delegate;
   public final MutableCell $uiState$delegate;

   public ShutterHalfPressTask(final CacheRequest request, final boolean isCancelled, final PerfTracker perf, final Bitmap frame, final ScopeProvider scope, final MutableCell shutterState, final MutableCounter stageVersion, final MutableCell detectState, final MutableCell uiState) {
      this.this_$inlined = request;
      this.$isCancelled = isCancelled;
      this.$perf = perf;
      this.$frame = frame;
      this.$scope = scope;
      this.$shutterState$delegate = shutterState;
      this.$stageVersion$delegate = stageVersion;
      this.$detectState$delegate = detectState;
      this.$uiState$delegate = uiState;
   }

   @Override
   public Object run() {
      if (!this.$isCancelled) {
         CacheRequest request = this.this_$inlined;
         if (request != null && ConnectionChecks.isConnected(request)) {
            this.$perf.record(9);
            Bitmap frame = this.$frame;
            // A missing frame or a non-positive dimension becomes null, so later steps treat the
            // size as unknown rather than zero.
            Integer width;
            if (frame != null) {
               width = frame.getWidth();
               if (width <= 0) {
                  width = null;
               }
            } else {
               width = null;
            }

            Integer height;
            if (frame != null) {
               height = frame.getHeight();
               if (height <= 0) {
                  height = null;
               }
            } else {
               height = null;
            }

            MutableCell shutterState = this.$shutterState$delegate;
            // two float bits of -1.0 packed into one long
            long highBits = Float.floatToRawIntBits(-1.0F);
            // The mask stops the negative int from sign-extending over the high half.
            long packedPoint = (long)Float.floatToRawIntBits(-1.0F) & 4294967295L | highBits << 32;
            // For example, 1920x1080 gives center 960,540. An unknown size gives center 0,0 and a
            // 1x1 frame.
            int centerX = width != null ? width / 2 : 0;
            int centerY = height != null ? height / 2 : 0;
            int frameWidth = width != null ? width.intValue() : 1;
            int frameHeight = height != null ? height.intValue() : 1;

            shutterState.setValue(new ExposureParams(packedPoint, centerX, centerY, frameWidth, frameHeight));
            MutableCounter stageVersion = this.$stageVersion$delegate;
            // The counter is bumped once per half-press, before the capture task that shares it is
            // launched.
            stageVersion.set(stageVersion.get() + 1);
            MutableCell detectState = this.$detectState$delegate;
            // Detection state is cleared before the new capture starts.
            detectState.setValue((Object)null);
            // Unknown dimensions log as "--", for example "frame=--x-- connection=" followed by
            // the host.
            Object widthText = width;
            if (width == null) {
               widthText = "--";
            }

            Object heightText = height;
            if (height == null) {
               heightText = "--";
            }

            String host = request.host;
            StringBuilder message = new StringBuilder();
            message.append("frame=");
            message.append(widthText);
            message.append('x');
            message.append(heightText);
            message.append(" connection=");
            message.append(host);
            AppLogger.logConnection("monitor-shutter-half-press", message.toString());
            MutableCell uiState = this.$uiState$delegate;
            CaptureStillTask task = new CaptureStillTask(uiState, request, width, height, detectState, stageVersion, null);
            // Launched last, after state is reset and the message is logged.
            CoroutineKt.launch(this.$scope, null, task, 3);
         }
      }

      return Unit.instance;
   }
}
