package unnamed;

/**
 * A PTP ObjectInfo block as the USB listing reads it: handle, format code and its name, file name,
 * size and the capture (else modification) date. format is the code and extension the format name,
 * under the names the USB photo source reads.
 */
public final class ObjectInfo {
    public final int handle;
    public final int formatCode;
    public final int format;
    public final String formatName;
    public final String extension;
    public final String name;
    public final long size;
    public final String modifiedDate;

    public ObjectInfo(int handle, int formatCode, String formatName, String name, long size, String modifiedDate) {
        this.handle = handle;
        this.formatCode = formatCode;
        this.format = formatCode;
        this.formatName = formatName;
        this.extension = formatName;
        this.name = name;
        this.size = size;
        this.modifiedDate = modifiedDate;
    }

    @Override
    public String toString() {
        return "ObjectInfo(handle=" + handle + ", formatCode=" + formatCode + ", formatName=" + formatName + ", name=" + name + ", size=" + size + ", modifiedDate=" + modifiedDate + ")";
    }
}
