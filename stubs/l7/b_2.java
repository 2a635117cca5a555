// Stand-in for the value that l7.a listeners receive (a Firebase library internal the app does not reach).
package l7;

public final class b_2 {
}
