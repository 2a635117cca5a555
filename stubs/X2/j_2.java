// Stand-in for Media3's DefaultTrackSelector.TextTrackInfo under its minified name X2.j_2.
package X2;

public final class j_2 {
    public final int rendererIndex;
    public final H2.U_2 trackGroup;
    public final int trackIndex;
    public final String selectedAudioLanguage;

    /**
     * Ignores parameters and trackFormatSupport, which Media3 uses for ranking.
     */
    public j_2(int rendererIndex, H2.U_2 trackGroup, int trackIndex, h_2 parameters, int trackFormatSupport,
               String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
