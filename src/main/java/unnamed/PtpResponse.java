/*
 * Result of one PTP command: a success flag, the returned bytes, a log string and the response
 * code, with ok and code mirroring the first and last of these. The four-argument constructor
 * null-checks log and sets every field, and the other constructors delegate to it with an empty
 * log, empty data or values chosen by flags. equals, hashCode and toString use only success, data,
 * log and responseCode.
 */
package unnamed;

import java.util.Arrays;

public final class PtpResponse {
	public final boolean success;
	public final byte[] data;
	public final String log;
	public final int responseCode;
	/** success and responseCode under the names the USB PTP code reads. */
	public final boolean ok;
	public final int code;

	public PtpResponse(byte[] data, String log, int responseCode, int flags) {
		// The 8 bit of flags replaces responseCode with 0 and the 4 bit replaces log with an empty
		// string; success is always false here. For example, flags 12 clears both.
		this(((flags & 8) != 0 ? 0 : responseCode), (flags & 4) != 0 ? "" : log, false, data);
	}

	public final boolean getSuccess() {
		return this.success;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PtpResponse)) return false;
		PtpResponse that = (PtpResponse) obj;
		if (this.success != that.success) return false;
		if (!DrawHelpers.equalsNullSafe(this.data, that.data)) return false;
		if (!DrawHelpers.equalsNullSafe(this.log, that.log)) return false;
		if (this.responseCode != that.responseCode) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = Boolean.hashCode(this.success) * 31;
		result = (Arrays.hashCode(this.data) + result) * 31;
		int withLog = StringFormatter.addHashCode(this.log, result, 31);
		return Integer.hashCode(this.responseCode) + withLog;
	}

	@Override
	public final String toString() {
		String arrays = Arrays.toString(this.data);
		return "PtpCommandResult(success=" + this.success + ", data=" + arrays + ", log=" + this.log + ", responseCode=" + this.responseCode + ")";
	}

	public PtpResponse(int responseCode, String log, boolean success, byte[] data) {
		// Throws NullPointerException for a null log before any field is set.
		log.getClass();
		this.success = success;
		this.data = data;
		this.log = log;
		this.responseCode = responseCode;
		this.ok = success;
		this.code = responseCode;
	}

	/** A USB PTP response without data or log. */
	public PtpResponse(int responseCode, boolean success) {
		this(responseCode, "", success, new byte[0]);
	}

	/** A USB PTP response with the data read before it. */
	public PtpResponse(int responseCode, boolean success, byte[] data) {
		this(responseCode, "", success, data);
	}
}
