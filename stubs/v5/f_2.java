// Stand-in for a class entry of Play services' field-mapping dictionary (server.response.zal) under its minified name v5.f_2: a = version, b = the class name, c = its field entries (v5.g_2).
// Its creator is the app's app.parcel.ParcelCreator (kind 6), which R8 merged with the app's own; written back with
// Play services' SafeParcelWriter.
package v5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class f_2 implements Parcelable {
    public static final Parcelable.Creator<f_2> CREATOR = parcel.MergedCreators.of(6);

    public final int a;
    public final String b;
    public final java.util.ArrayList<g_2> c;

    public f_2(int version, String className, java.util.ArrayList<g_2> fields) {
        this.a = version;
        this.b = className;
        this.c = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, a);
        SafeParcelWriter.writeString(out, 2, b, false);
        SafeParcelWriter.writeTypedList(out, 3, c, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
