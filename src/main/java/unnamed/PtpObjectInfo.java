/*
 * Immutable metadata for one device object identified by an int handle: its format code and format
 * name, file name, size in bytes, parent handle and an optional date string. It has value-based
 * equals and hashCode over all seven fields. toRecord turns it into an ImageFileInfo for a given
 * source.
 */
package unnamed;

import java.util.Locale;

public final class PtpObjectInfo {
    public final int handle;
    public final int formatCode;
    public final String formatName;
    public final String name;
    public final long sizeBytes;
    public final int parentHandle;
    public final String dateTime;

    public PtpObjectInfo(int handle, int formatCode, String formatName, String name, long sizeBytes, int parentHandle, String dateTime) {
        this.handle = handle;
        this.formatCode = formatCode;
        this.formatName = formatName;
        this.name = name;
        this.sizeBytes = sizeBytes;
        this.parentHandle = parentHandle;
        this.dateTime = dateTime;
    }

    /**
     * Returns null when the name is blank or exactly "unknown". Otherwise the format becomes the
     * trimmed, upper-cased text after the last dot if VideoExtensions.videoExtensions contains it,
     * and formatName if not. For example, "a.mp4" yields "MP4" only when that set holds "MP4". A
     * name with no dot gives an empty extension.
     */
    public final ImageFileInfo toRecord(int sourceId) {
        if (!StringsKt.isBlank(name) && !name.equals("unknown")) {
            String detectedExt = StringsKt.trim(StringsKt.substringAfterLast(name, '.', "")).toString().toUpperCase(Locale.ROOT);
            return new ImageFileInfo(name, sizeBytes, handle, sourceId, (VideoExtensions.videoExtensions.contains(detectedExt)) ? detectedExt : formatName, dateTime, null, null, 448);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PtpObjectInfo) {
                PtpObjectInfo objMeta = (PtpObjectInfo) obj;
                // dateTime may be null and is compared null-safely; formatName and name are
                // compared with equals and so must be non-null.
                if (handle == objMeta.handle && formatCode == objMeta.formatCode && formatName.equals(objMeta.formatName) && name.equals(objMeta.name) && sizeBytes == objMeta.sizeBytes && parentHandle == objMeta.parentHandle && Objects2.equalsNullSafe(dateTime, objMeta.dateTime)) {
                    return true;
                } else {
                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null dateTime adds 0,
        // consistent with the null handling in equals.
        int objMeta$iv = Integer.hashCode(handle) * 31;
        objMeta$iv = Helpers.hashInt(formatCode, objMeta$iv, 31);
        objMeta$iv = Helpers.hashString(formatName, objMeta$iv, 31);
        objMeta$iv = Helpers.hashString(name, objMeta$iv, 31);
        objMeta$iv = Helpers.hashLong(sizeBytes, objMeta$iv, 31);
        objMeta$iv = Helpers.hashInt(parentHandle, objMeta$iv, 31);
        return objMeta$iv + (dateTime == null ? 0 : dateTime.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The rendered prefix is "ObjectMeta(", followed by every field as name=value.
        sb.append("ObjectMeta(handle=");
        sb.append(handle);
        sb.append(", formatCode=");
        sb.append(formatCode);
        sb.append(", formatName=");
        sb.append(formatName);
        sb.append(", name=");
        sb.append(name);
        sb.append(", sizeBytes=");
        sb.append(sizeBytes);
        sb.append(", parentHandle=");
        sb.append(parentHandle);
        sb.append(", dateTime=");
        sb.append(dateTime);
        sb.append(")");
        String string = sb.toString();
        return string;
    }
}
