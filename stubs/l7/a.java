// Stand-in for a Firebase listener interface under its minified name l7.a: f hands an l7.b_2 on.
package l7;

public interface a {
    void f(b_2 value);
}
