package K8;

import java.io.File;

/** Stand-in for the R8 holder of kotlin.io.FilesKt: T is resolve(file, relative). */
public final class l_2 {
    private l_2() {
    }

    public static File T(File file, String relative) {
        return kotlin.io.FilesKt.resolve(file, relative);
    }
}
