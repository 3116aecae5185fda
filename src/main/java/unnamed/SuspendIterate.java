/*
 * Continuation for CameraScanner.scanCameraHost. resume stores the value passed in, marks label,
 * then calls scanCameraHost again with null and this and returns its result.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendIterate extends Continuation2 {
   public final CameraScanner owner;
   public Object result;
   public int label;
   public String streamId;
   public List categories;
   public Iterator el;
   public Iterator set;
   public String service;
   public String object;
   public int index;
   public int bitTmp;
   public int iteration;
   public SuspendIterate(CameraScanner cameraScanner, Continuation2 continuation) {
      super(continuation);
      this.owner = cameraScanner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits, so label 3
      // becomes 0x80000003.
      this.label |= Integer.MIN_VALUE;
   final Object value = this.owner.scanCameraHost(null, this);

      return value;
   }
}
