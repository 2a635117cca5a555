package files;

import java.io.File;

/** Stand-in for kotlin.io.FilesKt's deleteRecursively and writeText (UTF-8) under a readable name. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
