// Stand-in for Media3's MediaSourceEventListener under its minified name V2.E_2: z = onDownstreamFormatChanged.
package V2;

public interface E_2 {
    void z(int windowIndex, Object mediaPeriodId, v_2 mediaLoadData);
}
