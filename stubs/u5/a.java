// Stand-in for Play services' StringToIntConverter under its minified name u5.a: a = version, b = its entries (u5.c_2).
// Its creator is the app's app.parcel.ParcelCreator (kind 2), which R8 merged with the app's own; written back with
// Play services' SafeParcelWriter.
package u5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class a implements Parcelable {
    public static final Parcelable.Creator<a> CREATOR = parcel.MergedCreators.of(2);

    public final int a;
    public final java.util.ArrayList<c_2> b;

    public a(int version, java.util.ArrayList<c_2> entries) {
        this.a = version;
        this.b = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, a);
        SafeParcelWriter.writeTypedList(out, 2, b, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
