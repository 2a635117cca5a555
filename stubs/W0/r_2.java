/* Stand-in for a state record of Compose's snapshot system under its R8 name W0.r_2 (only passed on here). */
package W0;

public class r_2 {
}
