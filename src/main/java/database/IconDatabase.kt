package database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import com.cyvinix.iconpack.data.model.IconRequest
import kotlinx.coroutines.flow.Flow

/** Room DAO of the icon_requests table, over [database]; app.dao.IconRequestDaoImpl implements it. */
@Dao
abstract class IconDatabase(@JvmField val database: RoomDatabase) {
    @Insert
    abstract suspend fun insertAll(requests: List<IconRequest>)

    /** Every saved request, oldest first, again after each change of the table. */
    @Query("SELECT * FROM icon_requests ORDER BY id")
    abstract fun observeAll(): Flow<List<IconRequest>>

    @Query("DELETE FROM icon_requests")
    abstract suspend fun deleteAll()
}
