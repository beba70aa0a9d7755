// Stands for androidx.room 2.6.1 (room-ktx CoroutinesRoom.execute) and androidx.sqlite 2.4.0
// (SupportSQLiteOpenHelper.Callback) under minified names.
package o2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Callable

typealias s = SupportSQLiteOpenHelper.Callback

object g_2 {
    /** Runs [callable] on the database's query executor, in a transaction. */
    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)
}
