// Stand-in for Room's TableInfo.ForeignKeyWithSequence under its minified name V3.c_2 (arguments in the order the
// minified constructor takes them): hands its ordering on to the real class.
package V3;

import androidx.room.util.TableInfo;

public final class c_2 implements Comparable<c_2> {
    private final TableInfo.ForeignKeyWithSequence real;

    public c_2(String from, int id, int sequence, String to) {
        this.real = new TableInfo.ForeignKeyWithSequence(id, sequence, from, to);
    }

    @Override
    public int compareTo(c_2 other) {
        return real.compareTo(other.real);
    }
}
