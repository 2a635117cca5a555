@file:JvmName("LibraryMemberNames")

package app.util2

import android.annotation.SuppressLint
import androidx.datastore.preferences.core.Preferences
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.WorkTypeConverters
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import com.android.volley.toolbox.ByteArrayPool

// The member names that app.util2.AppUtils calls on real library types (Compose, Volley, DataStore, Room and
// WorkManager), handed on to the real members.

/** Density.density. */
fun Density.density(): Float = density

/** Modifier.Node.node: the node that a delegate belongs to. */
val Modifier.Node.rootNode: Modifier.Node get() = node

/** Modifier.Node.isAttached. */
val Modifier.Node.attached: Boolean get() = isAttached

/** ByteArrayPool.getBuf. */
fun ByteArrayPool.getBuffer(length: Int): ByteArray = getBuf(length)

/** ByteArrayPool.returnBuf. */
fun ByteArrayPool.returnBuffer(buffer: ByteArray?) = returnBuf(buffer)

/** Preferences.asMap. */
val Preferences.values: Map<Preferences.Key<*>, Any> get() = asMap()

/** WorkDatabase.workSpecDao, as the cancel walk uses it. */
fun WorkDatabase.t(): WorkSpecAccess = WorkSpecAccess(this)

/** WorkDatabase.dependencyDao. */
fun WorkDatabase.f(): DependencyDao = dependencyDao()

/** DependencyDao.getDependentWorkIds. */
fun DependencyDao.getDependents(id: String): List<String> = getDependentWorkIds(id)

/** SupportSQLiteStatement.executeUpdateDelete. */
fun SupportSQLiteStatement.executeUpdate(): Int = executeUpdateDelete()

/** The work specs of a WorkDatabase: their states as stored, the database's transactions, the cancel statement. */
class WorkSpecAccess(private val db: WorkDatabase) {
    /** The stored state of the work spec (WorkManager's int form); -1 when there is none. */
    fun getState(id: String): Int = db.workSpecDao().getState(id)?.let { WorkTypeConverters.stateToInt(it) } ?: -1

    val database: Transactions = Transactions(db)

    /** Marks one work spec (its id the first argument) as cancelled. */
    val cancelStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "UPDATE workspec SET state=5 WHERE id=?"
    }

    /** A Room database's transaction calls under their R8 names. */
    @SuppressLint("RestrictedApi")
    @Suppress("DEPRECATION")
    class Transactions(private val db: RoomDatabase) {
        fun b() = db.assertNotSuspendingTransaction()

        fun c() = db.beginTransaction()

        fun o() = db.setTransactionSuccessful()

        fun k() = db.endTransaction()
    }
}
