// Stand-in for the key of Firebase's user-agent value extractor (FirebaseCommonRegistrar) under its minified name c3.k_2:
// a picks the value (7 target SDK, 8 minimum SDK, 9 device type, else installer).
package c3;

public final class k_2 {
    public final int a;

    public k_2(int key) {
        this.a = key;
    }
}
