// Stand-in for the PTP side of a camera (a device), written from the operations the app sends in
// PtpIpClient, PtpGalleryReader, ObjectDownloader, NikonPropertyParser, UpdateCheckLambda,
// CameraProbeTask, ColorProvider (capture, AF, movie), ConnectionTracker and PtpUsbConnection, and
// from the fields they read. It answers one operation at a time whatever the transport (PtpIpServer
// for PTP/IP, UsbPtpDevice for USB) from its own state: the objects of a CameraFolder, device
// properties that keep the values they are set, capture that adds an object, live-view frames made
// from the photos. Operations it does not hold answer 0x2005 (operation not supported).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A PTP camera: device info, storage, objects, properties, capture and, for Nikon, live view. */
public final class PtpCamera {
    public static final int OK = 0x2001, GENERAL_ERROR = 0x2002, SESSION_NOT_OPEN = 0x2003, NOT_SUPPORTED = 0x2005,
            INVALID_STORAGE = 0x2008, INVALID_HANDLE = 0x2009, PROP_NOT_SUPPORTED = 0x200A, SESSION_ALREADY_OPEN = 0x201E,
            INVALID_PROP_VALUE = 0x201C, BUSY = 0x2019, ACCESS_DENIED = 0x200F;
    public static final int STORAGE_ID = 0x00010001;

    /** An answer: response code, response parameters and the data phase sent to the host (or null). */
    public static final class Reply {
        public final int code;
        public final int[] params;
        public final byte[] data;

        Reply(int code, byte[] data, int... params) {
            this.code = code;
            this.data = data;
            this.params = params;
        }
    }

    /** Told of each event the camera raises (object added, property changed, capture complete). */
    public interface EventSink {
        void event(int code, int... params);
    }

    /** A device property: data type (1..6 int8..uint32), writable, factory value, value, allowed values. */
    static final class Property {
        final int code, type;
        final boolean writable;
        final long factory;
        long value;
        final long[] allowed;
        final long[] range;

        Property(int code, int type, boolean writable, long value, long[] allowed, long[] range) {
            this.code = code;
            this.type = type;
            this.writable = writable;
            this.factory = value;
            this.value = value;
            this.allowed = allowed;
            this.range = range;
        }

        boolean accepts(long v) {
            if (range != null) {
                return v >= range[0] && v <= range[1] && (v - range[0]) % range[2] == 0;
            }
            if (allowed == null) {
                return true;
            }
            for (long a : allowed) {
                if (a == v) {
                    return true;
                }
            }
            return false;
        }
    }

    public final CameraFolder folder;
    /** "nikon" adds the Nikon vendor operations and properties; anything else is a plain PTP camera. */
    public final String vendor;
    public final String manufacturer;
    public final String model;
    private final Map<Integer, Property> properties = new LinkedHashMap<>();
    private final List<EventSink> sinks = new ArrayList<>();
    private boolean liveView;
    private boolean recording;
    private int afAreaX, afAreaY;

    public PtpCamera(CameraFolder folder, String vendor, String manufacturer, String model) {
        this.folder = folder;
        this.vendor = vendor;
        this.manufacturer = manufacturer;
        this.model = model;
        add(0x5001, 2, false, 80, null, new long[]{0, 100, 1});                                  // battery level
        add(0x5004, 2, true, 4, new long[]{0, 1, 2, 3, 4, 5, 6, 7, 8}, null);                    // compression
        add(0x5005, 4, true, 2, new long[]{2, 4, 5, 6, 7, 32784, 32785}, null);                   // white balance
        add(0x5007, 4, true, 560, new long[]{280, 400, 560, 800, 1100, 1600, 2200}, null);        // f-number x100
        add(0x500A, 4, true, 32784, new long[]{1, 32784, 32785, 32786}, null);                    // focus mode
        add(0x500B, 4, true, 2, new long[]{2, 3, 4, 32784}, null);                                // metering
        add(0x500D, 6, true, 8000, new long[]{1000000, 500000, 250000, 125000, 66667, 33333, 16667, 8000, 4000, 2000, 1000}, null); // exposure time, µs
        add(0x500E, 4, true, 2, new long[]{1, 2, 3, 4}, null);                                    // program mode
        add(0x500F, 4, true, 400, new long[]{100, 200, 400, 800, 1600, 3200, 6400, 12800}, null); // ISO
        add(0x5010, 3, true, 0, new long[]{-3000, -2000, -1000, -667, -333, 0, 333, 667, 1000, 2000, 3000}, null); // bias, 1/1000 EV
        add(0x5013, 4, true, 1, new long[]{1, 2, 3}, null);                                       // still capture mode
        if (isNikon()) {
            add(0xD100, 6, true, 0x00010064L, new long[]{0x00010001L, 0x0001000FL, 0x0001003CL, 0x00010064L, 0x000100FAL, 0x000101F4L, 0x000103E8L}, null); // exposure time n/d
            add(0xD161, 2, true, 0, new long[]{0, 1, 2, 4}, null);                                // AF mode
            add(0xD1A2, 2, false, 0, null, null);                                                 // movie recording state
            add(0xD1A8, 6, true, 0x00010032L, new long[]{0x0001001EL, 0x00010032L, 0x0001003CL, 0x00010064L, 0x000100FAL}, null); // movie shutter n/d
            add(0xD1A9, 4, true, 400, new long[]{280, 400, 560, 800, 1100}, null);                // movie f-number x100
            add(0xD1AA, 6, true, 800, new long[]{100, 200, 400, 800, 1600, 3200}, null);          // movie ISO
            add(0xD1AB, 3, true, 0, new long[]{-1000, -667, -333, 0, 333, 667, 1000}, null);      // movie bias, 1/1000 EV
            add(0xD1AC, 2, true, System.getProperty("camera.mode", "photo").equals("movie") ? 1 : 0, new long[]{0, 1}, null); // live view photo / movie: the setting camera.mode
            add(0xD1F0, 2, true, 0, new long[]{0, 1}, null);                                      // application mode
            add(0xD10B, 2, true, 0, new long[]{0, 1}, null);                                      // movie recording enabled
            add(0xD0A4, 6, false, 0, null, null);                                                 // movie prohibit conditions
        }
    }

    private void add(int code, int type, boolean writable, long value, long[] allowed, long[] range) {
        properties.put(code, new Property(code, type, writable, value, allowed, range));
    }

    public boolean isNikon() {
        return vendor.equals("nikon");
    }

    public synchronized void addEventSink(EventSink sink) {
        sinks.add(sink);
    }

    public synchronized void removeEventSink(EventSink sink) {
        sinks.remove(sink);
    }

    private void raise(int code, int... params) {
        for (EventSink sink : new ArrayList<>(sinks)) {
            sink.event(code, params);
        }
    }

    /** The value a property holds now, or null when the camera has no such property. */
    public synchronized Long propertyValue(int code) {
        Property property = properties.get(code);
        return property == null ? null : property.value;
    }

    /** One session of a host: PTP allows operations other than GetDeviceInfo only while it is open. */
    public static final class Session {
        public boolean open;
    }

    /**
     * Answers one operation. dataIn is the host's data phase (SetDevicePropValue), null when there
     * is none.
     */
    public synchronized Reply handle(Session session, int op, int[] p, byte[] dataIn) {
        try {
            if (op == 0x1001) {
                return new Reply(OK, deviceInfo());
            }
            if (op == 0x1002) {
                if (session.open) {
                    return new Reply(SESSION_ALREADY_OPEN, null);
                }
                session.open = true;
                return new Reply(OK, null);
            }
            if (!session.open) {
                return new Reply(SESSION_NOT_OPEN, null);
            }
            switch (op) {
                case 0x1003:
                    session.open = false;
                    return new Reply(OK, null);
                case 0x1004:
                    return new Reply(OK, array32(new int[]{STORAGE_ID}));
                case 0x1005:
                    return arg(p, 0) == STORAGE_ID ? new Reply(OK, storageInfo()) : new Reply(INVALID_STORAGE, null);
                case 0x1006:
                    return new Reply(OK, null, handles(arg(p, 0), arg(p, 1), arg(p, 2)).length);
                case 0x1007: {
                    int storage = arg(p, 0);
                    if (storage != STORAGE_ID && storage != -1) {
                        return new Reply(INVALID_STORAGE, null);
                    }
                    return new Reply(OK, array32(handles(storage, arg(p, 1), arg(p, 2))));
                }
                case 0x1008: {
                    CameraFolder.Entry entry = folder.get(arg(p, 0));
                    return entry == null ? new Reply(INVALID_HANDLE, null) : new Reply(OK, objectInfo(entry));
                }
                case 0x1009: {
                    CameraFolder.Entry entry = folder.get(arg(p, 0));
                    return entry == null || entry.isFolder() ? new Reply(INVALID_HANDLE, null) : new Reply(OK, CameraFolder.read(entry));
                }
                case 0x100A: {
                    CameraFolder.Entry entry = folder.get(arg(p, 0));
                    return entry == null || entry.isFolder() ? new Reply(INVALID_HANDLE, null) : new Reply(OK, folder.thumbnail(entry));
                }
                case 0x101B: {
                    CameraFolder.Entry entry = folder.get(arg(p, 0));
                    if (entry == null || entry.isFolder()) {
                        return new Reply(INVALID_HANDLE, null);
                    }
                    byte[] bytes = CameraFolder.read(entry);
                    int offset = Math.min(Math.max(arg(p, 1), 0), bytes.length);
                    int length = (int) Math.min(Integer.toUnsignedLong(arg(p, 2)), bytes.length - offset);
                    byte[] part = new byte[length];
                    System.arraycopy(bytes, offset, part, 0, length);
                    return new Reply(OK, part, length);
                }
                case 0x100E: {
                    if (recording) {
                        return new Reply(BUSY, null);
                    }
                    CameraFolder.Entry entry = folder.capture();
                    raise(0x4002, entry.handle);
                    raise(0x400D);
                    return new Reply(OK, null);
                }
                case 0x1014: {
                    Property property = properties.get(arg(p, 0));
                    return property == null ? new Reply(PROP_NOT_SUPPORTED, null) : new Reply(OK, descriptor(property));
                }
                case 0x1015: {
                    Property property = properties.get(arg(p, 0));
                    return property == null ? new Reply(PROP_NOT_SUPPORTED, null) : new Reply(OK, value(property.type, property.value));
                }
                case 0x1016:
                    return setProperty(arg(p, 0), dataIn);
                default:
                    return isNikon() ? nikon(op, p) : new Reply(NOT_SUPPORTED, null);
            }
        } catch (IOException e) {
            return new Reply(GENERAL_ERROR, null);
        }
    }

    /** The Nikon operations the app sends: AF, AF area, live view, movie recording, recording media. */
    private Reply nikon(int op, int[] p) {
        switch (op) {
            case 0x90C1:
                return liveView || properties.get(0x500A).value != 1 ? new Reply(OK, null) : new Reply(NOT_SUPPORTED, null);
            case 0x9201:
                liveView = true;
                return new Reply(OK, null);
            case 0x9202:
                liveView = false;
                return new Reply(OK, null);
            case 0x9203:
                return liveView ? new Reply(OK, folder.liveViewFrame()) : new Reply(GENERAL_ERROR, null);
            case 0x9205:
                afAreaX = arg(p, 0);
                afAreaY = arg(p, 1);
                return new Reply(OK, null);
            case 0x920A:
            case 0x920B: {
                boolean start = op == 0x920A;
                if (start && (!liveView || recording)) {
                    return new Reply(GENERAL_ERROR, null);
                }
                recording = start;
                properties.get(0xD1A2).value = start ? 1 : 0;
                raise(0x4006, 0xD1A2);
                return new Reply(OK, null);
            }
            case 0x9435:
                return new Reply(OK, null);
            default:
                return new Reply(NOT_SUPPORTED, null);
        }
    }

    private Reply setProperty(int code, byte[] data) {
        Property property = properties.get(code);
        if (property == null) {
            return new Reply(PROP_NOT_SUPPORTED, null);
        }
        if (data == null || data.length < width(property.type)) {
            return new Reply(INVALID_PROP_VALUE, null);
        }
        long value = read(property.type, data);
        if (!property.writable || !property.accepts(value)) {
            return new Reply(property.writable ? INVALID_PROP_VALUE : ACCESS_DENIED, null);
        }
        property.value = value;
        raise(0x4006, code);
        return new Reply(OK, null);
    }

    /** The live-view state, AF area and recording flag, for a stand-in that shows them. */
    public synchronized String state() {
        return "liveView=" + liveView + " recording=" + recording + " afArea=" + afAreaX + "," + afAreaY;
    }

    private int[] handles(int storage, int format, int parent) {
        List<Integer> list = new ArrayList<>();
        for (CameraFolder.Entry entry : folder.refresh()) {
            boolean under = parent == -1 || entry.parent == parent;
            if (under && (format == 0 || format == formatOf(entry))) {
                list.add(entry.handle);
            }
        }
        int[] handles = new int[list.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = list.get(i);
        }
        return handles;
    }

    /** The object format code of a file, by its extension, as the app's format tables read it. */
    public static int formatOf(CameraFolder.Entry entry) {
        if (entry.isFolder()) {
            return 0x3001;
        }
        switch (entry.extension()) {
            case "JPG": case "JPEG": return 0x3801;
            case "TIF": case "TIFF": return 0x3804;
            case "MOV": return 0x300C;
            case "MP4": case "M4V": return 0x300D;
            case "AVI": return 0x300A;
            case "MPG": case "MPEG": return 0x300B;
            case "NEF": case "NRW": case "CR2": case "CR3": case "ARW": case "DNG": case "RAW": return 0x3800;
            default: return 0x3000;
        }
    }

    private byte[] deviceInfo() {
        Writer w = new Writer();
        w.u16(100).u32(0).u16(0).str("").u16(0);
        List<Integer> ops = new ArrayList<>(List.of(0x1001, 0x1002, 0x1003, 0x1004, 0x1005, 0x1006, 0x1007, 0x1008, 0x1009, 0x100A, 0x100E, 0x1014, 0x1015, 0x1016, 0x101B));
        if (isNikon()) {
            ops.addAll(List.of(0x90C1, 0x9201, 0x9202, 0x9203, 0x9205, 0x920A, 0x920B, 0x9435));
        }
        w.array16(ops).array16(List.of(0x4002, 0x4006, 0x400D)).array16(new ArrayList<>(properties.keySet()))
                .array16(List.of(0x3801)).array16(List.of(0x3001, 0x3801, 0x300C, 0x300D, 0x3800))
                .str(manufacturer).str(model).str("1.00").str("STANDIN0001");
        return w.bytes();
    }

    private byte[] storageInfo() {
        long used = 0;
        int photos = 0;
        for (CameraFolder.Entry entry : folder.refresh()) {
            if (!entry.isFolder()) {
                used += entry.file.length();
                photos++;
            }
        }
        long free = folder.root.getUsableSpace();
        long perPhoto = photos == 0 ? 1 << 20 : Math.max(used / photos, 1);
        Writer w = new Writer();
        w.u16(4).u16(2).u16(0).u64(used + free).u64(free).u32((int) Math.min(free / perPhoto, 0xFFFFFFFFL))
                .str("SD").str(folder.root.getName());
        return w.bytes();
    }

    private byte[] objectInfo(CameraFolder.Entry entry) {
        int[] size = CameraFolder.imageSize(entry);
        Writer w = new Writer();
        boolean folderEntry = entry.isFolder();
        w.u32(STORAGE_ID).u16(formatOf(entry)).u16(0).u32(folderEntry ? 0 : (int) entry.file.length())
                .u16(folderEntry ? 0 : 0x3808).u32(folderEntry ? 0 : folder.thumbnail(entry).length).u32(folderEntry ? 0 : 160).u32(folderEntry ? 0 : 120)
                .u32(size[0]).u32(size[1]).u32(size[0] > 0 ? 24 : 0).u32(entry.parent)
                .u16(folderEntry ? 1 : 0).u32(0).u32(0)
                .str(entry.name()).str(CameraFolder.captureDate(entry)).str(CameraFolder.captureDate(entry)).str("");
        return w.bytes();
    }

    private static byte[] descriptor(Property property) {
        Writer w = new Writer();
        w.u16(property.code).u16(property.type).u8(property.writable ? 1 : 0);
        w.raw(value(property.type, property.factory)).raw(value(property.type, property.value));
        if (property.range != null) {
            w.u8(1);
            for (long v : property.range) {
                w.raw(value(property.type, v));
            }
        } else if (property.allowed != null) {
            w.u8(2).u16(property.allowed.length);
            for (long v : property.allowed) {
                w.raw(value(property.type, v));
            }
        } else {
            w.u8(0);
        }
        return w.bytes();
    }

    static int width(int type) {
        return type <= 2 ? 1 : type <= 4 ? 2 : 4;
    }

    static byte[] value(int type, long v) {
        ByteBuffer buffer = ByteBuffer.allocate(width(type)).order(ByteOrder.LITTLE_ENDIAN);
        switch (width(type)) {
            case 1: buffer.put((byte) v); break;
            case 2: buffer.putShort((short) v); break;
            default: buffer.putInt((int) v); break;
        }
        return buffer.array();
    }

    static long read(int type, byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        switch (type) {
            case 1: return buffer.get();
            case 2: return buffer.get() & 0xFFL;
            case 3: return buffer.getShort();
            case 4: return buffer.getShort() & 0xFFFFL;
            case 5: return buffer.getInt();
            default: return buffer.getInt() & 0xFFFFFFFFL;
        }
    }

    static int arg(int[] params, int index) {
        return index < params.length ? params[index] : 0;
    }

    static byte[] array32(int[] values) {
        Writer w = new Writer();
        w.u32(values.length);
        for (int v : values) {
            w.u32(v);
        }
        return w.bytes();
    }

    /** Little-endian PTP dataset writer: integers, arrays and strings (length byte, UTF-16LE, NUL). */
    static final class Writer {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Writer u8(int v) {
            out.write(v);
            return this;
        }

        Writer u16(int v) {
            return raw(value(4, v));
        }

        Writer u32(int v) {
            return raw(value(6, v));
        }

        Writer u64(long v) {
            return raw(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).array());
        }

        Writer raw(byte[] bytes) {
            out.write(bytes, 0, bytes.length);
            return this;
        }

        Writer array16(List<Integer> values) {
            u32(values.size());
            for (int v : values) {
                u16(v);
            }
            return this;
        }

        Writer str(String s) {
            if (s.isEmpty()) {
                return u8(0);
            }
            u8(s.length() + 1);
            for (char c : s.toCharArray()) {
                u16(c);
            }
            return u16(0);
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
