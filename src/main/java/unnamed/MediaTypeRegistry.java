/*
 * Holds one static list of four object filters, built at class load.
 */
package unnamed;

import java.util.List;

public abstract class MediaTypeRegistry {
    public static final List<ObjectFilter> supportedTypes = ListUtils.listOf(new ObjectFilter[]{JpegType.INSTANCE, UsbInterfaces.STANDARD, UsbInterfaces.EXTENDED, UsbInterfaces.FALLBACK});
}
