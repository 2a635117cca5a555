// Stand-in for the fragment library's BackStackRecordState under its minified name x2.b_2.
// The fragment library keeps the real class package-private; this one keeps its saved fields as a Bundle. Its creator
// is the app's app.parcel.ParcelCreator (kind 8), which R8 merged with the app's own.
package x2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = parcel.MergedCreators.of(8);

    public final Bundle state;

    public b_2(Bundle state) {
        this.state = state;
    }

    public b_2(Parcel parcel) {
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
