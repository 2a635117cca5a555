// Stand-in for the fragment library's FragmentManagerState under its minified name x2.M_2 (a = saved fragment who's,
// b = added, c = back stack, d = back stack index, e = primary navigation fragment, f = result keys, X = back stack
// states, Y = launched fragments); the real class is package-private. Its creator is the app's app.parcel.ParcelCreator
// (kind 11), which R8 merged with the app's own.
package x2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class M_2 implements Parcelable {
    public static final Parcelable.Creator<M_2> CREATOR = parcel.MergedCreators.of(11);

    public ArrayList<String> a;
    public ArrayList<String> b;
    public b_2[] c;
    public int d;
    public String e;
    public ArrayList<String> f;
    public ArrayList<c_2> X;
    public ArrayList<H_2> Y;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(a);
        out.writeStringList(b);
        out.writeTypedArray(c, flags);
        out.writeInt(d);
        out.writeString(e);
        out.writeStringList(f);
        out.writeTypedList(X);
        out.writeTypedList(Y);
    }
}
