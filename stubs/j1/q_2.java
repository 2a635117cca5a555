// Stand-in for the R8 holder of Compose's pointer-change helpers j1.q_2: a = changedToDown, c = changedToUp.
package j1;

public final class q_2 {
    private q_2() {
    }

    public static boolean a(s_2 change) {
        return change.pressed && !change.previousPressed;
    }

    public static boolean c(s_2 change) {
        return !change.pressed && change.previousPressed;
    }
}
