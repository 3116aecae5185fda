/*
 * Holds one update-check result: the installed version, the version the server offers, a minimum
 * supported version code, a force flag, display text and download details. All of these sit in
 * public final fields that the constructor sets once. isUpdateAvailable turns the version codes
 * and the enabled flag into a yes or no, and isUpdateRequired narrows that answer further by
 * building on it. equals, hashCode and toString cover every field; toString also prints a fixed
 * update URL that no field holds.
 */
package unnamed;

import java.util.List;

public final class AppUpdateInfo implements UpdateInfo {
   public final long currentVersionCode;
   public final String currentVersionName;
   public final long latestVersionCode;
   public final String latestVersionName;
   public final long minSupportedVersionCode;
   public final boolean forceUpdate;
   public final String title;
   public final String description;
   public final List changelog;
   public final String downloadUrl;
   public final String fileSize;
   public final String apkSha256;
   public final String publishTime;
   public final boolean enabled;

   public AppUpdateInfo(long currentVersionCode, String currentVersionName, long latestVersionCode, String latestVersionName, long minSupportedVersionCode, boolean forceUpdate, String title, String description, List changelog, String downloadUrl, String fileSize, String apkSha256, String publishTime, boolean enabled) {
      this.currentVersionCode = currentVersionCode;
      this.currentVersionName = currentVersionName;
      this.latestVersionCode = latestVersionCode;
      this.latestVersionName = latestVersionName;
      this.minSupportedVersionCode = minSupportedVersionCode;
      this.forceUpdate = forceUpdate;
      this.title = title;
      this.description = description;
      this.changelog = changelog;
      this.downloadUrl = downloadUrl;
      this.fileSize = fileSize;
      this.apkSha256 = apkSha256;
      this.publishTime = publishTime;
      this.enabled = enabled;
   }

   /**
    * Returns true only when enabled is set and either the offered code is higher than the
    * installed one or the installed code is below the minimum. Example: installed 5, latest 5,
    * minimum 6 still counts as available because of the minimum. Any record with enabled false
    * gives false.
    */
   public final boolean isUpdateAvailable() {
      boolean available;
      if(this.enabled && (this.latestVersionCode > this.currentVersionCode || this.currentVersionCode < this.minSupportedVersionCode)) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   /**
    * Requires isUpdateAvailable first, then either an installed code below the minimum or
    * forceUpdate. Example: installed 5, latest 7, minimum 3, forceUpdate false is available but
    * not required; with forceUpdate true it becomes required. A disabled record is never required,
    * even with forceUpdate set.
    */
   public final boolean isUpdateRequired() {
      boolean required;
      if(this.isUpdateAvailable() && (this.currentVersionCode < this.minSupportedVersionCode || this.forceUpdate)) {
         required = true;
      } else {
         required = false;
      }

      return required;
   }

   /**
    * Compares fields in declaration order and returns at the first mismatch. currentVersionName,
    * title, changelog, fileSize, apkSha256 and publishTime are compared by calling equals on this
    * object's value, so a null in any of them throws NullPointerException. latestVersionName,
    * description and downloadUrl go through DrawHelpers.areEqual instead.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AppUpdateInfo)) {
         return false;
      } else {
         AppUpdateInfo info = (AppUpdateInfo)other;
         if(this.currentVersionCode != info.currentVersionCode) {
            return false;
         } else if(!this.currentVersionName.equals(info.currentVersionName)) {
            return false;
         } else if(this.latestVersionCode != info.latestVersionCode) {
            return false;
         } else if(!DrawHelpers.areEqual(this.latestVersionName, info.latestVersionName)) {
            return false;
         } else if(this.minSupportedVersionCode != info.minSupportedVersionCode) {
            return false;
         } else if(this.forceUpdate != info.forceUpdate) {
            return false;
         } else if(!this.title.equals(info.title)) {
            return false;
         } else if(!DrawHelpers.areEqual(this.description, info.description)) {
            return false;
         } else if(!this.changelog.equals(info.changelog)) {
            return false;
         } else if(!DrawHelpers.areEqual(this.downloadUrl, info.downloadUrl)) {
            return false;
         } else if(!this.fileSize.equals(info.fileSize)) {
            return false;
         } else if(!this.apkSha256.equals(info.apkSha256)) {
            return false;
         } else if(!this.publishTime.equals(info.publishTime)) {
            return false;
         } else {
            return this.enabled == info.enabled;
         }
      }
   }

   /**
    * Folds every field into a running value in declaration order, multiplying by 31 between steps.
    * Most steps go through StringFormatter helpers that take the field, the running value and the
    * multiplier. changelog and publishTime are mixed in directly with their own hashCode.
    */
   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.currentVersionCode) * 31;
      hash = StringFormatter.hashString(this.currentVersionName, hash, 31);
      hash = StringFormatter.hashLong(this.latestVersionCode, hash, 31);
      hash = StringFormatter.hashString(this.latestVersionName, hash, 31);
      hash = StringFormatter.hashBoolean(StringFormatter.hashLong(this.minSupportedVersionCode, hash, 31), 31, this.forceUpdate);
      hash = StringFormatter.hashString(this.title, hash, 31);
      hash = StringFormatter.hashString(this.description, hash, 31);
      hash = (this.changelog.hashCode() + hash) * 31;
      hash = StringFormatter.hashString(this.downloadUrl, hash, 31);
      hash = StringFormatter.hashString(this.fileSize, hash, 31);
      hash = StringFormatter.hashString(this.apkSha256, hash, 31);
      // Fixed term for the constant update URL
      hash = ((this.publishTime.hashCode() + hash) * 31 - 339638494) * 31;
      // enabled is added after the last multiply, so it shifts the hash by its Boolean.hashCode
      // without further scaling.
      return Boolean.hashCode(this.enabled) + hash;
   }

   /**
    * Prints each field as name=value in declaration order, with the downloadUrl to publishTime
    * values appended two at a time by StringFormatter.appendFields. A literal updateUrl entry,
    * backed by no field, appears just before enabled.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AppUpdateInfo(currentVersionCode=");
      builder.append(this.currentVersionCode);
      builder.append(", currentVersionName=");
      builder.append(this.currentVersionName);
      builder.append(", latestVersionCode=");
      builder.append(this.latestVersionCode);
      builder.append(", latestVersionName=");
      builder.append(this.latestVersionName);
      builder.append(", minSupportedVersionCode=");
      builder.append(this.minSupportedVersionCode);
      builder.append(", forceUpdate=");
      builder.append(this.forceUpdate);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", changelog=");
      builder.append(this.changelog);
      StringFormatter.appendFields(builder, ", downloadUrl=", this.downloadUrl, ", fileSize=", this.fileSize);
      StringFormatter.appendFields(builder, ", apkSha256=", this.apkSha256, ", publishTime=", this.publishTime);
      builder.append(", updateUrl=https://update.example/api/update/deskimage, enabled=");
      builder.append(this.enabled);
      builder.append(")");
      return builder.toString();
   }
}
