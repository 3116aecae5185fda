package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** File and stream writing helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Writes text to the stream in charset (the caller closes the stream). */
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }

    /** Copies source to target, replacing what target held; a failure is thrown unchecked, as Kotlin's copyTo does. */
    public static void copyFile(java.io.File source, java.io.File target) {
        try {
            java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Writes bytes to file, replacing what it held. */
    public static void writeBytes(java.io.File file, byte[] bytes) throws IOException {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
