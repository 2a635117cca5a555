/*
 * Carries two strings across a Parcel: writeToParcel writes first and then second, and the Parcel
 * constructor reads them back in that order.
 */
package app.items;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable pair of strings; subclasses give the creator. */
public abstract class BaseParcelItem implements Parcelable {
    public final String first;
    public final String second;

    /**
     * The reads must follow writeToParcel's order; swapping them would swap first and second after
     * unparcelling.
     */
    protected BaseParcelItem(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
    }

    protected BaseParcelItem(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(first);
        out.writeString(second);
    }
}
