package app.dao

import androidx.room.RoomDatabase

/** Room DAO of the unlocked_icons table; AppDatabase_Impl sets its database. */
class UnlockedIconDaoImpl {
    lateinit var database: RoomDatabase
}
