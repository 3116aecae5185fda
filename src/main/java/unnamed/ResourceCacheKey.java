/*
 * Groups a color state list with the configuration and theme it was resolved under. The theme is
 * kept only as its hash, with 0 for a null theme, so the key holds no reference to it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceCacheKey {
   public final ColorStateList colorStateList;
   public final Configuration configuration;
   public final int themeHash;

   public ResourceCacheKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
      this.colorStateList = colorStateList;
      this.configuration = configuration;
      int hash;
      if (theme == null) {
         hash = 0;
      } else {
         hash = theme.hashCode();
      }

      this.themeHash = hash;
   }
}
