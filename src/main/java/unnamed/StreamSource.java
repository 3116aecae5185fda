package unnamed;

import java.io.Serializable;

/** The source a live view stream is opened from; kept by the stream as its serializable origin. */
public interface StreamSource extends Serializable {
}
