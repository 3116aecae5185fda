/*
 * Three accuracy presets, each pairing a display label and description string with a preferred
 * update interval, a fastest interval in milliseconds and a minimum distance in metres. The
 * entries run from the longest interval and largest distance (PowerSaving) to the shortest
 * interval and smallest distance (HighAccuracy). Over the same order, the fastest interval grows
 * from 8,000 ms to 20,000 ms.
 */
package unnamed;

/**
 * 定位精度等级。
 *
 * Location accuracy level.
 */
public enum LocationAccuracy {

       PowerSaving("\u7701\u7535", "\u8f83\u4f4e\u9891\u7387\u83b7\u53d6\u4f4d\u7f6e\uff0c\u51cf\u5c11\u8017\u7535", 300_000L, 8_000L, 60.0f),
       Balanced("\u6807\u51c6", "\u5e73\u8861\u5b9a\u4f4d\u901f\u5ea6\u3001\u7cbe\u5ea6\u4e0e\u8017\u7535", 120_000L, 12_000L, 25.0f),
       HighAccuracy("\u9ad8\u7cbe\u5ea6", "\u66f4\u79ef\u6781\u83b7\u53d6\u5b9a\u4f4d\uff0c\u8017\u7535\u4f1a\u589e\u52a0", 30_000L, 20_000L, 8.0f);

       /** 精度显示名称。 / Display name of the accuracy level. */
       public final String label;

       /** 精度描述。 / Description of the accuracy level. */
       public final String description;

       /**
        * Preferred update spacing in milliseconds, for example 300,000 ms (five minutes) for
        * PowerSaving and 30,000 ms for HighAccuracy.
        */
       public final long intervalMillis;

       /**
        * Lower bound on update spacing in milliseconds; in every entry it is below intervalMillis.
        */
       public final long fastestIntervalMillis;

       /**
        * Distance in metres that must be covered between updates: 60 for PowerSaving, 25 for
        * Balanced and 8 for HighAccuracy.
        */
       public final float minDistanceMeters;

       LocationAccuracy(String label, String description,
                        long intervalMillis, long fastestIntervalMillis, float minDistanceMeters) {
              this.label = label;
              this.description = description;
              this.intervalMillis = intervalMillis;
              this.fastestIntervalMillis = fastestIntervalMillis;
              this.minDistanceMeters = minDistanceMeters;
       }
}
