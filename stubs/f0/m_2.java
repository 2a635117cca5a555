/* Stand-in for a map of the Compose pointer-input code under its R8 name f0.m_2 (only passed on here). */
package f0;

public final class m_2 {
}
