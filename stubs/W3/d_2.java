/* Stand-in for SavedStateRegistry.SavedStateProvider under its R8 name W3.d_2: a = saveState. */
package W3;

import android.os.Bundle;

public interface d_2 {
    Bundle a();
}
