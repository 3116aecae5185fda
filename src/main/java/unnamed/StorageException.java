package unnamed;

import java.io.IOException;

/** A failure to save a file into the phone's shared storage. */
public class StorageException extends IOException {
    public StorageException(String message) {
        super(message);
    }
}
