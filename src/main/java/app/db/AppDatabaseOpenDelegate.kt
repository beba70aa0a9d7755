/*
 * Gives Room's open helper the schema of the two tables. It creates and drops both tables,
 * forwards onOpen to the database, and checks an existing file before it is used.
 */
package app.db

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyvinix.iconpack.data.db.AppDatabase_Impl

/** Creates, drops and opens the tables unlocked_icons and icon_requests (schema version 1). */
class AppDatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `unlocked_icons` (`drawableName` TEXT NOT NULL, " +
            "`unlockedAt` INTEGER NOT NULL, PRIMARY KEY(`drawableName`))")
        // id is AUTOINCREMENT, so ids of deleted rows are not handed out again. status is the only
        // column that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `icon_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`componentName` TEXT NOT NULL, `appName` TEXT NOT NULL, `packageName` TEXT NOT NULL, " +
            "`activityName` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `status` TEXT, `requestedAt` INTEGER NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `unlocked_icons`")
        db.execSQL("DROP TABLE IF EXISTS `icon_requests`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) = database.onOpened(db)

    /** An existing file passes when both tables are there. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // TableInfo.read returns no columns for a table that does not exist. Only a table's
        // absence is detected here, not its column types.
        val missing = listOf("unlocked_icons", "icon_requests").filter { TableInfo.read(db, it).columns.isEmpty() }
        // For example, when icon_requests is absent, validation fails with the message missing
        // tables [icon_requests].
        return RoomOpenHelper.ValidationResult(missing.isEmpty(), if (missing.isEmpty()) null else "missing tables $missing")
    }
}
