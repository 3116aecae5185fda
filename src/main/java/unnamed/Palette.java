/*
 * Fixed set of named colour themes, each with a display name, a packed ARGB colour and a short
 * description, kept in declaration order.
 */
package unnamed;

public enum Palette {
   Yunshui("晴空",  ColorMath.fromArgb(4282350847L), "清透稳定"),
   Qingci("竹影",  ColorMath.fromArgb(4281253502L), "自然安静"),
   Daizi("星河",  ColorMath.fromArgb(4286998783L), "柔和现代"),
   Yingfen("花信",  ColorMath.fromArgb(4294930350L), "柔和明亮"),
   Klein("雾川",  ColorMath.fromArgb(4285826202L), "沉稳克制"),
   Hupo("朝阳",  ColorMath.fromArgb(4294933018L), "活力温暖");

   public final String displayName;
   public final String description;
   public final long argb;

   /**
    * Arguments arrive as name, colour, description, and ColorMath.fromArgb converts each colour
    * literal before it is stored.
    */
   private Palette(String displayName, long argb, String description) {
      this.displayName = displayName;
      this.description = description;
      this.argb = argb;
   }

   /** The colour of the debug bounds drawn around layout modifiers (blue). */
   public static final long boundsColor = android.graphics.Color.pack(android.graphics.Color.BLUE);
}
