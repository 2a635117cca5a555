// Stand-in for Play services' field-mapping dictionary (server.response.zan) under its minified name v5.h_2: a = version, b = the root class name, c = its class entries (v5.f_2).
// Its creator is the app's app.parcel.ParcelCreator (kind 5), which R8 merged with the app's own; written back with
// Play services' SafeParcelWriter.
package v5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class h_2 implements Parcelable {
    public static final Parcelable.Creator<h_2> CREATOR = parcel.MergedCreators.of(5);

    public final int a;
    public final String b;
    public final java.util.ArrayList<f_2> c;

    public h_2(int version, String rootClassName, java.util.ArrayList<f_2> classes) {
        this.a = version;
        this.b = rootClassName;
        this.c = classes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, a);
        SafeParcelWriter.writeTypedList(out, 2, c, false);
        SafeParcelWriter.writeString(out, 3, b, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
