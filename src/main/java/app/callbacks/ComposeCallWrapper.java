/*
 * Stores two objects, a flags int and a kind, and on invoke casts the objects to the types the
 * chosen kind needs and forwards them, with the composer argument, to one of six helper calls.
 * Kinds 0 to 4 each have a case, and every other value reaches the image source button call. A
 * kind paired with objects of other types throws ClassCastException at the cast. Each case returns
 * z8.p_2.a.
 */
package app.callbacks;

public final class ComposeCallWrapper implements M8.e {
    public final int kind;
    public final Object first;
    public final int flags;
    public final Object second;

    public ComposeCallWrapper(Object first, int flags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    // The second argument is not kept.
    public ComposeCallWrapper(String first, int ignored, int flags, String second) {
        // Fixes kind 0, so this form always reaches the clickable-text case.
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        int id = this.kind;
        F0.q_2 composer = (F0.q_2) composerObj;
        ((Integer) intObj).intValue();
        switch(id){
            case 0: {
                String text = (String) this.first;
                int flags = this.flags;
                // Unlike the other kinds, this passes F0.e.X(1) as the changed value and hands the
                // stored flags on unchanged as a separate final argument.
                common.AppHelpers.ClickableText(text, (String) this.second, composer, F0.e.X(1), flags);
                return z8.p_2.a;
            }

            case 1: {
                app.imaging.ClinicCodeViewModel clinic = (app.imaging.ClinicCodeViewModel) this.first;
                // Flags are OR'd with 1 first, so flags 0 becomes 1 and flags 6 becomes 7.
                int changed = F0.e.X(this.flags | 1);
                app.map.MapHelper.clinicInformation(clinic, (androidx.compose.ui.Modifier) this.second, composer, changed);
                return z8.p_2.a;
            }

            case 2: {
                com.google.maps.android.compose.CameraPositionState state = (com.google.maps.android.compose.CameraPositionState) this.first;
                int changed = F0.e.X(this.flags | 1);
                app.compose.helpers.ComposeHelperParts.perspectiveMap(state, (R0.q_2) this.second, composer, changed);
                return z8.p_2.a;
            }

            case 3: {
                String label = (String) this.first;
                int changed = F0.e.X(this.flags | 1);
                app.compose.helpers.ComposeHelperParts.labelText(label, (R0.n_2) this.second, composer, changed);
                return z8.p_2.a;
            }
            case 4: {
                com.peldevik.lindapp.LoadState loadState = (com.peldevik.lindapp.LoadState) this.first;
                int changed = F0.e.X(this.flags | 1);
                loadState.render((M8.a) this.second, composer, changed);
                return z8.p_2.a;
            }

            // Any kind other than 0 to 4 lands here, including negative values.
            default: {
                app.imaging.ImageSource source = (app.imaging.ImageSource) this.first;
                int changed = F0.e.X(this.flags | 1);
                app.compose.helpers.ComposeHelperParts.imageSourceButton(source, (M8.a) this.second, composer, changed);
                return z8.p_2.a;
            }
        }
    }
}
