// The parcel creators of the Play-services and fragment stand-ins (u5, v5, x2): R8 merged them into the app's
// app.parcel.ParcelCreator, picked by kind. It is looked up by name, so that these stand-ins also compile while that
// app file is out of the build.
package parcel;

import android.os.Parcelable;

public final class MergedCreators {
    private MergedCreators() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Parcelable.Creator<T> of(int kind) {
        try {
            return (Parcelable.Creator<T>) Class.forName("app.parcel.ParcelCreator").getConstructor(int.class).newInstance(kind);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app.parcel.ParcelCreator is not in this build", e);
        }
    }
}
