/*
 * Stand-in for the owner of a CameraX state that a future completes under the R8 name S.y_2: s = the completer it
 * waits on, u = its state, J() = the observable it announces state changes on (g = setState).
 */
package S;

public final class y_2 {
    public Object s;
    public int u;
    private final State state = new State();

    public State J() {
        return state;
    }

    /** The announced state. */
    public static final class State {
        public int value;

        public void g(int state) {
            value = state;
        }
    }
}
