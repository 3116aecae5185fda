package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The rules by which NikonPropertyParser reads PTP device property descriptors and labels values. */
public class NikonPropertyParserTest {
    private static final PtpResponse FAILED = new PtpResponse(0x2002, "", false, new byte[0]);

    /** Little-endian bytes of the values, each as wide as its PTP data type (1..6). */
    private static byte[] le(int type, long... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int width = type <= 2 ? 1 : type <= 4 ? 2 : 4;
        for (long value : values) {
            for (int i = 0; i < width; i++) {
                out.write((int) (value >> (8 * i)));
            }
        }
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /** A descriptor: code, type, get/set, factory default, current, form flag and form data. */
    private static byte[] descriptor(CacheHandler handler, int type, boolean writable, long factory, long current, int form, byte[] formData) {
        return concat(le(4, handler.code, type), new byte[]{(byte) (writable ? 1 : 0)}, le(type, factory, current), new byte[]{(byte) form}, formData);
    }

    private static PtpResponse ok(byte[] data) {
        return new PtpResponse(0x2001, "", true, data);
    }

    /** Reads the settings as the camera answers: each property's descriptor and value, FAILED where none is given. */
    private static CameraSettings read(Map<CacheHandler, PropertyPair> answers, boolean nikonMode) {
        ClickHandler2 reader = new ClickHandler2() {
            @Override
            public Object invoke(Object handler) {
                PropertyPair pair = answers.get(handler);
                return pair != null ? pair : new PropertyPair(FAILED, FAILED);
            }
        };
        return new NikonPropertyParser(null).readSettings(reader, nikonMode);
    }

    private static PropertyValue readOne(CacheHandler handler, PtpResponse descriptor, PtpResponse value, boolean nikonMode) {
        Map<CacheHandler, PropertyPair> answers = new HashMap<>();
        answers.put(handler, new PropertyPair(descriptor, value));
        return (PropertyValue) read(answers, nikonMode).properties.get(handler);
    }

    private static List<String> labels(PropertyValue property) {
        List<String> labels = new ArrayList<>();
        for (Object option : property.options) {
            labels.add(((CacheSource) option).name);
        }
        return labels;
    }

    @Test
    public void enumerationGivesChoicesAndTheValueResponseWinsOverTheDescriptor() {
        byte[] desc = descriptor(CacheHandler.FNumber, 4, true, 400, 280, 2, concat(le(4, 3), le(4, 280, 400, 560)));
        PropertyValue fNumber = readOne(CacheHandler.FNumber, ok(desc), ok(le(4, 400)), false);
        assertEquals("F4", fNumber.label);
        assertEquals(400, fNumber.value);
        assertEquals(4, fNumber.dataType);
        assertTrue(fNumber.writable);
        assertEquals(List.of("F2.8", "F4", "F5.6"), labels(fNumber));

        // A failed value read falls back to the descriptor's current value.
        assertEquals("F2.8", readOne(CacheHandler.FNumber, ok(desc), FAILED, false).label);
    }

    @Test
    public void rangeFormListsEveryStepAndASmallBatteryRangeShowsBars() {
        byte[] iso = descriptor(CacheHandler.ExposureIndex, 4, true, 100, 200, 1, le(4, 100, 400, 100));
        PropertyValue exposureIndex = readOne(CacheHandler.ExposureIndex, ok(iso), FAILED, false);
        assertEquals("ISO 200", exposureIndex.label);
        assertEquals(List.of("ISO 100", "ISO 200", "ISO 300", "ISO 400"), labels(exposureIndex));

        byte[] battery = descriptor(CacheHandler.BatteryLevel, 2, false, 0, 2, 1, le(2, 0, 3, 1));
        PropertyValue level = readOne(CacheHandler.BatteryLevel, ok(battery), ok(le(2, 2)), false);
        assertEquals("3/4\u683c", level.label);
        assertFalse(level.writable);
    }

    @Test
    public void truncatedDescriptorsAreSkippedOrCutAtTheirEnd() {
        assertNull(readOne(CacheHandler.FNumber, ok(new byte[]{7, 0x50, 4, 0, 1, 0}), FAILED, false));

        // The enumeration claims five values but holds two: the options stop at the buffer end.
        byte[] desc = descriptor(CacheHandler.FNumber, 4, true, 400, 400, 2, concat(le(4, 5), le(4, 400, 560)));
        assertEquals(List.of("F4", "F5.6"), labels(readOne(CacheHandler.FNumber, ok(desc), FAILED, false)));

        CameraSettings nothing = read(new HashMap<>(), false);
        assertTrue(nothing.properties.isEmpty());
        assertEquals("\u76f8\u673a\u672a\u8fd4\u56de\u53ef\u63a7\u53c2\u6570", nothing.getLabel());
    }

    @Test
    public void exposureTimeFormIsDetectedFromTheOptions() {
        byte[] denominators = descriptor(CacheHandler.ExposureTime, 6, true, 125, 250, 2, concat(le(4, 3), le(6, 125, 250, 500)));
        PropertyValue reciprocal = readOne(CacheHandler.ExposureTime, ok(denominators), FAILED, false);
        assertEquals("1/250", reciprocal.label);
        assertEquals(List.of("1/125", "1/250", "1/500"), labels(reciprocal));

        byte[] micros = descriptor(CacheHandler.ExposureTime, 6, true, 33333, 33333, 2, concat(le(4, 2), le(6, 16667, 33333)));
        assertEquals(List.of("1/60", "1/30"), labels(readOne(CacheHandler.ExposureTime, ok(micros), FAILED, false)));

        long oneTwoFifty = (1L << 16) | 250;
        byte[] nikon = descriptor(CacheHandler.NikonExposureTime, 6, true, oneTwoFifty, oneTwoFifty, 0, new byte[0]);
        assertEquals("1/250", readOne(CacheHandler.NikonExposureTime, ok(nikon), FAILED, true).label);
        assertNull("Nikon-only properties are not read outside Nikon mode",
                readOne(CacheHandler.NikonExposureTime, ok(nikon), FAILED, false));
        ExposureTimeFormat rational = ExposureTimeFormat.NikonRational;
        assertEquals("Bulb", NikonPropertyParser.formatValue(CacheHandler.NikonExposureTime, 0xFFFFFFFFL, rational, true, true));
        assertEquals("30s", NikonPropertyParser.formatValue(CacheHandler.NikonExposureTime, (30L << 16) | 1, rational, true, true));
        assertEquals("1.3s", NikonPropertyParser.formatValue(CacheHandler.NikonExposureTime, (13L << 16) | 10, rational, true, true));
    }

    @Test
    public void exposureBiasIsSignedThousandthsOfAStop() {
        byte[] desc = descriptor(CacheHandler.ExposureBiasCompensation, 3, true, 0, -1000, 2, concat(le(4, 3), le(3, -1000, 0, 333)));
        PropertyValue bias = readOne(CacheHandler.ExposureBiasCompensation, ok(desc), FAILED, false);
        assertEquals("-1.0", bias.label);
        assertEquals(-1000, bias.value);
        assertEquals(List.of("-1.0", "\u00b10.0", "+0.3"), labels(bias));
    }

    @Test
    public void nikonMeteringIsRelabelledByTheWholeOptionSetAndSorted() {
        byte[] desc = descriptor(CacheHandler.ExposureMeteringMode, 4, true, 3, 32784, 2, concat(le(4, 4), le(4, 32784, 2, 3, 4)));
        PropertyValue metering = readOne(CacheHandler.ExposureMeteringMode, ok(desc), FAILED, true);
        assertEquals("\u4eae\u90e8\u91cd\u70b9\u6d4b\u5149", metering.label);
        assertEquals(List.of("\u77e9\u9635\u6d4b\u5149", "\u4e2d\u592e\u91cd\u70b9\u6d4b\u5149", "\u70b9\u6d4b\u5149", "\u4eae\u90e8\u91cd\u70b9\u6d4b\u5149"), labels(metering));
    }

    @Test
    public void withoutADescriptorBatteryAndNikonFocusAreReadFromTheRawValue() {
        assertEquals("75%", readOne(CacheHandler.BatteryLevel, FAILED, ok(new byte[]{75}), false).label);
        // The first width whose reading lies in 0..100 wins: 0x012C as one byte is 44.
        assertEquals("44%", readOne(CacheHandler.BatteryLevel, FAILED, ok(new byte[]{0x2C, 0x01}), false).label);

        PropertyValue focus = readOne(CacheHandler.FocusMode, FAILED, ok(le(4, 32785)), true);
        assertEquals("AF-C", focus.label);
        assertEquals(List.of("AF-S", "AF-C", "AF-A", "AF-F"), labels(focus));
        assertNull(readOne(CacheHandler.FocusMode, FAILED, ok(le(4, 32785)), false));
    }

    @Test
    public void storageSummaryPrefersBytesThenImagesAndKeepsTheLastForTwentyFiveSeconds() {
        Map<Integer, CameraStorageInfo> storages = new HashMap<>();
        storages.put(1, new CameraStorageInfo(1000, 400, 20));
        storages.put(2, new CameraStorageInfo(0, 0, 0));
        ClickHandler2 reader = new ClickHandler2() {
            @Override
            public Object invoke(Object id) {
                return storages.get(id);
            }
        };
        assertEquals("\u5df2\u7528 600B / \u5269\u4f59 400B", NikonPropertyParser.summarizeStorage(List.of(1, 2), reader));
        storages.put(1, new CameraStorageInfo(0, 0, 12));
        assertEquals("\u5269\u4f59 12\u5f20", NikonPropertyParser.summarizeStorage(List.of(1, 2), reader));
        assertNull(NikonPropertyParser.summarizeStorage(List.of(2), reader));

        byte[] info = new byte[26];
        System.arraycopy(le(6, 2048, 0, 1024, 0, 7), 0, info, 6, 20);
        CameraStorageInfo parsed = NikonPropertyParser.parseStorageInfo(info);
        assertEquals(2048, parsed.maxBytes);
        assertEquals(1024, parsed.freeBytes);
        assertEquals(7, parsed.freeImages);
        assertNull(NikonPropertyParser.parseStorageInfo(new byte[26]));

        CacheRequest camera = new CacheRequest("127.0.0.1", 15740, "Z 6", CameraProtocol.NikonSta, null, ConnectionType.WiFi, null, null, "");
        assertEquals("\u5269\u4f59 1KB", NikonPropertyParser.cachedStorageSummary(camera, "\u5269\u4f59 1KB"));
        assertEquals("\u5269\u4f59 1KB", NikonPropertyParser.cachedStorageSummary(camera, null));
        NikonPropertyParser.STORAGE_CACHE.put("127.0.0.1:15740", new CacheEntry("old", System.currentTimeMillis() - 26000));
        assertNull(NikonPropertyParser.cachedStorageSummary(camera, null));
    }
}
