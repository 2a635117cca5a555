// Stand-in for a field-map entry of Play services' FastJsonResponse (server.response.zam) under its minified name v5.g_2: a = version, b = the key, c = the field.
// Its creator is the app's app.parcel.ParcelCreator (kind 4), which R8 merged with the app's own; written back with
// Play services' SafeParcelWriter.
package v5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class g_2 implements Parcelable {
    public static final Parcelable.Creator<g_2> CREATOR = parcel.MergedCreators.of(4);

    public final int a;
    public final String b;
    public final a c;

    public g_2(a field, String key, int version) {
        this.a = version;
        this.b = key;
        this.c = field;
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
        SafeParcelWriter.writeParcelable(out, 3, c, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
