// Stand-in for Firebase Remote Config's ConfigContainer under its minified name v7.f_2.
package v7;

public final class f_2 {
}
