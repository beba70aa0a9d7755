/*
 * Supplies Room's insert SQL and binds an entity to it, with kind choosing between UnlockedIcon
 * and IconRequest rows. The entity is cast to the matching class, so a mismatched kind throws
 * ClassCastException.
 */
package app.shared

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.cyvinix.iconpack.data.model.IconRequest
import com.cyvinix.iconpack.data.model.UnlockedIcon

/** Room's insert statement for a table: kind 8 unlocked_icons (replacing), any other icon_requests. */
class IconInsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {
    /**
     * nullif turns an id of 0 into NULL, so SQLite assigns a new row id. The default
     * IconRequest(id = 0) gets a fresh id, while id 7 is inserted as 7 and aborts if that row
     * exists.
     */
    override fun createQuery(): String = if (kind == 8)
        "INSERT OR REPLACE INTO `unlocked_icons` (`drawableName`,`unlockedAt`) VALUES (?,?)"
    else "INSERT OR ABORT INTO `icon_requests` (`id`,`componentName`,`appName`,`packageName`,`activityName`," +
        "`isPremium`,`status`,`requestedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        if (kind == 8) {
            val icon = entity as UnlockedIcon
            statement.bindString(1, icon.drawableName)
            statement.bindLong(2, icon.unlockedAt)
            return
        }
        val request = entity as IconRequest
        statement.bindLong(1, request.id)
        statement.bindString(2, request.componentName)
        statement.bindString(3, request.appName)
        statement.bindString(4, request.packageName)
        statement.bindString(5, request.activityName)
        // Booleans are stored as 1 or 0.
        statement.bindLong(6, if (request.isPremium) 1 else 0)
        // A null status is bound as SQL NULL instead of a string.
        request.status?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
        statement.bindLong(8, request.requestedAt)
    }
}
