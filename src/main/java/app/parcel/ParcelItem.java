/*
 * Parcelable item that adds no state of its own; its CREATOR sends kind 0 of ParcelCreator back to
 * the parcel constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.items.BaseParcelItem;

public final class ParcelItem extends BaseParcelItem {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new ParcelCreator(0);

    public ParcelItem(Parcel parcel) {
        super(parcel);
    }

    public ParcelItem(String first, String second) {
        super(first, second);
    }
}
