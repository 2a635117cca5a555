// Stand-in for Play services' converter wrapper (server.converter.zaa) under its minified name u5.b_2: a = version, b = the string-to-int converter.
// Its creator is the app's app.parcel.ParcelCreator (kind 1), which R8 merged with the app's own; written back with
// Play services' SafeParcelWriter.
package u5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = parcel.MergedCreators.of(1);

    public final int a;
    public final a b;

    public b_2(int version, a converter) {
        this.a = version;
        this.b = converter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, a);
        SafeParcelWriter.writeParcelable(out, 2, b, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
