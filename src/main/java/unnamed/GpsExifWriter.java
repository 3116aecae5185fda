package unnamed;

import android.content.Context;
import android.location.Location;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GpsExifWriter {
    public static final List DATE_FORMATS = ListUtils.listOf(
            "yyyyMMdd'T'HHmmss",
            "yyyyMMdd'T'HHmmss.SSS",
            "yyyyMMdd'T'HHmmss'Z'",
            "yyyyMMddHHmmss",
            "yyyy:MM:dd HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    public static byte[] nullTerminatedBytes(String s) {
        byte[] encoded = s.concat("\u0000").getBytes(TextCharsets.UTF8);
        encoded.getClass();
        return encoded;
    }

    public static byte[] buildGpsIfd(TiffByteOrder bo, GeoPoint point, long ifdOffset) throws IOException {
        GpsEntry versionEntry = new GpsEntry(0, 1, 4L, new byte[]{2, 3, 0, 0});
        double lat = point.latitude;
        long timeMillis = point.timeMillis;
        double lng = point.longitude;

        GpsEntry latRefEntry = new GpsEntry(1, 2, 2L, nullTerminatedBytes(lat >= 0.0 ? "N" : "S"));
        GpsEntry latEntry = new GpsEntry(2, 5, 3L, toRationalBytes(bo, lat));
        GpsEntry lngRefEntry = new GpsEntry(3, 2, 2L, nullTerminatedBytes(lng >= 0.0 ? "E" : "W"));
        GpsEntry lngEntry = new GpsEntry(4, 5, 3L, toRationalBytes(bo, lng));

        // Time-of-day as UTC rationals (hours, minutes, seconds)
        SimpleDateFormat timeFmt = new SimpleDateFormat("HH:mm:ss", Locale.US);
        timeFmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timeStr = timeFmt.format(new java.util.Date(timeMillis));
        List timeParts = StringUtils.split(timeStr, new String[]{":"});

        String hrsStr = (String) CollectionHelpers.getOrNull(0, timeParts);
        long hours = 0L;
        if (hrsStr != null) {
            Long parsed = StringMatcher.parseLongOrNull(hrsStr);
            if (parsed != null) hours = parsed.longValue();
        }
        String minStr = (String) CollectionHelpers.getOrNull(1, timeParts);
        long minutes = 0L;
        if (minStr != null) {
            Long parsed = StringMatcher.parseLongOrNull(minStr);
            if (parsed != null) minutes = parsed.longValue();
        }
        String secStr = (String) CollectionHelpers.getOrNull(2, timeParts);
        long seconds = 0L;
        if (secStr != null) {
            Long parsed = StringMatcher.parseLongOrNull(secStr);
            if (parsed != null) seconds = parsed.longValue();
        }

        Pair timeEntry = new Pair(Long.valueOf(hours), 1L);
        GpsEntry gpsTimeEntry = new GpsEntry(7, 5, 3L,
                rationalsToBytes(bo, timeEntry,
                        new Pair(Long.valueOf(minutes), 1L),
                        new Pair(Long.valueOf(seconds), 1L)));

        GpsEntry datumEntry = new GpsEntry(18, 2, 7L, nullTerminatedBytes("WGS-84"));

        SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy:MM:dd", Locale.US);
        dateFmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateStr = dateFmt.format(new java.util.Date(timeMillis));
        dateStr.getClass();
        GpsEntry dateEntry = new GpsEntry(29, 2, 11L, nullTerminatedBytes(dateStr));

        List entries = CollectionHelpers.distinctBy(
                ListUtils.listOf(
                        versionEntry, latRefEntry, latEntry, lngRefEntry,
                        lngEntry, gpsTimeEntry, datumEntry, dateEntry),
                new TagKey(13));

        long valueOffset = ifdOffset + 2L + entries.size() * 12L + 4L;
        ByteArrayOutputStream ifdStream = new ByteArrayOutputStream();
        ByteArrayOutputStream valueStream = new ByteArrayOutputStream();

        ifdStream.write(bo.encodeUint16(entries.size()));
        Iterator entryIt = entries.iterator();
        while (entryIt.hasNext()) {
            GpsEntry entry = (GpsEntry) entryIt.next();
            int tag = entry.tag;
            byte[] value = entry.valueBytes;
            ifdStream.write(bo.encodeUint16(tag));
            ifdStream.write(bo.encodeUint16(entry.type));
            ifdStream.write(bo.encodeUint32(entry.count));

            if (value.length <= 4) {
                ifdStream.write(Arrays.copyOf(value, 4));
            } else {
                ifdStream.write(bo.encodeUint32(valueOffset));
                valueStream.write(value);
                valueOffset += value.length;
                if (valueOffset % 2L != 0L) {
                    valueStream.write(0);
                    ++valueOffset;
                }
            }
        }
        ifdStream.write(bo.encodeUint32(0L));
        ifdStream.write(valueStream.toByteArray());
        byte[] result = ifdStream.toByteArray();
        result.getClass();
        return result;
    }

    public static byte[] toRationalBytes(TiffByteOrder bo, double coord) throws IOException {
        double abs = Math.abs(coord);
        int degrees = (int) abs;
        double minutesRaw = (abs - degrees) * 60.0;
        int minutes = (int) minutesRaw;
        double secondsRaw = (minutesRaw - minutes) * 60.0;
        Pair deg = new Pair(Long.valueOf(degrees), 1L);
        Pair min = new Pair(Long.valueOf(minutes), 1L);
        double secondsMicro = secondsRaw * 10000.0;
        Pair sec = new Pair(Long.valueOf((long) secondsMicro), 10000L);
        return rationalsToBytes(bo, deg, min, sec);
    }

    public static String toDmsString(double coord) {
        double abs = Math.abs(coord);
        int degrees = (int) abs;
        double minutesRaw = (abs - degrees) * 60.0;
        int minutes = (int) minutesRaw;
        double secondsRaw = (minutesRaw - minutes) * 60.0;
        return degrees + "/1," + minutes + "/1," + (int) (secondsRaw * 10000.0) + "/10000";
    }

    public static boolean isRawExtension(String fileName) {
        Set rawExts = SetFactory.setOf("NEF", "NRW", "RAW");
        String ext = StringUtils.substringAfterLast(fileName, '.', "");
        Locale locale = Locale.US;
        locale.getClass();
        String upper = ext.toUpperCase(locale);
        upper.getClass();
        return rawExts.contains(upper);
    }

    public static byte[] rationalsToBytes(TiffByteOrder bo, Pair... rationals) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (Pair r : rationals) {
            long num = ((Number) r.first).longValue();
            long den = ((Number) r.second).longValue();
            stream.write(bo.encodeUint32(num));
            stream.write(bo.encodeUint32(den));
        }
        byte[] result = stream.toByteArray();
        result.getClass();
        return result;
    }

    public static void writeGpsAttributes(ExifInterface exif, GeoPoint point) {
        double lat = point.latitude;
        long timeMillis = point.timeMillis;
        double lng = point.longitude;

        exif.setAttribute("GPSLatitude", toDmsString(lat));
        exif.setAttribute("GPSLatitudeRef", lat >= 0.0 ? "N" : "S");
        exif.setAttribute("GPSLongitude", toDmsString(lng));
        exif.setAttribute("GPSLongitudeRef", lng >= 0.0 ? "E" : "W");
        exif.setAttribute("GPSMapDatum", "WGS-84");

        SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy:MM:dd", Locale.US);
        dateFmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        exif.setAttribute("GPSDateStamp", dateFmt.format(new java.util.Date(timeMillis)));

        SimpleDateFormat timeFmt = new SimpleDateFormat("HH:mm:ss", Locale.US);
        timeFmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        exif.setAttribute("GPSTimeStamp", timeFmt.format(new java.util.Date(timeMillis)));
    }

    public static void writeGpsToExif(Context context, File file, MediaItem item) {
        context.getClass();
        String captureDate = item.captureDate;
        String fileName = item.fileName;

        Set supportedExts = SetFactory.setOf("JPG", "JPEG", "NEF", "NRW", "RAW");
        String ext = StringUtils.substringAfterLast(fileName, '.', "");
        Locale locale = Locale.US;
        locale.getClass();
        String extUpper = ext.toUpperCase(locale);
        extUpper.getClass();
        if (!supportedExts.contains(extUpper)
                || !file.exists()
                || file.length() <= 0L
                || !context.getApplicationContext()
                .getSharedPreferences("deskimage_settings", 0)
                .getBoolean("gps_track_enabled", false)
                || (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0
                && context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0)) {
            return;
        }

        Long captureMillis;
        Object firstParse = null;
        Long prefixParse = null;
        if (captureDate != null) {
            String cleaned = StringUtils.trim(captureDate).toString();
            if (cleaned != null && !StringUtils.isBlank(cleaned)) {
                Iterator formatIt = DATE_FORMATS.iterator();
                while (true) {
                    if (!formatIt.hasNext()) break;
                    String pattern = (String) formatIt.next();
                    try {
                        SimpleDateFormat fmt = new SimpleDateFormat(pattern, Locale.US);
                        fmt.setLenient(false);
                        if (pattern.endsWith("'Z'")) {
                            fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
                        }
                        ParsePosition pos = new ParsePosition(0);
                        java.util.Date parsed = fmt.parse(cleaned, pos);
                        // A pattern that reads only the start is kept for last, for a date that no
                        // pattern reads whole (a compact zone offset such as +0800).
                        if (parsed != null && pos.getIndex() != cleaned.length()) {
                            prefixParse = prefixParse != null ? prefixParse : Long.valueOf(parsed.getTime());
                            parsed = null;
                        }
                        firstParse = parsed != null ? Long.valueOf(parsed.getTime()) : null;
                    } catch (Throwable t) {
                        firstParse = new Failure(t);
                    }
                    if (firstParse instanceof Failure) {
                        firstParse = null;
                    }
                    if (firstParse != null) {
                        break;
                    }
                }
            }
        }
        captureMillis = firstParse != null ? (Long) firstParse : prefixParse;

        GeoPoint trackPoint;
        if (captureMillis != null) {
            String json = context.getApplicationContext()
                    .getSharedPreferences("deskimage_settings", 0)
                    .getString("gps_track_points_jsonl", "");
            if (json == null) json = "";

            FilteringSequence mapped = new FilteringSequence(
                    new TransformingSequence(
                            new FilteringSequence(
                                    new IterableWrapper(3, json),
                                    true,
                                    new StateFactory(22)),
                            new StateFactory(23),
                            2),
                    false,
                    new Mapper(28));

            Iterable iter = SequenceUtils.asIterable(mapped);
            long target = captureMillis;
            Iterator it = iter.iterator();
            GeoPoint best;
            if (!it.hasNext()) {
                best = null;
            } else {
                best = (GeoPoint) it.next();
                if (it.hasNext()) {
                    long minDelta = Math.abs(best.timeMillis - target);
                    do {
                        GeoPoint candidate = (GeoPoint) it.next();
                        long delta = Math.abs(candidate.timeMillis - target);
                        if (minDelta > delta) {
                            best = candidate;
                            minDelta = delta;
                        }
                    } while (it.hasNext());
                }
            }

            trackPoint = best;
            if (trackPoint != null) {
                long delta = Math.abs(trackPoint.timeMillis - captureMillis.longValue());
                if (delta > 30L * 60L * 1000L) {
                    trackPoint = null;
                }
            }
            if (trackPoint == null) {
                AtomicBoolean logger = AppLogger.enabled;
                AppLogger.log("gps-track", "skip exif location no timestamp match name=" + fileName
                        + " capture=" + (captureDate != null ? captureDate : "--")
                        + " maxDeltaMs=" + (30L * 60L * 1000L));
                return;
            }
        } else {
            GeoPoint latest = CameraRegistry.getSession(context).lastPoint;
            if (latest != null) {
                trackPoint = latest;
            } else {
                long now = System.currentTimeMillis();
                Location loc = CameraRegistry.lastKnownLocation(context);
                if (loc != null) {
                    trackPoint = CameraRegistry.buildPoint(context, loc, now);
                } else {
                    CameraRegistry.showToast(context, "暂未获取到精确定位，请到室外开阔位置后点击查询位置");
                    trackPoint = null;
                }
                if (trackPoint == null) {
                    return;
                }
            }
        }

        Object taskResult;
        try {
            boolean written;
            if (isRawExtension(fileName)) {
                written = injectGpsIfd(file, trackPoint);
            } else {
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                writeGpsAttributes(exif, trackPoint);
                exif.saveAttributes();
                written = true;
            }
            if (!written) {
                throw new IllegalStateException("unsupported raw tiff layout");
            }
            CameraRegistry.saveLastPoint(context, trackPoint);
            AtomicBoolean logger = AppLogger.enabled;
            AppLogger.log("gps-track", "write exif location name=" + fileName
                    + " raw=" + isRawExtension(fileName)
                    + " capture=" + (captureDate != null ? captureDate : "--")
                    + " matchedDeltaMs=" + (captureMillis != null ? Math.abs(trackPoint.timeMillis - captureMillis.longValue()) : -1L));
            taskResult = Boolean.valueOf(written);
        } catch (Throwable t) {
            taskResult = new Failure(t);
        }

        Throwable err = ResultUnwrapper.exceptionOf(taskResult);
        if (err != null) {
            AtomicBoolean logger = AppLogger.enabled;
            String capture = captureDate != null ? captureDate : "--";
            String typeName = err.getClass().getSimpleName();
            String message = err.getMessage();
            if (message == null) {
                message = "";
            }
            AppLogger.log("gps-track", "write exif location failed name=" + fileName
                    + " capture=" + capture + " type=" + typeName + " message=" + message);
        }
        Boolean bResult = (Boolean) (taskResult instanceof Failure ? false : taskResult);
    }

    public static boolean injectGpsIfd(File file, GeoPoint point) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            if (raf.length() < 8L) {
                raf.close();
                return false;
            }

            raf.seek(0L);
            byte[] header = new byte[8];
            raf.readFully(header);

            boolean littleEndian = header[0] == 73 && header[1] == 73;
            if (!littleEndian && (header[0] != 77 || header[1] != 77)) {
                raf.close();
                return false;
            }

            TiffByteOrder bo = new TiffByteOrder(littleEndian);
            int magic = bo.decodeUint16(2, header);
            if (magic != 42) {
                raf.close();
                return false;
            }

            long ifdOffset = bo.decodeUint32(4, header);
            if (ifdOffset <= 0L || ifdOffset + 2L >= raf.length()) {
                raf.close();
                return false;
            }

            raf.seek(ifdOffset);
            byte[] countBuf = new byte[2];
            raf.readFully(countBuf);
            int ifdEntryCount = bo.decodeUint16(0, countBuf);
            if (ifdEntryCount <= 0 || ifdEntryCount > 1024) {
                raf.close();
                return false;
            }

            byte[] ifdEntries = new byte[ifdEntryCount * 12];
            raf.readFully(ifdEntries);

            Integer gpsIndex = null;
            Iterator it = ClampUtils.range(0, ifdEntryCount).iterator();
            while (it.hasNext()) {
                Number idx = (Number) it.next();
                int tag = bo.decodeUint16(idx.intValue() * 12, ifdEntries);
                if (tag == 34853) {
                    gpsIndex = idx.intValue();
                    break;
                }
            }
            if (gpsIndex == null) {
                raf.close();
                return false;
            }

            int gpsPos = gpsIndex * 12;
            int gpsType = bo.decodeUint16(gpsPos + 2, ifdEntries);
            long gpsCount = bo.decodeUint32(gpsPos + 4, ifdEntries);
            if (gpsType != 4 || gpsCount != 1L) {
                raf.close();
                return false;
            }

            long gpsPtrPos = ifdOffset + 2L + gpsIndex * 12L;
            long gpsDataOffset = raf.length();
            if (gpsDataOffset % 2L != 0L) {
                ++gpsDataOffset;
            }
            if (gpsDataOffset > 4294967295L) {
                raf.close();
                return false;
            }

            byte[] gpsIfd = buildGpsIfd(bo, point, gpsDataOffset);
            raf.seek(raf.length());
            if (raf.length() < gpsDataOffset) {
                raf.write(0);
            }
            raf.write(gpsIfd);

            raf.seek(gpsPtrPos + 8L);
            raf.write(bo.encodeUint32(gpsDataOffset));
            raf.close();
            return true;
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                CloseableUtils.closeFinally(raf, t);
            }
        }
    }
}
