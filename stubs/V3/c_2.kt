// Stand-in for Room's TableInfo.ForeignKeyWithSequence under its minified name V3.c_2 (arguments in the order the
// minified constructor takes them): hands its ordering on to the real class.
package V3

import androidx.room.util.TableInfo

class c_2(from: String, id: Int, sequence: Int, to: String) : Comparable<c_2> {
    @JvmField val real = TableInfo.ForeignKeyWithSequence(id, sequence, from, to)

    override fun compareTo(other: c_2): Int = real.compareTo(other.real)
}
