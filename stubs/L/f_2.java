// Stand-in for CameraX's output format choice under its minified name L.f_2.
package L;

public enum f_2 {
    DEFAULT,
    YUV
}
