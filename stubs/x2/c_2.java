// Stand-in for the fragment library's BackStackState under its minified name x2.c_2.
// The fragment library keeps the real class package-private; this one keeps its saved fields as a Bundle. Its creator
// is the app's app.parcel.ParcelCreator (kind 9), which R8 merged with the app's own.
package x2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = parcel.MergedCreators.of(9);

    public final Bundle state;

    public c_2(Bundle state) {
        this.state = state;
    }

    public c_2(Parcel parcel) {
        this.state = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(state);
    }
}
