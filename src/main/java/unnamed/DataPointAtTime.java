/*
 * Value holder pairing a timestamp with a float reading, with equality, hashing and text built
 * from both fields.
 */
package unnamed;

public final class DataPointAtTime {
   public long time;
   public float dataPoint;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime point = (DataPointAtTime) other;
         if (this.time != point.time) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
            // Float.hashCode below.
            return Float.compare(this.dataPoint, point.dataPoint) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int timeHash = Long.hashCode(this.time);
      // Combines the two hashes with the usual 31 multiplier, time first and then the reading.
      return Float.hashCode(this.dataPoint) + timeHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DataPointAtTime(time=");
      builder.append(this.time);
      builder.append(", dataPoint=");
      return StringFormatter.appendFloat(builder, this.dataPoint, ')');
   }
}
