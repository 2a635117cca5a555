// Stand-in for the fragment library's FragmentManager.LaunchedFragmentInfo under its minified name x2.H_2 (a = the
// fragment's who, b = the request code); the real class is package-private. Its creator is the app's
// app.parcel.ParcelCreator (kind 10), which R8 merged with the app's own.
package x2;

import android.os.Parcel;
import android.os.Parcelable;

public final class H_2 implements Parcelable {
    public static final Parcelable.Creator<H_2> CREATOR = parcel.MergedCreators.of(10);

    public String a;
    public int b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeInt(b);
    }
}
