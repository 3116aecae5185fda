package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Reads a reader to its end. */
public final class ReaderTools {
    private ReaderTools() {
    }

    public static String readText(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[8192];
        int read;
        while ((read = reader.read(buffer)) >= 0) {
            sb.append(buffer, 0, read);
        }
        return sb.toString();
    }
}
