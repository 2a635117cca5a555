// Stand-in for Media3's DefaultTrackSelector.VideoTrackInfo under its minified name X2.m_2.
package X2;

public final class m_2 {
    public final int rendererIndex;
    public final H2.U_2 trackGroup;
    public final int trackIndex;
    public final boolean isWithinMaxConstraints;

    public m_2(int rendererIndex, H2.U_2 trackGroup, int trackIndex, h_2 parameters, int formatSupport,
               int mixedMimeTypeAdaptationSupports, boolean isSuitableForViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        // Only viewport fit; Media3 also applies the parameters' video maximums.
        this.isWithinMaxConstraints = isSuitableForViewport;
    }
}
