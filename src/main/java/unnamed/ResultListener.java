package unnamed;

/**
 * Told of a result code with its data (a Throwable for the failure codes).
 */
public interface ResultListener {
    void onResultCode(int resultCode, Object data);
}
