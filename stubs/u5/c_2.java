// Stand-in for an entry of Play services' StringToIntConverter under its minified name u5.c_2: a = version, b = the string, c = its int.
// Its creator is the app's app.parcel.ParcelCreator (kind 3), which R8 merged with the app's own; written back with
// Play services' SafeParcelWriter.
package u5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = parcel.MergedCreators.of(3);

    public final int a;
    public final String b;
    public final int c;

    public c_2(int version, String text, int value) {
        this.a = version;
        this.b = text;
        this.c = value;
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
        SafeParcelWriter.writeInt(out, 3, c);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
