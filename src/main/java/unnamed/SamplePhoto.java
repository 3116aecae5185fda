/*
 * Immutable photo record holding a name, a format, a size, a handle, a storage id, a local
 * thumbnail path, date text and two URLs. withThumbnailPath produces a changed copy, because
 * fields cannot be reassigned. equals, hashCode and toString treat name, format, handle and
 * storageId as present and the other four strings as optional. hashCode and toString also fold in
 * a fixed false and 0 that no field backs.
 */
package unnamed;

public final class SamplePhoto {
    public final String name;
    public final String format;
    public final long sizeBytes;
    public final Integer handle;
    public final Integer storageId;
    public final String thumbnailPath;
    public final String dateTime;
    public final String remoteUrl;
    public final String thumbnailUrl;

    public SamplePhoto(String name, String format, long sizeBytes, Integer handle, Integer storageId, String thumbnailPath, String dateTime, String remoteUrl, String thumbnailUrl) {
        // Rejects a null name with NullPointerException; the other fields are stored as given.
        name.getClass();
        this.name = name;
        this.format = format;
        this.sizeBytes = sizeBytes;
        this.handle = handle;
        this.storageId = storageId;
        this.thumbnailPath = thumbnailPath;
        this.dateTime = dateTime;
        this.remoteUrl = remoteUrl;
        this.thumbnailUrl = thumbnailUrl;
    }

    // Copy of the photo with only the thumbnail path replaced.
    public static SamplePhoto withThumbnailPath(SamplePhoto photo, String thumbnailPath) {
        // Every field except thumbnailPath is carried over unchanged; a null photo fails on this
        // first field read.
        String name = photo.name;
        String format = photo.format;
        photo.getClass();
        photo.getClass();
        long sizeBytes = photo.sizeBytes;
        Integer handle = photo.handle;
        Integer storageId = photo.storageId;
        String dateTime = photo.dateTime;
        String remoteUrl = photo.remoteUrl;
        String thumbnailUrl = photo.thumbnailUrl;
        name.getClass();
        return new SamplePhoto(name, format, sizeBytes, handle, storageId, thumbnailPath, dateTime, remoteUrl, thumbnailUrl);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SamplePhoto) {
                SamplePhoto photo = (SamplePhoto) obj;
                // format, handle and storageId are compared by calling equals on this object's
                // values, so they must be non-null here; the remaining fields go through og0.d0.
                if (og0.d0(this.name, photo.name) && this.format.equals(photo.format) && this.sizeBytes == photo.sizeBytes && this.handle.equals(photo.handle) && this.storageId.equals(photo.storageId) && og0.d0(this.thumbnailPath, photo.thumbnailPath) && og0.d0(this.dateTime, photo.dateTime) && og0.d0(this.remoteUrl, photo.remoteUrl) && og0.d0(this.thumbnailUrl, photo.thumbnailUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        // Mixes in a constant false and 0, matching the fixed selected and imageRes text in
        // toString; because they are constants, equal photos still hash alike.
        int withFlags = StringFormatter.hashWithInt(0, StringFormatter.hashWithBoolean(StringFormatter.hashWithString(this.format, hash, 31), 31, false), 31);
        int withSize = StringFormatter.hashWithLong(this.sizeBytes, withFlags, 31);

        // handle and storageId are hashed directly and must be non-null; each step adds the next
        // field's hash and then multiplies by 31.
        int withHandle = (this.handle.hashCode() + withSize) * 31;
        int withStorage = (this.storageId.hashCode() + withHandle) * 31;
        String thumbnailPath = this.thumbnailPath;
        // A null optional string contributes 0 at its position.
        int withThumbnailPath = (withStorage + (thumbnailPath == null ? 0 : thumbnailPath.hashCode())) * 31;
        String dateTime = this.dateTime;
        int withDateTime = (withThumbnailPath + (dateTime == null ? 0 : dateTime.hashCode())) * 31;
        String remoteUrl = this.remoteUrl;
        int withRemoteUrl = (withDateTime + (remoteUrl == null ? 0 : remoteUrl.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        return withRemoteUrl + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    }

    public final String toString() {
        // selected and imageRes are printed as fixed text, not read from fields.
        StringBuilder builder = StringFormatter.startBuilder("SamplePhoto(name=", this.name, ", format=", this.format, ", selected=false, imageRes=0, sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(", handle=");
        builder.append(this.handle);
        builder.append(", storageId=");
        builder.append(this.storageId);
        builder.append(", thumbnailPath=");
        builder.append(this.thumbnailPath);
        StringFormatter.appendTwo(builder, ", dateTime=", this.dateTime, ", remoteUrl=", this.remoteUrl);
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(")");
        return builder.toString();
    }
}
