package com.cyvinix.iconpack.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dao.UnlockedIconDaoImpl
import com.cyvinix.iconpack.data.model.IconRequest
import com.cyvinix.iconpack.data.model.UnlockedIcon
import database.IconDatabase

/** The app's Room database; AppDatabase_Impl is its implementation, written by hand. */
@Database(entities = [UnlockedIcon::class, IconRequest::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun unlockedIconDao(): UnlockedIconDaoImpl

    abstract fun iconRequestDao(): IconDatabase

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `unlocked_icons`")
            db.execSQL("DELETE FROM `icon_requests`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /** What the open delegate runs once [db] is open: Room tracks it and the callbacks hear of it. */
    internal fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }
}
