/* Stand-in for a snapshot state object of Compose under its R8 name W0.s_2: i0 = its first state record. */
package W0;

public class s_2 {
    public r_2 i0;
}
