package C0;

/**
 * Stand-in for a media3 class that R8 put into this package: MediaMetricsListener's ErrorInfo (b the error code, c the
 * sub-error code), made through R8's merged constructor whose last argument picks the merged class.
 */
public final class C0_2 {
    public final int b;
    public final int c;
    public final int a;

    public C0_2(int errorCode, int subErrorCode, int kind) {
        this.b = errorCode;
        this.c = subErrorCode;
        this.a = kind;
    }
}
