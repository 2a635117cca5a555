/* Stand-in for a text selection of Compose foundation under its R8 name x0.m_2 (only passed on here). */
package x0;

public final class m_2 {
}
