/*
 * Frames and parses PTP/IP packets, whose little-endian header is a 4-byte total length (header
 * included) followed by a 4-byte type, and gathers an operation's data and response packets into a
 * PtpResponse. The class also holds standalone helpers: a signed piecewise-linear curve lookup, a
 * style bit rule, and typeface selection by family and weight. The instance methods branch on sdk:
 * 21 silences the installer logs, 19 takes the weighted-typeface path, and 13 raises the style
 * limit.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final
class PtpPacketReader implements ResultListener, Loggable {
	/**
	 * Selector read by every instance method; 21 matters in the two logging methods, while 19 and
	 * 13 each matter in one method.
	 */
	public final int sdk;

	public
	PtpPacketReader(int sdk) {
		this.sdk = sdk;
	}

	public static final
	byte[] encodeFrame(int sessionId, int opcode, int transactionId, List params) {
		// The frame is 18 bytes of fixed fields (4 length, 4 type, 4 transactionId, 2 opcode, 4
		// sessionId) plus 4 bytes per parameter, so two parameters give 26.
		int totalLen = 18 + (params.size() * 4);
		ByteBuffer buf = ByteBuffer.allocate(totalLen);
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.putInt(totalLen);
		buf.putInt(6);
		buf.putInt(transactionId);
		buf.putShort((short) opcode);
		buf.putInt(sessionId);
		Iterator iter = params.iterator();
		while (iter.hasNext()) {
			// Each parameter must be a Number and is truncated to int; any other element throws
			// ClassCastException.
			buf.putInt(((Number) iter.next()).intValue());
		}
		byte[] result = buf.array();
		return result;
	}

	public static final
	void skipEvent(InputStream input) throws IOException {
		byte[] header = new byte[8];
		int read = 0;
		// Loops because InputStream.read may return fewer bytes than asked; a -1 before 8 bytes
		// means the stream ended inside a header.
		while (read < 8) {
			int n = input.read(header, read, 8 - read);
			if (n < 0) {
				throw new EOFException("Event unavailable");
			}
			read += n;
		}
		ByteBuffer bb = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
		int size = bb.getInt();
		bb.getInt(); // typeCode
		// The length counts the 8 header bytes, so anything under 8 is impossible; above 256 MiB
		// the packet is rejected with an exception instead of being drained.
		if (size < 8 || size > 256 * 1024 * 1024) {
			throw new EOFException("Event unavailable");
		}
		int remaining = size - 8;
		// The rest is discarded through one reused buffer of at most 64 KiB; for example, size
		// 100008 leaves 100000 bytes, read as 65536 then 34464 at best. A size of exactly 8 makes
		// an empty buffer and skips nothing.
		byte[] buf = new byte[Math.min(remaining, 64 * 1024)];
		while (remaining > 0) {
			int n = input.read(buf, 0, Math.min(buf.length, remaining));
			if (n < 0) {
				throw new EOFException("Event unavailable");
			}
			remaining -= n;
		}
	}

	public static final
	int normalizeStyle(int flags) {
		int result = flags;
		// Adds bit 6 (64) whenever bit 1 (2) is set and leaves every other bit alone: 2 becomes
		// 66, while 5 and 66 stay as they are.
		if ((flags & (1 << 1)) != 0) {
			result |= (1 << 6);
		}
		return result;
	}

	public static final
	float interpolateCurve(float percent, float[] perc, float[] outV) {
		// perc must be sorted ascending for Arrays.binarySearch, and outV gives the value at each
		// point. The curve is odd: the magnitude of percent is looked up and the sign reapplied.
		float absPercent = Math.abs(percent);
		float sign = Math.signum(percent);
		int result = Arrays.binarySearch(perc, absPercent);
		if (result >= 0) {
			return sign * outV[result];
		}
		// On a miss binarySearch returns -(insertion point) - 1, so pos is the first point above
		// absPercent and lower is the one below it.
		int pos = -(result + 1);
		int lower = pos - 1;
		if (lower >= perc.length - 1) {
			// Beyond the last point: line through the origin and the last point
			float lastPos = perc[perc.length - 1];
			float lastY = outV[perc.length - 1];
			if (lastPos == 0.0f) {
				return 0.0f;
			}
			// percent still carries its sign, so no extra sign factor is needed; with last point
			// (2, 3), percent 4 gives 3 / 2 * 4 = 6.
			return lastY / lastPos * percent;
		}
		float x0;
		float x1;
		float y0;
		float y1;
		// Below the first point the segment starts at the origin.
		if (lower == -1) {
			x0 = 0.0f;
			x1 = perc[0];
			y0 = 0.0f;
			y1 = outV[0];
		} else {
			x0 = perc[lower];
			x1 = perc[pos];
			y0 = outV[lower];
			y1 = outV[pos];
		}
		// Equal x values give t = 0 instead of a division by zero. Example: perc {1, 2}, outV
		// {1.5, 3} and percent -1.5 give pos 1, lower 0, t 0.5 and a result of -(1.5 + 0.75) =
		// -2.25.
		float tt = (x1 == x0) ? 0.0f : (absPercent - x0) / (x1 - x0);
		float t = Math.max(0.0f, Math.min(1.0f, tt));
		return sign * (y0 + (t * (y1 - y0)));
	}

	/**
	 * A PTP/IP operation request (type 6): {@link #encodeFrame} with the transaction id last and the
	 * data phase (1 none or in, 2 out, 3 unknown) in the slot after the type.
	 */
	public static byte[] buildCommandRequest(int transactionId, int operation, int dataPhase, List params) {
		return encodeFrame(transactionId, operation, dataPhase, params);
	}

	/** The PTP/IP init command request (type 1) with the host's name and guid: {@link #encodeNamedBlob}. */
	public static byte[] buildInitCommand(String name, byte[] guid) {
		return encodeNamedBlob(name, guid);
	}

	/** One PTP/IP packet, or null at end of stream or on a bad length: {@link #readProfileEntry}. */
	public static PtpEvent readPacket(InputStream input) {
		return readProfileEntry(input);
	}

	/** Reads and drops one packet, throwing on end of stream or a read timeout: {@link #skipEvent}. */
	public static void readRawPacket(InputStream input) throws IOException {
		skipEvent(input);
	}

	/** Reads data and response packets up to the operation's response: {@link #readCommandResponse}. */
	public static PtpResponse readResponse(InputStream input, int operation) {
		return readCommandResponse(input, operation);
	}

	/** Sends the data phase of an operation (start data, end data): {@link #writeDataFrame}. */
	public static void writeDataPhase(OutputStream output, int transactionId, byte[] payload) throws IOException {
		writeDataFrame(output, transactionId, payload);
	}

	/** The lookup FontScaleConverter calls: interpolateCurve under its other name. */
	public static final
	float interpolate(float percent, float[] perc, float[] outV) {
		return interpolateCurve(percent, perc, outV);
	}

	public static final
	PtpResponse readCommandResponse(InputStream input, int expectedCommandCode) {
		// Data packet payloads accumulate here, while log collects a readable trace that is
		// returned with the result.
		ByteArrayOutputStream out = new ByteArrayOutputStream(64 * 1024);
		StringBuilder log = new StringBuilder();
		StringBuilder sb = log;
		sb.append("操作码: 0x");
		RadixUtils.checkRadix(16);
		String upperCase = Integer.toString(expectedCommandCode, 16).toUpperCase(Locale.ROOT);
		sb.append(upperCase);
		sb.append('\n');
		boolean ok = false;
		// At most 500 packets are read; types not handled below are skipped but still count, and
		// running out gives a failed response with code 0.
		for (int i = 0; i < 500; i++) {
			PtpEvent event = readProfileEntry(input);
			// End of stream, a bad length or a read error returns at once with whatever data was
			// gathered.
			if (event == null) {
				byte[] bArray = out.toByteArray();
				return new PtpResponse(bArray, "操作未响应", 0, 8);
			}
			byte[] payload = event.payload;
			switch (event.type) {
				// Type 9 only logs the announced payload length; its bytes are not added to the
				// data.
				case 9:
					log.append("StartData: " + payload.length);
					log.append('\n');
					break;
				case 10:
					// The first 4 payload bytes of each data packet are dropped and the rest
					// appended, so payloads of 4 bytes or fewer add nothing.
					if (payload.length > 4) {
						out.write(payload, 4, payload.length - 4);
					}
					break;
				case 12:
					if (payload.length > 4) {
						out.write(payload, 4, payload.length - 4);
					}
					log.append("EndData\n");
					break;
				case 7:
					int responseCode = 0;
					// The response code is the first two payload bytes, little-endian and read
					// unsigned; a shorter payload leaves it at 0.
					if (payload.length >= 2) {
						ByteBuffer rb = ByteBuffer.wrap(payload, 0, 2);
						rb.order(ByteOrder.LITTLE_ENDIAN);
						responseCode = rb.getShort() & 0xFFFF;
					}
					log.append("Response: 0x");
					StringBuilder sb2 = log;
					String upperCase2 = StringFormatter.toRadixString(16, responseCode, 16).toUpperCase(Locale.ROOT);
					sb2.append(upperCase2);
					log.append('\n');
					// Success is 8193, or 8222 when the awaited operation is 4098; any other code
					// still returns its data and log, with ok false.
					ok = (responseCode == 8193) || (expectedCommandCode == 4098 && responseCode == 8222);
					byte[] out2 = out.toByteArray();
					String text = log.toString();
					return new PtpResponse(responseCode, text, ok, out2);
			}
		}
		byte[] bArray2 = out.toByteArray();
		return new PtpResponse(0, "操作未完成", false, bArray2);
	}

	public static final
	void writeDataFrame(OutputStream output, int transactionId, byte[] payload) throws IOException {
		// Sends two packets: a 20-byte type 9 packet carrying transactionId and the payload length
		// as a 64-bit value, then one type 12 packet with a 12-byte header and the whole payload.
		// A 100-byte payload writes 20 then 112 bytes, and no type 10 packets are used.
		long dataLen = payload.length;
		ByteBuffer hdr = ByteBuffer.allocate(20);
		hdr.order(ByteOrder.LITTLE_ENDIAN);
		hdr.putInt(20);
		hdr.putInt(9);
		hdr.putInt(transactionId);
		hdr.putLong(dataLen);
		byte[] hdrBytes = hdr.array();
		output.write(hdrBytes);
		int pktLen = 12 + payload.length;
		ByteBuffer data = ByteBuffer.allocate(pktLen);
		data.order(ByteOrder.LITTLE_ENDIAN);
		data.putInt(pktLen);
		data.putInt(12);
		data.putInt(transactionId);
		data.put(payload);
		byte[] bArray = data.array();
		output.write(bArray);
	}

	private final
	void clearState() {
	}

	private final
	void onEventIgnored(int eventCode, Object profileBytes) {
		// noop
	}

	public static
	byte[] encodeNamedBlob(String name, byte[] guid) {
		// Layout is length, type 1, exactly 16 guid bytes, the name, then three shorts 0, 0 and 1,
		// which makes 30 fixed bytes; a name encoding to 10 bytes gives 40. Arrays.copyOf pads a
		// short guid with zeros and cuts a long one to 16.
		byte[] nameBytes = name.getBytes(ByteCharsets.NAME_ENCODING);
		ByteBuffer data = ByteBuffer.allocate(30 + nameBytes.length);
		data.order(ByteOrder.LITTLE_ENDIAN);
		data.putInt(data.capacity());
		data.putInt(1);
		data.put(Arrays.copyOf(guid, 16));
		data.put(nameBytes);
		data.putShort((short) 0);
		data.putShort((short) 0);
		data.putShort((short) 1);
		byte[] result = data.array();
		return result;
	}

	public static PtpEvent readProfileEntry(InputStream input) {
		// Follows the same header rules as skipEvent, but every failure, including any exception,
		// comes back as null, and the payload (length minus 8) is kept in full; a bare 8-byte
		// packet yields an empty payload.
		byte[] header = new byte[8];
		try {
			int read = 0;
			while (read < 8) {
				int n = input.read(header, read, 8 - read);
				if (n < 0) {
					return null;
				}
				read += n;
			}
			ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
			int totalLen = buffer.getInt();
			int type = buffer.getInt();
			if (totalLen < 8 || totalLen > 256 * 1024 * 1024) {
				return null;
			}
			int payloadLen = totalLen - 8;
			byte[] payload = new byte[payloadLen];
			int read2 = 0;
			while (read2 < payloadLen) {
				int n = input.read(payload, read2, payloadLen - read2);
				if (n < 0) {
					return null;
				}
				read2 += n;
			}
			return new PtpEvent(type, payload);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public
	void onDiagnostic() {
		// sdk 21 suppresses this log, and every other value writes it at debug level.
		switch (this.sdk) {
			case 21: {
				break;
			}
			default: {
				Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
			}
		}
	}

	@Override
	public
	void onResultCode(int resultCode, Object profileBytes) {
		switch (this.sdk) {
			case 21: {
				break;
			}
			default: {
				String resultName;
				// Codes 1 to 8, 10 and 11 have names; 9 and any other code log an empty message.
				switch (resultCode) {
					case 1: {
						resultName = "RESULT_INSTALL_SUCCESS";
						break;
					}
					case 2: {
						resultName = "RESULT_ALREADY_INSTALLED";
						break;
					}
					case 3: {
						resultName = "RESULT_UNSUPPORTED_ART_VERSION";
						break;
					}
					case 4: {
						resultName = "RESULT_NOT_WRITABLE";
						break;
					}
					case 5: {
						resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
						break;
					}
					case 6: {
						resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
						break;
					}
					case 7: {
						resultName = "RESULT_IO_EXCEPTION";
						break;
					}
					case 8: {
						resultName = "RESULT_PARSE_EXCEPTION";
						break;
					}
					case 10: {
						resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
						break;
					}
					case 11: {
						resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
						break;
					}
					default: {
						resultName = "";
						break;
					}
				}

				// Codes 6, 7 and 8 are logged as errors with profileBytes as the throwable, so it
				// must be a Throwable or null there, or the cast throws ClassCastException.
				if (resultCode == 6 || 	resultCode == 7 || resultCode == 8) {
					Log.e("ProfileInstaller", resultName, (Throwable) profileBytes);
				} else {
					Log.d("ProfileInstaller", resultName);
				}
			}
		}
	}

	public Typeface findFallbackTypeface(SansSerifFontFamily fontFamily, FontSpec fontWeight, int fontStyle) {
		// sdk 19 applies the exact weight to plain sans-serif; other values choose a family by
		// weight / 100.
		switch (this.sdk) {
			case 19: {
				return createWeightedTypeface("sans-serif", fontWeight, fontStyle);
			}
			default: {
				// Buckets by hundreds: 100 gives thin, 300 light, 400 plain, 500 medium, 700 plain
				// and 900 black, while weights at or below -100 or at or above 1100 fall back to
				// plain.
				int weight = fontWeight.weight / 100;
				String familyName;
				if (0 <= weight && weight < 2) {
					familyName = "sans-serif-thin";
				} else if (2 <= weight && weight < 4) {
					familyName = "sans-serif-light";
				} else if (weight == 4) {
					familyName = "sans-serif";
				} else if (weight == 5) {
					familyName = "sans-serif-medium";
				} else if (6 <= weight && weight < 8) {
					familyName = "sans-serif";
				} else if (8 <= weight && weight < 11) {
					familyName = "sans-serif-black";
				} else {
					familyName = "sans-serif";
				}
				Typeface resolved = null;
				if (familyName.length() != 0) {
					Typeface typeface = createStyledTypeface(familyName, fontWeight, fontStyle);
					Typeface baseTypeface = Typeface.create(Typeface.DEFAULT, CoroutineKt.resolveStyle(fontWeight, fontStyle));
					// Only keep the named family if it differs from the generic fallbacks
					if (!DrawHelpers.equalsNullSafe(typeface, baseTypeface)
							&& !DrawHelpers.equalsNullSafe(typeface, createStyledTypeface(null, fontWeight, fontStyle))) {
						resolved = typeface;
					}
				}
				// With no distinct named family, plain sans-serif is built in the requested weight
				// and style.
				return resolved == null ? createStyledTypeface("sans-serif", fontWeight, fontStyle) : resolved;
			}
		}
	}

	public int getMaxStyleValue() {
		// sdk 13 allows 16, and every other value 8.
		switch (this.sdk) {
			case 13: {
				return 16;
			}
			default: {
				return 8;
			}
		}
	}

	public static Typeface createWeightedTypeface(String familyName, FontSpec weight, int style) {
		// Normal weight, style 0 and no family name short-circuit to Typeface.DEFAULT.
		if (style == 0 && DrawHelpers.equalsNullSafe(weight, FontSpec.NORMAL) && (familyName == null || familyName.length() == 0)) {
			return Typeface.DEFAULT;
		}
		// Otherwise the family is loaded in normal style and the exact numeric weight applied on
		// top, with a null family starting from Typeface.DEFAULT; only style 1 maps to italic.
		return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.weight, style == 1);
	}

	public static Typeface createStyledTypeface(String familyName, FontSpec weight, int style) {
		if (style == 0 && DrawHelpers.equalsNullSafe(weight, FontSpec.NORMAL) && (familyName == null || familyName.length() == 0)) {
			return Typeface.DEFAULT;
		}

		// The single style int from CoroutineKt.resolveStyle is used by both branches below, and a
		// null or empty family takes the default family in that style.
		int androidStyle = CoroutineKt.resolveStyle(weight, style);
		if (familyName != null) {
			if (familyName.length() != 0) {
				return Typeface.create(familyName, androidStyle);
			}
		}

		return Typeface.defaultFromStyle(androidStyle);
	}
}
