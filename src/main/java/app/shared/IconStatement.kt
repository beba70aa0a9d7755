package app.shared

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Room's shared statement that empties a table: kind 24 unlocked_icons, any other icon_requests. */
class IconStatement(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        if (kind == 24) "DELETE FROM unlocked_icons" else "DELETE FROM icon_requests"
}
