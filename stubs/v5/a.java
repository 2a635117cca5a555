// Stand-in for Play services' FastJsonResponse.Field under its minified name v5.a: a field descriptor whose contents
// the app never reads, kept as an empty SafeParcelable (its creator skips every field it finds).
package v5;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class a implements Parcelable {
    public static final Parcelable.Creator<a> CREATOR = new Parcelable.Creator<a>() {
        @Override
        public a createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new a();
        }

        @Override
        public a[] newArray(int size) {
            return new a[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
