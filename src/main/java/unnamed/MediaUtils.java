/*
 * Static helpers for reaching cameras over USB with PTP and saving what they return. Little-endian
 * readers feed the parsers for object-handle arrays, object-info records and length-prefixed
 * UTF-16 strings, and buildPtpPacket writes command containers in the same byte order.
 * findUsbDevice picks a permitted still-image device, and isDeviceReady probes it by opening and
 * closing a connection under the shared lock. compressToJpeg downsizes images, and
 * saveToMediaStore copies files into shared storage, with mimeTypeOf supplying the type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public abstract class MediaUtils {

    /**
     * Masks the sign away, so bytes 0x34 0x12 give 4660 and 0xFF 0xFF give 65535; ByteBuffer.wrap
     * throws IndexOutOfBoundsException when fewer than two bytes follow offset.
     */
    public static final int readUint16(int offset, byte[] data) {
        return ByteBuffer.wrap(data, offset, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xffff;
    }

    /**
     * Returns the raw 32 bits as a Java int, so stored values of 2^31 or more come out negative;
     * parseObjectInfo masks the size with 0xFFFFFFFFL for that reason.
     */
    public static final int readUint32(int offset, byte[] data) {
        return ByteBuffer.wrap(data, offset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    /*
     * PTP command container: length, container type 1 (command), operation code,
     * transaction id, then one 32-bit value per parameter, all little-endian.
     */
    public static final byte[] buildPtpPacket(int opcode, int transactionId, List params) {
        // The header is 4 + 2 + 2 + 4 = 12 bytes, so two parameters give 12 + 8 = 20, which is
        // also written as the first field; each parameter is narrowed with intValue, keeping only
        // its low 32 bits.
        int totalLength = 12 + (params.size() * 4);
        ByteBuffer buf = ByteBuffer.allocate(totalLength).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(totalLength);
        buf.putShort((short) 1);
        buf.putShort((short) opcode);
        buf.putInt(transactionId);
        Iterator iterator = params.iterator();
        while (iterator.hasNext()) {
            buf.putInt(((Number) iterator.next()).intValue());
        }
        byte[] bArr = buf.array();
        bArr.getClass();
        return bArr;
    }

    /**
     * Decodes the source at a reduced size and writes it as JPEG at quality 82, returning true
     * only when the output is larger than 512 bytes. It returns false without writing when the
     * bounds pass finds no positive size or the full decode yields null; I/O errors are rethrown
     * after the bitmap is recycled.
     */
    public static final boolean compressToJpeg(File source, File output) throws IOException {
        BitmapFactory.Options info = new BitmapFactory.Options();
        info.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), info);
        int w = info.outWidth;
        int h = info.outHeight;
        if (w <= 0 || h <= 0) {
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int dim = Math.max(w, h);
        int sample = 1;
        // The sample size doubles until the longest side fits in 960 pixels: 4000 px goes 4000,
        // 2000, 1000, then stops at sample 8 with 500; a side of 960 or less keeps 1.
        while (dim / sample > 960) {
            sample *= 2;
        }
        if (sample < 1) {
            sample = 1;
        }
        opts.inSampleSize = sample;
        Bitmap bmp = BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        if (bmp == null) {
            return false;
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(output);
        } catch (Throwable th) {
            bmp.recycle();
            throw th;
        }
        boolean z;
        try {
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 82, fos);
            } catch (Throwable th2) {
                StreamUtils.closeFinally(fos, th2);
                throw th2;
            }
            // The stream is closed before the length is read, so the measured size covers
            // everything compress wrote.
            fos.close();
            z = output.length() > 512;
        } catch (Throwable th3) {
            bmp.recycle();
            throw th3;
        }
        bmp.recycle();
        return z;
    }

    /**
     * Each UTF-16 char outside ASCII letters, digits, dot, underscore and hyphen becomes one
     * underscore, so the length is kept: "IMG 01(2).jpg" becomes "IMG_01_2_.jpg".
     */
    public static final String sanitizeFileName(String name) {
        Pattern compile = Pattern.compile("[^A-Za-z0-9._-]");
        compile.getClass();
        name.getClass();
        String replaceAll = compile.matcher(name).replaceAll("_");
        replaceAll.getClass();
        return replaceAll;
    }

    /**
     * Tries the custom-location helper, then MediaStore on API 29 and later, else a DeskImage
     * folder under a public directory. The lower-cased extension picks images (jpg, jpeg), videos
     * or downloads, so "CLIP.MOV" counts as video and a name without a dot as a download. It
     * returns a path or content URI string, or null when the insert or copy fails or the name
     * resolves outside the folder.
     */
    public static final String saveToMediaStore(Context context, File file, MediaItem item) throws FileNotFoundException, StorageException {
        String string = item.fileName;
        String ext = StringUtils.substringAfterLast(string, '.', "").toLowerCase(Locale.ROOT);
        ext.getClass();
        boolean isImage = SetFactory.setOf(new String[]{"jpg", "jpeg"}).contains(ext);
        boolean isVideo = SetFactory.setOf(new String[]{"mov", "mp4", "m4v", "avi", "mpeg", "mpg", "mts", "m2ts", "3gp", "3g2", "wmv"}).contains(ext);
        // Runs on the source file before any copy is made.
        GpsExifWriter.writeGpsToExif(context, file, item);
        String savedPath = MediaStoreHelper.trySaveToCustomLocation(context, file, string, mimeTypeOf(string));
        if (savedPath != null) {
            return savedPath;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            Uri uri2 = isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            String x = MediaStoreHelper.relativePathFor(isImage, isVideo);
            ContentValues cv = new ContentValues();
            cv.put("_display_name", string);
            cv.put("mime_type", mimeTypeOf(string));
            cv.put("relative_path", x);
            cv.put("_size", Long.valueOf(file.length()));
            // The row is inserted as pending so it stays hidden until the copy finishes and the
            // flag is reset to 0.
            cv.put("is_pending", 1);
            Uri uri3 = context.getContentResolver().insert(uri2, cv);
            if (uri3 != null) {
                try {
                    OutputStream os = context.getContentResolver().openOutputStream(uri3);
                    if (os != null) {
                        try {
                            FileInputStream in = new FileInputStream(file);
                            try {
                                StreamUtils.copyTo(in, os, 8192);
                            } catch (Throwable th3) {
                                StreamUtils.closeFinally(in, th3);
                                throw th3;
                            }
                            in.close();
                        } catch (Throwable th4) {
                            StreamUtils.closeFinally(os, th4);
                            throw th4;
                        }
                        os.close();
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues done = new ContentValues();
                    done.put("is_pending", 0);
                    contentResolver.update(uri3, done, null, null);
                    return uri3.toString();
                } catch (Exception e) {
                    try {
                        context.getContentResolver().delete(uri3, null, null);
                    } catch (Throwable th5) {
                    }
                }
            }
            return null;
        }
        String dirType = isImage ? Environment.DIRECTORY_PICTURES : isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_DOWNLOADS;
        dirType.getClass();
        File dir = new File(Environment.getExternalStoragePublicDirectory(dirType), "DeskImage");
        dir.mkdirs();
        File dest = new File(dir, string);
        // A name such as "../x.jpg" resolves outside the folder, so null is returned before
        // anything is copied.
        if (!isInsideDirectory(dir, dest)) {
            return null;
        }
        FileUtils.copyFile(file, dest);
        return dest.getAbsolutePath();
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first; the trailing
     * separator keeps a sibling like DeskImage2 from matching DeskImage. An IOException counts as
     * outside.
     */
    private static boolean isInsideDirectory(File dir, File target) {
        try {
            String base = dir.getCanonicalPath();
            String path = target.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Switches on the lower-cased text after the last dot, so "PHOTO.JPEG" gives image/jpeg; a
     * name without a dot or with an unlisted extension gets application/octet-stream.
     */
    public static final String mimeTypeOf(String name) {
        String ext = StringUtils.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        ext.getClass();
        switch (ext) {
            case "avi":
                return "video/x-msvideo";
            case "dng":
                return "image/x-adobe-dng";
            case "jpg":
                return "image/jpeg";
            case "m4v":
            case "mp4":
                return "video/mp4";
            case "mov":
                return "video/quicktime";
            case "png":
                return "image/png";
            case "jpeg":
                return "image/jpeg";
            default:
                return "application/octet-stream";
        }
    }

    /**
     * Returns the first attached device that has a still-image interface and already has
     * permission, or null. With a request, the device must also have its
     * ":deviceId:vendorId:productId:" key inside request.deviceKey or a description equal to
     * request.deviceDescription.
     */
    public static final UsbDevice findUsbDevice(Context context, CacheRequest request) {
        Object systemService = context.getApplicationContext().getSystemService("usb");
        if (systemService != null) {
            UsbManager usb = (UsbManager) systemService;
            Collection<UsbDevice> values = usb.getDeviceList().values();
            values.getClass();
            Iterable devices = values;
            Object obj = null;
            Iterator it = devices.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    UsbDevice device = (UsbDevice) next;
                    device.getClass();
                    // Interface class 6 is USB still image capture (PTP)
                    if (!AppGlobals.hasInterfaceClass(device, 6) || !usb.hasPermission(device)) {
                        continue;
                    }
                    if (request == null) {
                        obj = next;
                        break;
                    }
                    int deviceId = device.getDeviceId();
                    int vendorId = device.getVendorId();
                    int productId = device.getProductId();
                    // Colons around every field keep partial numbers from matching: device 5
                    // yields ":5:1193:300:", which does not occur in ":15:1193:300:".
                    String id = StringHelpers.builderOf(":", deviceId, ":", vendorId, ":").append(productId).append(":").toString();
                    if (StringUtils.contains(request.deviceKey, id, false) || DrawHelpers.areEqual(request.deviceDescription, AppGlobals.describe(device))) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            return (UsbDevice) obj;
        }
        throw new NullPointerException("null cannot be cast to non-null type android.hardware.usb.UsbManager");
    }

    /**
     * Holds the shared lock for the whole probe, so probes from different threads run one at a
     * time. Any Throwable from building, opening or closing the connection is logged with its
     * class name and its message passed through ByteFormat.take(96, ...), and counts as not ready;
     * every call then logs the final result.
     */
    public static final boolean isDeviceReady(Context context, UsbDevice device, String stage) {
        AtomicBoolean atomicBoolean;
        lock.lock();
        try {
            Object result;
            try {
                PtpUsbConnection connection = new PtpUsbConnection(context, device);
                boolean opened;
                try {
                    opened = connection.open();
                } catch (Throwable th2) {
                    // When open throws, closeFinally closes the connection before the error is
                    // rethrown into the outer catch.
                    StreamUtils.closeFinally(connection, th2);
                    throw th2;
                }
                connection.close();
                result = opened;
            } catch (Throwable th3) {
                result = new Failure(th3);
            }
            Throwable failure = ResultUnwrapper.exceptionOrNull(result);
            if (failure != null) {
                atomicBoolean = AppLogger.enabled;
                String simpleName = failure.getClass().getSimpleName();
                String message = failure.getMessage();
                AppLogger.log("usb-ptp", "ready-check stage=" + stage + " failed error=" + simpleName + ":" + ByteFormat.take(96, message != null ? message : ""));
            }
            if (result instanceof Failure) {
                result = Boolean.FALSE;
            }
            boolean readyNow = (Boolean) result;
            atomicBoolean = AppLogger.enabled;
            AppLogger.log("usb-ptp", "ready-check stage=" + stage + " ready=" + readyNow + " device=" + AppGlobals.describe(device));
            return (Boolean) result;
        } finally {
            lock.unlock();
        }
    }

    /*
     * PTP string: one length byte (characters including the terminator), then UTF-16LE code units.
     * The returned offset points just past the string.
     */
    public static final PtpString readPtpString(int offset, byte[] data) {
        // Returns null when offset is past the data or the length byte is 0. The next offset comes
        // from the declared length even when reading stops early: a length byte of 5 at offset 52
        // reads up to four characters and reports 52 + 1 + 10 = 63.
        if (offset >= data.length) {
            return null;
        }
        int len = data[offset] & 255;
        if (len == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // The length counts the terminator, so one is subtracted; at most 128 characters are read.
        int chars = Math.min(len - 1, 128);
        for (int i = 0; i < chars; i++) {
            int idx = (offset + 1) + (i * 2);
            if (idx + 1 >= data.length) {
                break;
            }
            // Low byte first, so 0x41 0x00 becomes 'A'; a zero code unit ends the text early.
            int ch = (data[idx] & 255) | ((data[idx + 1] & 255) << 8);
            if (ch == 0) {
                break;
            }
            sb.append((char) ch);
        }
        return new PtpString(StringUtils.trim(sb.toString()).toString(), (offset + 1) + (len * 2));
    }

    /**
     * Reads a uint32 count followed by that many uint32 handles, handle i at byte 4 + 4i. The
     * count is cut to the handles present, so 14 bytes claiming 5 yield (14 - 4) / 4 = 2. A count
     * that reads as negative yields none, and fewer than 4 bytes give the empty list.
     */
    public static final List parseObjectHandles(byte[] data) {
        if (data.length < 4) {
            return Lists.EMPTY;
        }
        int count = readUint32(0, data);
        int maxCount = (data.length - 4) / 4;
        if (count > maxCount) {
            count = maxCount;
        }
        int count2 = count;
        IndexRange handleRange = ClampUtils.until(0, count2 < 0 ? 0 : count2);
        ArrayList destination = new ArrayList<>(CollectionSizes.sizeOrDefault(handleRange));
        Iterator iterator = handleRange.iterator();
        while (true) {
            IndexIterator indexIterator = (IndexIterator) iterator;
            if (!indexIterator.hasMore) {
                return destination;
            }
            destination.add(Integer.valueOf(readUint32(4 + (indexIterator.nextInt() * 4), data)));
        }
    }

    /**
     * Needs at least 53 bytes because the file name starts at byte 52; shorter data or a blank
     * name yields null. Raw size bits reading -1 become 4294967295. The date is the non-blank
     * capture string after the name, else the modification string after that, else null.
     */
    public static final ObjectInfo parseObjectInfo(int handle, byte[] data) {
        if (data.length < 52 + 1) {
            return null;
        }
        int formatCode = ByteBuffer.wrap(data, 4, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 65535;
        long size = readUint32(8, data) & 4294967295L;
        PtpString ptpString = readPtpString(52, data);
        String name = ptpString != null ? ptpString.text : null;
        String filename = name == null ? "" : name;
        if (StringUtils.isBlank(filename)) {
            return null;
        }
        PtpString captureText = ptpString != null ? readPtpString(ptpString.nextOffset, data) : null;
        PtpString modifiedText = captureText != null ? readPtpString(captureText.nextOffset, data) : null;
        String dateText = null;
        if (captureText != null) {
            String str2 = captureText.text;
            if (str2 != null && !StringUtils.isBlank(str2)) {
                dateText = str2;
            }
        }
        if (dateText == null && modifiedText != null) {
            String str3 = modifiedText.text;
            if (str3 != null && !StringUtils.isBlank(str3)) {
                dateText = str3;
            }
        }
        // Names only these codes: 12289 FOLDER, 12297 MOV, 14337 EXIF_JPEG, 14340 BMP, 14347 PNG,
        // 14343 GIF, 14344 JFIF; any other is PTP.
        String formatName = formatCode != 12289 ? formatCode != 12297 ? formatCode != 14337 ? formatCode != 14340 ? formatCode != 14347 ? formatCode != 14343 ? formatCode != 14344 ? "PTP" : "JFIF" : "GIF" : "PNG" : "BMP" : "EXIF_JPEG" : "MOV" : "FOLDER";
        return new ObjectInfo(handle, formatCode, formatName, filename, size, dateText);
    }

    /**
     * Static, so every isDeviceReady call shares it; it is released in finally.
     */
    public static final ReentrantLock lock = new ReentrantLock();
}
