package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Stand-in for the R8 holder of PainterResources_androidKt (its other members are not Compose and not here). */
public final class c_2 {
    private c_2() {
    }

    /** painterResource(id), as d1.f_2. */
    public static d1.f_2 R(int id, int changed, Composer composer) {
        return new d1.f_2(PainterResources_androidKt.painterResource(id, composer, changed & 14));
    }
}
