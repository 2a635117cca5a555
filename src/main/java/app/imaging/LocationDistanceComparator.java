/*
 * compareNullable orders the two clinics' distanceTo results for the stored location. Both values
 * of mode lead to the same comparison.
 */
package app.imaging;

import android.location.Location;
import app.ui.util.AppUtils;
import clinic.Clinic;

import java.util.Comparator;

// Orders clinics by their distance to the given location.
public final class LocationDistanceComparator implements Comparator {
    public final int mode;
    public final Location location;

    public LocationDistanceComparator(Location location, int mode) {
        this.mode = mode;
        this.location = location;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (mode != 0) {
            Clinic first = (Clinic) a;
            // Both elements must be Clinic instances; any other type fails the cast with
            // ClassCastException.
            return AppUtils.compareNullable(first.distanceTo(location), ((Clinic) b).distanceTo(location));
        }
        Clinic first = (Clinic) a;
        return AppUtils.compareNullable(first.distanceTo(location), ((Clinic) b).distanceTo(location));
    }
}
