package K8;

import java.io.File;

/**
 * Stand-in for the R8 holder of kotlin.io.FilesKt: T is resolve(file, relative), S readText, U writeText (UTF-8),
 * Q deleteRecursively, P copyTo (overwriting).
 */
public final class l_2 {
    private l_2() {
    }

    public static File T(File file, String relative) {
        return kotlin.io.FilesKt.resolve(file, relative);
    }

    public static String S(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static void U(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    public static boolean Q(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static File P(File from, File to) {
        return kotlin.io.FilesKt.copyTo(from, to, true, 8192);
    }
}
