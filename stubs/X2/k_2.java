// Stand-in for Media3's DefaultTrackSelector.TrackInfo.Factory under its minified name X2.k_2: d = create.
package X2;

import java.util.List;

public interface k_2<T> {
    List<T> d(int rendererIndex, H2.U_2 trackGroup, int[] formatSupports);
}
