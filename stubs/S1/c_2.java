// Stand-in for androidx.core's FileProvider under its minified name S1.c_2: is the real FileProvider, with
// getUriForFile under its minified name d.
package S1;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;

public class c_2 extends FileProvider {
    public static Uri d(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
