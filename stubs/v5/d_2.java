// Stand-in for Play services' SafeParcelResponse under its minified name v5.d_2: a = version, b = the embedded parcel, c = its field-mapping dictionary.
// Its creator is the app's app.parcel.ParcelCreator (kind 7), which R8 merged with the app's own; written back with
// Play services' SafeParcelWriter.
package v5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class d_2 implements Parcelable {
    public static final Parcelable.Creator<d_2> CREATOR = parcel.MergedCreators.of(7);

    public final int a;
    public final Parcel b;
    public final h_2 c;

    public d_2(int version, Parcel data, h_2 mapping) {
        this.a = version;
        this.b = data;
        this.c = mapping;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, a);
        SafeParcelWriter.writeParcel(out, 2, b, false);
        SafeParcelWriter.writeParcelable(out, 3, c, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
