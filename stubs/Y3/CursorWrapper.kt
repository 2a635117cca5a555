package Y3

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * SQLite's FrameworkSQLiteProgram (a SupportSQLiteProgram over a framework SQLiteProgram, internal to its module)
 * under a readable name in the minified package Y3: each bind hands on to the framework program.
 */
class CursorWrapper(private val delegate: SQLiteProgram) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = delegate.bindNull(index)

    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    override fun clearBindings() = delegate.clearBindings()

    override fun close() = delegate.close()
}
